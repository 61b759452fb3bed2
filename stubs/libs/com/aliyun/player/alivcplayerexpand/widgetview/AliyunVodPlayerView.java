// Stand-in for the Aliyun player demo's AliyunVodPlayerView (com.aliyun.player.alivcplayerexpand.widgetview):
// a FrameLayout that keeps the source, the cover, the play state and the screen mode, and reports their
// changes to the listeners. It has no decoder: nothing is drawn but the cover and the last barrage line.
package com.aliyun.player.alivcplayerexpand.widgetview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;

public class AliyunVodPlayerView extends FrameLayout {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_STARTED = 3;
    private static final int STATE_PAUSED = 4;

    public boolean isPortraitVideo;
    public AliyunScreenMode mLastScreenMode = AliyunScreenMode.Small;

    private final ImageView mCover;
    private final TextView mDanmaku;
    private final ControlView mControlView;
    private UrlSource mSource;
    private int mState = STATE_IDLE;
    private boolean mAutoPlay;
    private boolean mPausedByStop;
    private IPlayer.OnTrackReadyListener mTrackReadyListener;
    private OnPlayStateBtnClickListener mPlayStateBtnClickListener;
    private OnOrientationChangeListener mOrientationChangeListener;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mCover = new ImageView(context);
        mCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mCover, new LayoutParams(-1, -1));
        mDanmaku = new TextView(context);
        mDanmaku.setTextColor(Color.WHITE);
        mDanmaku.setSingleLine(true);
        addView(mDanmaku, new LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
        mControlView = new ControlView(context);
        addView(mControlView, new LayoutParams(-1, -2, Gravity.BOTTOM));
        mControlView.setOnPlayClickListener(v -> {
            if (mState == STATE_STARTED) {
                pause();
            } else {
                start();
            }
            if (mPlayStateBtnClickListener != null) {
                mPlayStateBtnClickListener.onPlayBtnClick(mState);
            }
        });
        mControlView.setOnScreenModeClickListener(v -> changeScreenMode(
                mLastScreenMode == AliyunScreenMode.Small ? AliyunScreenMode.Full : AliyunScreenMode.Small));
    }

    /** Keeps the source; it is then prepared, reported as ready, and started when auto play is on. */
    public void setLocalSource(UrlSource source) {
        mSource = source;
        mState = STATE_PREPARED;
        mControlView.setPlaying(false);
        if (mTrackReadyListener != null) {
            mTrackReadyListener.onTrackReady(source);
        }
        if (mAutoPlay) {
            start();
        }
    }

    public void setCoverUri(String uri) {
        Glide.with(getContext()).load(uri).into(mCover);
    }

    /** The app never turns looping on; the stand-in does not loop. */
    public void setCirclePlay(boolean circlePlay) {
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    /** Shows the newest barrage line over the video. */
    public void setmDanmaku(String danmaku) {
        mDanmaku.setText(danmaku);
    }

    public void setOnTrackReadyListener(IPlayer.OnTrackReadyListener listener) {
        mTrackReadyListener = listener;
    }

    /** The stand-in decodes no video, so it has no size changes to report to the listener. */
    public void setOnVideoSizeChangedListener(IPlayer.OnVideoSizeChangedListener listener) {
    }

    /** The stand-in decodes no video, so it has no info events to report to the listener. */
    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
    }

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener listener) {
        mControlView.setOnShowMoreClickListener(listener);
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        mPlayStateBtnClickListener = listener;
    }

    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
        mOrientationChangeListener = listener;
    }

    /** Plays only with a source that has an address. */
    public void start() {
        if (mSource == null || TextUtils.isEmpty(mSource.getUri())) {
            return;
        }
        mState = STATE_STARTED;
        mControlView.setPlaying(true);
    }

    public void pause() {
        if (mState == STATE_STARTED) {
            mState = STATE_PAUSED;
            mControlView.setPlaying(false);
        }
    }

    /** Plays again what onStop paused. */
    public void onResume() {
        if (mPausedByStop) {
            mPausedByStop = false;
            start();
        }
    }

    public void onStop() {
        if (mState == STATE_STARTED) {
            pause();
            mPausedByStop = true;
        }
    }

    public void onDestroy() {
        mState = STATE_IDLE;
        mSource = null;
        mCover.setImageDrawable(null);
        mTrackReadyListener = null;
        mPlayStateBtnClickListener = null;
        mOrientationChangeListener = null;
    }

    /** Back in full screen returns to the small screen and answers false: the key is used up. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mLastScreenMode == AliyunScreenMode.Full) {
            changeScreenMode(AliyunScreenMode.Small);
            return false;
        }
        return true;
    }

    /**
     * Asks the activity for the orientation of the new mode (a portrait video asks for portrait, and
     * its host switches its own layout by mLastScreenMode, still the old mode then), then reports it.
     */
    private void changeScreenMode(AliyunScreenMode mode) {
        AliyunScreenMode from = mLastScreenMode;
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(isPortraitVideo || mode == AliyunScreenMode.Small
                    ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        mLastScreenMode = mode;
        mControlView.setScreenMode(mode);
        if (mOrientationChangeListener != null) {
            mOrientationChangeListener.orientationChange(from == AliyunScreenMode.Small, mode);
        }
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

    public interface OnOrientationChangeListener {
        /** fromPort: the change started from the small (portrait) screen. */
        void orientationChange(boolean fromPort, AliyunScreenMode currentMode);
    }
}
