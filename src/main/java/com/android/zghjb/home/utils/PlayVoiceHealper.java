/*
 * Connects the floating player bar to the text-to-speech engine: initSpeechUtility sets up TTS,
 * builds and shows the bar if none is shown, and loads the given article; the static listener
 * turns the bar's buttons into TTS calls and, for "next", loads nextVoiceBean.
 */
package com.android.zghjb.home.utils;

import android.app.Activity;

import com.android.zghjb.ReadApplication;
import com.android.zghjb.speechutils.PlayerView;
import com.android.zghjb.speechutils.TTSUtils;

import vellavio.android.com.depends.bean.VoiceBean;
import vellavio.android.com.depends.utils.ToastUtils;

/**
 * 语音播报入口：显示悬浮播放条（PlayerView）并朗读稿件。nextVoiceBean 是首页取到的待播稿件，
 * 当前稿件读完或点"下一条"时播放它
 */
public class PlayVoiceHealper {
    public static VoiceBean nextVoiceBean;
    private static PlayerView sPlayerView;

    public static void initSpeechUtility(Activity activity, VoiceBean bean) {
        TTSUtils.getInstance().init(PlayerView.voicePersonValue);
        // When TTS finishes, the bar hears of it only while it is still shown, so a closed bar is
        // not updated.
        TTSUtils.getInstance().setOnPlayOver(() -> {
            if (sPlayerView != null && PlayerView.isShown) {
                sPlayerView.playOver();
            }
        });
        // 悬浮条关闭后再打开时重建，使其挂在当前页面上
        if (sPlayerView == null || !PlayerView.isShown) {
            sPlayerView = new PlayerView(activity, sListener);
            sPlayerView.showPopupWindow();
        }
        // The index is reset before each new article is set, here and in nextVoice, so no position
        // from the previous article carries over.
        PlayerView.voice_index = -1;
        sPlayerView.setBean(bean);
    }

    /**
     * Created once for the process; its handlers use sPlayerView, which initSpeechUtility sets
     * before the bar can send any click.
     */
    private static final PlayerView.PlayerViewClickListener sListener = new PlayerView.PlayerViewClickListener() {
        @Override
        public void close() {
            TTSUtils.getInstance().stop();
        }

        @Override
        public void showTimer(Activity context) {
            sPlayerView.showBottomDialog(context);
        }

        @Override
        public void nextVoice(VoiceBean voiceBean) {
            // The next article plays only if one is queued and it is not the very object now
            // playing; otherwise the toast is shown unless playback has just ended.
            if (nextVoiceBean != null && nextVoiceBean != voiceBean) {
                PlayerView.voice_index = -1;
                sPlayerView.setBean(nextVoiceBean);
            } else if (!sPlayerView.PLAY_OVER) {
                ToastUtils.showShort(ReadApplication.getInstance(), "没有下一条了");
            }
        }

        @Override
        public void playVoice(VoiceBean voiceBean, int voice_index) {
            // Speaks the article's split parts, with its full content and the chosen voice,
            // starting from the index the bar passes.
            TTSUtils.getInstance().speak(PlayerView.getSplitList(voiceBean), voiceBean.getContent(),
                    PlayerView.voicePersonValue, voice_index);
        }

        @Override
        public void pauseVoice() {
            TTSUtils.getInstance().stop();
        }

        @Override
        public void selectPersonVoice(Activity context, VoiceBean voiceBean) {
            sPlayerView.showPersonVoiceDialog(context, voiceBean);
        }
    };
}
