package vellavio.android.com.live.bean;

import vellavio.android.com.depends.base.BaseBean;

/**
 * live/getLiveByCode: the live a push code opens and where to push to; liveStatus 2 is over.
 */
public class CodeBean extends BaseBean {
    private int liveID;
    private int liveStatus;
    private String pushUrl;

    public int getLiveID() {
        return liveID;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getPushUrl() {
        return pushUrl;
    }
}
