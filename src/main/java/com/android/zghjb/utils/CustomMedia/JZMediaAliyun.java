package com.android.zghjb.utils.CustomMedia;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/**
 * Playback engine of the list's video rows (JzvdStd.setUp(url, "", 0, JZMediaAliyun.class)).
 * The player works on its own thread; its events go back to the Jzvd on the main thread.
 */
public class JZMediaAliyun extends JZMediaInterface implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnVideoSizeChangedListener {

    private MediaPlayer mPlayer;

    public JZMediaAliyun(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        mMediaHandlerThread = new HandlerThread("JZMediaAliyun");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        handler = new Handler(Looper.getMainLooper());
        mMediaHandler.post(() -> {
            try {
                MediaPlayer player = new MediaPlayer();
                player.setOnPreparedListener(this);
                player.setOnCompletionListener(this);
                player.setOnBufferingUpdateListener(this);
                player.setOnSeekCompleteListener(this);
                player.setOnErrorListener(this);
                player.setOnInfoListener(this);
                player.setOnVideoSizeChangedListener(this);
                player.setLooping(jzvd.jzDataSource.looping);
                player.setScreenOnWhilePlaying(true);
                player.setDataSource(jzvd.getContext(), Uri.parse(String.valueOf(jzvd.jzDataSource.getCurrentUrl())),
                        jzvd.jzDataSource.headerMap);
                if (SAVED_SURFACE != null) {
                    player.setSurface(new Surface(SAVED_SURFACE));
                }
                mPlayer = player;
                player.prepareAsync();
            } catch (Exception e) {
                handler.post(() -> jzvd.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
            }
        });
    }

    @Override
    public void start() {
        post(() -> mPlayer.start());
    }

    @Override
    public void pause() {
        post(() -> mPlayer.pause());
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        post(() -> mPlayer.seekTo((int) time));
    }

    /**
     * Frees the player and its thread; the saved surface is dropped too, so the next prepare waits
     * for a new one.
     */
    @Override
    public void release() {
        MediaPlayer player = mPlayer;
        HandlerThread thread = mMediaHandlerThread;
        mPlayer = null;
        mMediaHandlerThread = null;
        SAVED_SURFACE = null;
        if (mMediaHandler != null && thread != null) {
            mMediaHandler.post(() -> {
                if (player != null) {
                    player.setSurface(null);
                    player.release();
                }
                thread.quit();
            });
        }
    }

    @Override
    public long getCurrentPosition() {
        return mPlayer != null ? mPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mPlayer != null ? mPlayer.getDuration() : 0;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        post(() -> mPlayer.setVolume(leftVolume, rightVolume));
    }

    @Override
    public void setSpeed(float speed) {
        post(() -> {
            PlaybackParams params = mPlayer.getPlaybackParams();
            params.setSpeed(speed);
            mPlayer.setPlaybackParams(params);
        });
    }

    @Override
    public void setSurface(Surface surface) {
        post(() -> mPlayer.setSurface(surface));
    }

    /**
     * Runs on the player thread while a player exists.
     */
    private void post(Runnable task) {
        if (mMediaHandler == null) {
            return;
        }
        mMediaHandler.post(() -> {
            if (mPlayer != null) {
                task.run();
            }
        });
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        handler.post(() -> jzvd.onPrepared());
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        handler.post(() -> jzvd.onCompletion());
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        handler.post(() -> jzvd.setBufferProgress(percent));
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        handler.post(() -> jzvd.onSeekComplete());
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        handler.post(() -> jzvd.onError(what, extra));
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        handler.post(() -> jzvd.onInfo(what, extra));
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        handler.post(() -> jzvd.onVideoSizeChanged(width, height));
    }

    /**
     * The first surface starts the player; a row scrolled back in gets the same surface again.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
