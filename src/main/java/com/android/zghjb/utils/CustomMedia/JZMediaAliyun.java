package com.android.zghjb.utils.CustomMedia;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Playback engine of the list's video rows (JzvdStd.setUp(url, "", 0, JZMediaAliyun.class)):
 * the library's own MediaPlayer engine.
 */
public class JZMediaAliyun extends JZMediaSystem {

    public JZMediaAliyun(Jzvd jzvd) {
        super(jzvd);
    }
}
