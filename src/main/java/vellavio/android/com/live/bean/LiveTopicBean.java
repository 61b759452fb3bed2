/*
 * Read-only data of one live: title, description, cover, status, both stream addresses, start time
 * and like count. Only getters are declared.
 */
package vellavio.android.com.live.bean;

/**
 * live/getLiveTopic: one live. liveStatus 1 is on air (rtmpUrl), else the replay (m3u8ReplayUrl).
 */
public class LiveTopicBean {
    private String title;
    private String description;
    private String imageUrl;
    private int liveStatus;
    private String rtmpUrl;
    private String m3u8ReplayUrl;
    private String beginTime;
    /**
     * This is the like count when the live is loaded, while ClickZanReturnBean's praiseCount
     * carries the count after a like event.
     */
    private int praiseCount;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public String getM3u8ReplayUrl() {
        return m3u8ReplayUrl;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public int getPraiseCount() {
        return praiseCount;
    }
}
