/*
 * Runs a floating text-to-speech player bar and its bottom sheets. showPopupWindow adds the bar as
 * an overlay window near the bottom of the screen. setBean then shows a title, splits the content
 * into chunks and starts TTSUtils speaking. The bar's buttons forward their actions to a
 * PlayerViewClickListener. The current item, chunk list, index, voice, play state and overlay view
 * live in static fields, so every instance shares one player. The voice and timer sheets hide the
 * bar while open and bring it back 600 ms after they close. playOver resets the state and asks the
 * listener for the next item.
 */
package com.android.zghjb.speechutils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.zghjb.HomeActivity;
import com.android.zghjb.R;
import vellavio.android.com.depends.utils.ToastUtils;

import java.util.ArrayList;

import vellavio.android.com.depends.bean.VoiceBean;
import vellavio.android.com.depends.utils.StatusBarUtil;

public class PlayerView {
    private static final String LOG_TAG = "WindowUtils";
    private View view;
    private PlayerViewClickListener listener;
    /**
     * Static, so the item stored by any instance's setBean is the one used by the buttons, the
     * voice sheet and playOver.
     */
    public static VoiceBean voiceBean;
    /**
     * Holds the chunks of the current content, each at most 2048 characters; setBean rebuilds it.
     */
    public static ArrayList<String> voiceList = new ArrayList<>();

    /**
     * Passed through to TTSUtils and to playVoice; playOver sets it back to -1.
     */
    public static int voice_index = -1;
    /**
     * 0 selects the male voice (tv_nan) and 1 the female voice (tv_nv).
     */
    public static int voicePersonValue = 0;

    /**
     * False once setBean starts speech, and true after playOver runs.
     */
    public boolean PLAY_OVER = false;
    private Dialog dialog;
    private ImageView mPlayPuse;
    private TextView mTextContent;
    private ImageView mPersonVoice;
    /**
     * The single overlay view shared by all instances. hidePopupWindow detaches it but keeps the
     * reference, so setGone and setVisible still act on it.
     */
    private static View mView = null;
    /**
     * One shared Runnable, so that setGone can cancel exactly the callback that setVisible posted.
     */
    private static final Runnable showViewRunnable = new Runnable() {
        @Override
        public void run() {
            mView.setVisibility(View.VISIBLE);
        }
    };
    private static WindowManager mWindowManager = null;
    private static Context mContext = null;
    /**
     * Guards against adding the overlay twice; only hidePopupWindow clears it.
     */
    public static Boolean isShown = false;
    private Activity context;
    /**
     * True while speech plays, false while paused or finished. The play/pause button toggles on
     * this value.
     */
    private static boolean isFoucse=true;

    /**
     * This class only ever clears it, on pause and when playback finishes.
     */
    public static boolean NEXT_LIST_VOICE = false;

