// Stand-in for the Aliyun player's IPlayer (com.aliyun.player.IPlayer): the listener types the player view reports to.
package com.aliyun.player;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.source.UrlSource;

public interface IPlayer {
    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height);
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    /** The source is ready to play. */
    interface OnTrackReadyListener {
        void onTrackReady(UrlSource source);
    }
}
