/*
 * Shows a custom two-line toast layout. The text is either a preset label and points line chosen
 * by an event code, or two strings from the caller. Access goes through a lazily created
 * singleton. Both methods share one static Toast, which is reused and given a new view each time.
 */
package vellavio.android.com.depends.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import vellavio.android.com.depends.R;

public class IntegralToastUtils {
    private static IntegralToastUtils instance;
    private static Toast mToast;

    private IntegralToastUtils() {
    }

    /**
     * The instance is created on the first call, under the class lock.
     */
    public static IntegralToastUtils get() {
        if (instance == null) {
            synchronized (IntegralToastUtils.class) {
                if (instance == null) {
                    instance = new IntegralToastUtils();
                }
            }
        }
        return instance;
    }

    public void showShort(Activity context, int event) {
        View view = context.getLayoutInflater().inflate(R.layout.toast_integral, null);
        TextView textTip1 = view.findViewById(R.id.text_tip1);
        TextView textTip2 = view.findViewById(R.id.text_tip2);
        // Codes 1 to 8 and 10 have presets; any other code, such as 9, leaves both texts as the
        // layout defines them.
        switch (event){
            case 1:
                textTip1.setText("注册成功");
                textTip2.setText("+20积分");
                break;
            case 2:
                textTip1.setText("每日登录");
                textTip2.setText("+5积分");
                break;
            case 3:
                textTip1.setText("阅读文章");
                textTip2.setText("+1积分");
                break;
            case 4:
                textTip1.setText("评论文章");
                textTip2.setText("+2积分");
                break;
            case 5:
                textTip1.setText("分享文章");
                textTip2.setText("+2积分");
                break;
            case 6:
                textTip1.setText("分享应用");
                textTip2.setText("+5积分");
                break;
            case 7:
                textTip1.setText("环境号订阅");
                textTip2.setText("+2积分");
                break;
            case 8:
                textTip1.setText("上传作品");
                textTip2.setText("+3积分");
                break;
            case 10:
                textTip1.setText("点赞文章");
                textTip2.setText("+1积分");
                break;
        }
        // The first Toast is built from the application context and starts with the default short
        // duration. On reuse the duration is reset to short, because showLong may have set it to
        // long.
        if (mToast == null) {
            mToast = new Toast(context.getApplicationContext());
        } else {
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.setView(view);
        mToast.show();
    }

    public void showLong(Activity context, String text1, String text2) {
        View view = context.getLayoutInflater().inflate(R.layout.toast_integral, null);
        TextView textTip1 = view.findViewById(R.id.text_tip1);
        TextView textTip2 = view.findViewById(R.id.text_tip2);
        textTip1.setText(text1);
        textTip2.setText(text2);
        if (mToast == null) {
            mToast = new Toast(context.getApplicationContext());
        }
        // The duration is set on every call because the shared Toast may still be set to short
        // from showShort.
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.setView(view);
        mToast.show();
    }
}
