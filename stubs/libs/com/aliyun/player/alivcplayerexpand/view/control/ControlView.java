// Stand-in for the Aliyun player demo's ControlView (com.aliyun.player.alivcplayerexpand.view.control):
// the bar under the video with the play/pause, screen mode and "more" buttons.
package com.aliyun.player.alivcplayerexpand.view.control;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;

public class ControlView extends LinearLayout {
    private final TextView mPlay;
    private final TextView mScreenMode;
    private final TextView mMore;

    /**
     * This stub builds only three text buttons (play, screen mode and "more") with no seek bar or
     * time display, unlike the Aliyun demo's ControlView, which has both.
     */
    public ControlView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0x66000000);
        mPlay = addButton("▶");
        TextView space = new TextView(context);
        addView(space, new LayoutParams(0, 1, 1f));
        mScreenMode = addButton("⛶");
        mMore = addButton("⋯");
    }

    private TextView addButton(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(18);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        addView(button);
        return button;
    }

    public void setPlaying(boolean playing) {
        mPlay.setText(playing ? "❚❚" : "▶");
    }

    public void setScreenMode(AliyunScreenMode mode) {
        mScreenMode.setText(mode == AliyunScreenMode.Full ? "⇲" : "⛶");
    }

    public void setOnPlayClickListener(OnClickListener listener) {
        mPlay.setOnClickListener(listener);
    }

    public void setOnScreenModeClickListener(OnClickListener listener) {
        mScreenMode.setOnClickListener(listener);
    }

    public void setOnShowMoreClickListener(OnShowMoreClickListener listener) {
        mMore.setOnClickListener(listener == null ? null : v -> listener.showMore());
    }

    public interface OnShowMoreClickListener {
        void showMore();
    }
}