    public PlayerView(Activity context, PlayerViewClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 显示弹出框
     *
     */
    public void showPopupWindow() {
            // The application context is stored before the isShown check. A second call while the
            // bar is shown returns without adding another view.
            mContext = context.getApplicationContext();
            if (isShown) {
                return;
            }
            isShown = true;
            mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            // Each show rebuilds the bar and its button wiring, replacing the views an earlier
            // call made.
            mView = setUpView(context);

            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // API 26 and later need TYPE_APPLICATION_OVERLAY for app overlays; older releases use
            // TYPE_SYSTEM_ALERT.
            if(Build.VERSION.SDK_INT>=26){
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }else {
                params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            //FLAG_NOT_TOUCH_MODAL不阻塞事件传递到后面的窗口
            //FLAG_NOT_FOCUSABLE 悬浮窗不可聚焦
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

            // 悬浮窗默认显示以左上角为起始坐标
            params.gravity = Gravity.TOP;

            //宽度铺满，高度为wrap_content
            params.format = PixelFormat.TRANSLUCENT;
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT;

            //初始状态的位置，相对于上面设置的Gravity
            params.x = 0;
            // With gravity TOP, y is measured down from the top edge. The offset is the screen
            // height minus the navigation height stored in HomeActivity and minus the status bar
            // height; for example, 2340 - 126 - 80 = 2134 px.
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            params.y = screenHeight - HomeActivity.mNavigationHeight - StatusBarUtil.getStatusBarHeight(mContext);

            //添加悬浮窗
            mWindowManager.addView(mView, params);
        }

    /**
     * 隐藏弹出框
     *
     */
    public void hidePopupWindow() {
        // Removes the view only when it was added, so a repeated call does nothing.
        if (isShown && null != mView) {
            mWindowManager.removeView(mView);
            isShown = false;
        }
    }

    /**隐藏View*/
    public void setGone(){
        if (mView != null){
            // Cancels any pending reappearance first, so an earlier setVisible cannot undo this
            // hide.
            mView.removeCallbacks(showViewRunnable);
            mView.setVisibility(View.GONE);
        }
    }
    /**显示View*/
    public void setVisible(){
        if (mView != null){
            // The view reappears 600 ms later. A setGone called within that delay cancels it.
            mView.postDelayed(showViewRunnable,600);
        }
    }


    /**
     * 初始化
     */
    private View setUpView(final Activity context) {
        // Stores the root in view, which setBean later reads, so showPopupWindow must run before
        // setBean.
        view = LayoutInflater.from(context).inflate(R.layout.window_player, null);
        ImageView close = view.findViewById(R.id.close);
        mTextContent = view.findViewById(R.id.text_content);
        ImageView timer = view.findViewById(R.id.timer);
        ImageView next = view.findViewById(R.id.next);
        mPlayPuse = view.findViewById(R.id.play_pause);
        mPersonVoice = view.findViewById(R.id.personvoice);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first, and then the overlay is removed.
                listener.close();
                hidePopupWindow();
            }
        });

        timer.setOnClickListener(view -> listener.showTimer(context));

        next.setOnClickListener(view -> {
            // Next does nothing until setBean has stored an item.
            if (voiceBean != null){
                listener.nextVoice(voiceBean);
            }

        });
        mPlayPuse.setOnClickListener(view -> {
            // While playing, a tap shows the play icon, pauses and clears NEXT_LIST_VOICE. While
            // paused, a tap shows the pause icon and asks the listener to play the current item at
            // voice_index.
            if (isFoucse){
                mPlayPuse.setImageResource(R.drawable.voice_play_1);
                isFoucse=false;
                listener.pauseVoice();
                NEXT_LIST_VOICE = false;
            }else {
                mPlayPuse.setImageResource(R.drawable.voice_pause_1);
                isFoucse=true;
                listener.playVoice(voiceBean,voice_index);
            }

        });

        mPersonVoice.setOnClickListener(view -> {
            listener.selectPersonVoice(context,voiceBean);
        });

        // Back consumes the key and removes the overlay; all other keys pass on.
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        /** 监听悬浮窗对应view的back事件，关闭悬浮窗*/
                        hidePopupWindow();
                        return true;

