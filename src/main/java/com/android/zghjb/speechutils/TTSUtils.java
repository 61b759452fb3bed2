/*
 * Keeps one process-wide TextToSpeech engine, created on the first init from the application
 * context. Each text part is queued as its own utterance, whose id is its index. The engine starts
 * asynchronously, so speak either runs at once or parks its work in mPending until the init
 * callback reports success. The progress listener then reports each started index and posts the
 * finish callback to the main thread when the last id completes or fails.
 */
package com.android.zghjb.speechutils;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.android.zghjb.ReadApplication;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 语音播报：用系统 TextToSpeech 依次朗读分段后的稿件内容。播音人 0 为男声（低音调），1 为女声（高音调）。
 * 开始读某一段时把段号记入 PlayerView.voice_index，暂停后从该段继续；最后一段读完时执行 setOnPlayOver 的回调
 */
public class TTSUtils {
    private static TTSUtils instance;
    private TextToSpeech mTts;
    /**
     * Set only from the init callback. While it is false, speak stores its work instead of
     * speaking.
     */
    private boolean mReady;
    /** 引擎就绪前要读的内容，就绪后再读 */
    private Runnable mPending;
    /**
     * Always run through mMain, never directly from the listener.
     */
    private Runnable mOnPlayOver;
    /**
     * Index of the last part of the latest speak call, which is compared with each finished id.
     */
    private int mLastIndex;
    /**
     * Utterance callbacks are not guaranteed to run on the main thread, so the finish callback is
     * posted here.
     */
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public static TTSUtils getInstance() {
        if (instance == null) {
            instance = new TTSUtils();
        }
        return instance;
    }

    /**
     * 创建引擎（只创建一次）并设置播音人
     */
    public void init(int person) {
        if (mTts == null) {
            // The application context keeps the engine from holding on to any activity.
            mTts = new TextToSpeech(ReadApplication.getInstance(), status -> {
                mReady = status == TextToSpeech.SUCCESS;
                if (mReady) {
                    // The language is set before any pending speech is run.
                    mTts.setLanguage(Locale.CHINA);
                    if (mPending != null) {
                        mPending.run();
                        mPending = null;
                    }
                }
            });
            mTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                    // The id is the part index as a string, so parseInt recovers it.
                    PlayerView.voice_index = Integer.parseInt(utteranceId);
                }

                @Override
                public void onDone(String utteranceId) {
                    // With 5 parts, mLastIndex is 4, and only the end of utterance "4" fires the
                    // callback.
                    if (Integer.parseInt(utteranceId) == mLastIndex && mOnPlayOver != null) {
                        mMain.post(mOnPlayOver);
                    }
                }

                /** 读错的段落跳过；最后一段出错时同样算读完 */
                @Override
                public void onError(String utteranceId) {
                    onDone(utteranceId);
                }
            });
        }
        // Applied on every init, so a change of speaker affects the next utterances. Speaker 1
        // gets 1.3; any other value gets 0.8.
        mTts.setPitch(person == 1 ? 1.3f : 0.8f);
    }

    /**
     * 从第 index 段（-1 即从头）读到最后一段
     */
    public void speak(ArrayList<String> parts, String content, int person, int index) {
        init(person);
        Runnable speak = () -> {
            // Clears whatever is still queued, since QUEUE_ADD would otherwise play new parts
            // after the old ones.
            mTts.stop();
            mLastIndex = parts.size() - 1;
            // An index of -1 starts at 0; index 3 of 5 parts queues ids 3 and 4; an index at or
            // past the size queues nothing.
            for (int i = Math.max(index, 0); i < parts.size(); i++) {
                mTts.speak(parts.get(i), TextToSpeech.QUEUE_ADD, null, String.valueOf(i));
            }
        };
        if (mReady) {
            speak.run();
        } else {
            // A later call made before the engine is ready replaces this one, so only the latest
            // request is spoken.
            mPending = speak;
        }
    }

    public void stop() {
        // Keeps an engine that is still starting from speaking after it has been stopped.
        mPending = null;
        if (mTts != null) {
            mTts.stop();
        }
    }

    public void setOnPlayOver(Runnable onPlayOver) {
        mOnPlayOver = onPlayOver;
    }
}
