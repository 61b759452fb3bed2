/*
 * Plays one video from the "url" extra in a Jzvd player inflated through view binding. The screen
 * closes at once when that extra is missing or empty. Back is offered to the player first, and
 * leaving the screen releases every Jzvd video.
 */
package com.android.zghjb.home.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.android.zghjb.databinding.ActivityPlayerBinding;

import cn.jzvd.Jzvd;

/**
 * 视频播放页：全屏黑底播放 extra "url" 指向的视频，进入即播放
 */
public class PlayerActivity extends AppCompatActivity {
    private ActivityPlayerBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            finish();
            // The return stops setUp from running on an activity that is already finishing.
            return;
        }
        // The player is given an empty title.
        mBinding.jzVideo.setUp(url, "");
        mBinding.jzVideo.startVideo();
    }

    @Override
    public void onBackPressed() {
        // 全屏时先退出全屏
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops when the screen pauses. Returning to it does not restart the video,
        // because startVideo is called only in onCreate.
        Jzvd.releaseAllVideos();
    }
}