                    default:
                        return false;
                }
            }
        });

        return view;
    }

    /**
     * 传递语音播报所需数据
     * @param voiceBean
     */
    public void setBean(VoiceBean voiceBean){
        // Writes the shared static field, so every instance sees this item.
        this.voiceBean = voiceBean;
        // Looks the title view up again if it is still unset; view itself comes from setUpView.
        if (mTextContent == null){
            mTextContent = view.findViewById(R.id.text_content);
        }
        mTextContent.setText(voiceBean.getTitle());
        Log.e("123", "voiceBean-----------------"+voiceBean.getContent());

        // With empty content, the title still shows and the item stays stored. Nothing is spoken,
        // and the button state is left as it was.
        if (TextUtils.isEmpty(voiceBean.getContent())){
            ToastUtils.showShort(context,"无播放内容!!");
            return;
        }

        //分割字符串
        voiceList = getSplitList(voiceBean);
        Log.e("123", "splitList-----------------"+voiceList.size());
        for (int i = 0; i < voiceList.size(); i++) {
            Log.e("123", "-----------------"+voiceList.get(i));
        }

        //播放语音，开始播放
        TTSUtils.getInstance().speak(voiceList,voiceBean.getContent(),voicePersonValue,voice_index);

        //语音播放时UI处理（播放按钮处于播放状态）
        mPlayPuse.setImageResource(R.drawable.voice_pause_1);

        //语音播放isFoucse->true,暂停isFoucse->false
        isFoucse=true;
        PLAY_OVER = false;
    }

    public void setOnPlayerViewClickListener( PlayerViewClickListener listener) {
        this.listener = listener;
    }

    public interface PlayerViewClickListener {
        void close();

        void showTimer(Activity context);

        void nextVoice(VoiceBean voiceBean);

        void playVoice(VoiceBean voiceBean, int voice_index);

        void pauseVoice();

        void selectPersonVoice(Activity context, VoiceBean voiceBean);
    }

    /**
     * 当前所播语音播报完毕
     */
    public void playOver(){
        Log.e("123", "playOver----------------");

        // Shows the play icon and clears isFoucse, so the next tap on the button takes the resume
        // branch.
        mPlayPuse.setImageResource(R.drawable.voice_play_1);

        isFoucse=false;
        PLAY_OVER = true;
        // Reset before nextVoice, so any later play or speak call passes -1 rather than the
        // finished index.
        voice_index =-1;
        NEXT_LIST_VOICE=false;

        // Advances through the listener only when an item has been set.
        if (voiceBean != null){
            listener.nextVoice(voiceBean);
        }

    }


    /**
     * 返回分割后的字符串数组
     */
    public static ArrayList<String>  getSplitList(VoiceBean voiceBean){
        ArrayList<String> list = new ArrayList<>();
        splitString(list,voiceBean.getContent());
        return list;
    }

    /**
     * 分割字符串，分割后的字符串 存入 ArrayList<String>
     * @param list
     * @param str
     */
    public static void splitString(ArrayList<String> list, String str){
        // Splits recursively. A string over 2048 characters loses a head ending just after the
        // last full-width comma in its first 2048 characters, or exactly 2048 characters when
        // there is none; the rest is split again. For example, 5000 characters with that comma at
        // index 1999 give a 2000-character chunk, and the remaining 3000 are split next. str must
        // not be null, since length() is called on it.
        if(str.length()>2048){
            String substring = str.substring(0, 2048);
            int end = substring.lastIndexOf("，") + 1;
            // 没有逗号时按最大长度切分
            if (end == 0) {
                end = 2048;
            }
            String substring2 = substring.substring(0, end);
            list.add(substring2);
            splitString(list,str.substring(substring2.length()));
        }else{
            list.add(str);
        }
    }
    /**
     * 语音播放时选择播音人
     *
     */
    public void showPersonVoiceDialog(final Activity context, VoiceBean voiceBean) {
        // Kept in the field so that getDialog and setDialogGone see this sheet; showBottomDialog
        // uses its own local dialog.
        dialog = new Dialog (context, R.style.DialogStyle);
        View view = View.inflate(context, R.layout.bottom_personvoice_popwindow, null);
        dialog.setContentView(view);

        TextView closeText = view.findViewById(R.id.close_text);
        TextView tvNan = view.findViewById(R.id.tv_nan);
        TextView tvNv = view.findViewById(R.id.tv_nv);
        // Highlights the stored choice when the sheet opens.
        if (voicePersonValue == 0){
            tvNan.setTextColor(context.getResources().getColor(R.color.colorAccent));
            tvNv.setTextColor(context.getResources().getColor(R.color.black));
        }else{
            tvNan.setTextColor(context.getResources().getColor(R.color.black));
            tvNv.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }
        tvNan.setOnClickListener(view1 -> {

            //选择男声时，若当前非男声，切换播音人 ，改变UI显示
            tvNan.setTextColor(context.getResources().getColor(R.color.colorAccent));
            tvNv.setTextColor(context.getResources().getColor(R.color.black));

            // Tapping the voice already chosen only recolors the text and leaves the sheet open.
            // Switching voices stops speech, reinitialises TTSUtils with the new voice, and speaks
            // the whole item again at the current voice_index before closing.
            if (voicePersonValue != 0){
                //当前非男声，切换为男声
                voicePersonValue = 0;

                TTSUtils.getInstance().stop();
                TTSUtils.getInstance().init(voicePersonValue);
                TTSUtils.getInstance().speak(getSplitList(voiceBean),voiceBean.getContent(),voicePersonValue,voice_index);
                dialog.dismiss();
            }

        });

        tvNv.setOnClickListener(view2 -> {
            //选择女声时，若当前非女声，切换播音人 ，改变UI显示
            tvNan.setTextColor(context.getResources().getColor(R.color.black));
            tvNv.setTextColor(context.getResources().getColor(R.color.colorAccent));

            // Mirrors the male branch, using value 1.
            if (voicePersonValue != 1){
                //当前非女声，切换为女声
                voicePersonValue = 1;

                TTSUtils.getInstance().stop();
                TTSUtils.getInstance().init(voicePersonValue);
                TTSUtils.getInstance().speak(getSplitList(voiceBean),voiceBean.getContent(),voicePersonValue,voice_index);
                dialog.dismiss();
            }
        });

        closeText.setOnClickListener(view3 -> dialog.dismiss());

        setDialogWindow(dialog);
    }

    /**
     * 设置dialog属性
     * @param dialog
     */
    private void setDialogWindow(Dialog dialog){
        Window window = dialog.getWindow();
        // Uses the same window-type split by API level as the overlay bar.
        if(Build.VERSION.SDK_INT>=26){
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }else {
            window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        window.setGravity(Gravity.BOTTOM);          //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);  //宽度铺满屏幕，高度自适应

        /*隐藏悬浮播放窗口*/
        setGone();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                /*显示悬浮播放窗口*/
                setVisible();
            }
        });

        dialog.show();
    }

    /**
     * 显示语音定时播放弹窗
     *
     */
    public void showBottomDialog(final Activity context) {
        // Local, so the dialog field and getDialog do not track this sheet.
        Dialog dialog = new Dialog (context, R.style.DialogStyle);
        View view = View.inflate(context, R.layout.bottom_popwindow_layout, null);
        dialog.setContentView(view);
        View closeText = view.findViewById(R.id.close_text);
        RadioGroup mRadioGroup = view.findViewById(R.id.radio_group);
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Re-checks the id that is already checked, and then each option logs its label.
                mRadioGroup.check(checkedId);
                switch (checkedId){
                    case R.id.rb_1:
                        //不开启
                        Log.e("123", "不开启");
                        break;
                    case R.id.rb_2:
                        //播完当前
                        Log.e("123", "播完当前");
                        break;
                    case R.id.rb_3:
                        //10分钟后
                        Log.e("123", "10分钟后");
                        break;
                    case R.id.rb_4:
                        //20分钟后
                        Log.e("123", "20分钟后");
                        break;
                    case R.id.rb_5:
                        //30分钟后
                        Log.e("123", "30分钟后");
                        break;
                    case R.id.rb_6:
                        //60分钟后
                        Log.e("123", "60分钟后");
                        break;
                }
            }
        });

        setDialogWindow(dialog);
    }


    /**
     * 获取dialog对象
     */
    public Dialog getDialog(){
        return dialog;
    }

    /**
     * dialog消失
     */
    public void setDialogGone(){
        // Removes the overlay bar only while the stored voice sheet is showing; the sheet itself
        // is not dismissed here.
        if (dialog != null){
            if (dialog.isShowing()){
                hidePopupWindow();
            }
        }
    }


}
