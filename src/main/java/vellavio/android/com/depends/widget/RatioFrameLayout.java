/*
 * A FrameLayout whose height follows its width. onMeasure takes the width from its spec, sets the
 * height to width divided by ratio, and measures every child to exactly that size. The ratio comes
 * from the string resource thumbnailAspectRatio and is overridden by the ratio attribute.
 * setRatioCusCode changes it at runtime and re-measures with the specs saved by the last
 * onMeasure.
 */
package vellavio.android.com.depends.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import vellavio.android.com.depends.R;
import vellavio.android.com.depends.utils.Loger;

/**
 * 功能描述： 重写measure方法实现，对于有宽高比的布局的自适应
 */
public class RatioFrameLayout extends FrameLayout {
    private static final String TAG = "RatioFrameLayout";

    /**
     * The value 1.33 remains only if the resource string does not parse as a float and no
     * attribute is set.
     */
    private float ratio = 1.33f;
    private float ratioCusCode;

    /**
     * These hold the last specs passed to onMeasure so that setRatioCusCode can measure again with
     * them.
     */
    int widthModeBinary,heightModeBinary;

    public RatioFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setCustomAttributes(context, attributeSet);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.widthModeBinary = widthMeasureSpec;
        this.heightModeBinary = heightMeasureSpec;
        MeasureSpec.toString(widthMeasureSpec);
        MeasureSpec.toString(heightMeasureSpec);
        // mode和size的获取都一样
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // The width mode and the whole height spec are ignored. For example, a width of 400 with
        // ratio 1.33 gives 400 / 1.33 = 300.75, which truncates to 300.
        int height = (int) (size / ratio);
        Loger.e("onMeasure ", size + " " + height);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // 设置完成测量宽高
        MeasureSpec.toString(widthMode);
        MeasureSpec.toString(height);
        setMeasuredDimension(size, height);
        final int widthSpec = MeasureSpec.makeMeasureSpec(size,
                MeasureSpec.EXACTLY);
        final int heightSpec = MeasureSpec.makeMeasureSpec(height,
                MeasureSpec.EXACTLY);
        // Children receive EXACTLY specs at the frame's size, so each is told to fill the frame
        // whatever its own layout params say.
        measureChildren(widthSpec, heightSpec);
    }

    private void setCustomAttributes(Context context, AttributeSet attributeSet) {
        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                R.styleable.SelfAdaptImageview);
        String defaultRatio = getResources().getString(R.string.thumbnailAspectRatio);
        try {
            ratio = Float.valueOf(defaultRatio);
        } catch (Exception e) {
            Loger.i(TAG, "当前配置的默认宽高比不正确，无法转换为浮点数");
        }
        // The attribute, if set, overrides the resource default.
        ratio = typedArray.getFloat(R.styleable.SelfAdaptImageview_ratio, ratio);
    }

    public void setRatioCusCode(float ratioCusCode) {
        this.ratioCusCode = ratioCusCode;
        ratio =  ratioCusCode;
        // Measures at once with the last specs, and requests the layout pass that gives the new
        // size to the frame. Before the first onMeasure both specs are 0, so only that pass sizes it.
        requestLayout();
        measure(widthModeBinary,heightModeBinary);
    }

    public void setRatioCusCode(float ratioCusCode, int widthModeBinary) {
        this.ratioCusCode = ratioCusCode;
        ratio =  ratioCusCode;
        // The given value replaces the saved width spec, and measure reads it as a MeasureSpec.
        this.widthModeBinary = widthModeBinary;
        requestLayout();
        measure(widthModeBinary,heightModeBinary);
    }
}
