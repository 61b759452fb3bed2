/*
 * Reply of the live list. It has three lists whose rows each carry the liveID that opens the live
 * screen. LiveFragment shows the live and replay lists in two adapters and the first forecast in a
 * banner, and on load-more it appends only the live and replay rows.
 */
package vellavio.android.com.live.bean;

import java.io.Serializable;
import java.util.List;

import vellavio.android.com.depends.base.BaseBean;

/**
 * live/getLiveTopics: lives now on, coming (forecasts) and over (replays).
 */
public class Livebean extends BaseBean {

    private List<LiveListBean> liveList;
    /**
     * LiveFragment treats a null list as no forecasts, replaces it with an empty list, and hides
     * the banner.
     */
    private List<PreListBean> preList;
    private List<ReplayListBean> replayList;

    public List<LiveListBean> getLiveList() {
        return liveList;
    }

    public List<PreListBean> getPreList() {
        return preList;
    }

    public List<ReplayListBean> getReplayList() {
        return replayList;
    }

    /**
     * liveType 0 video, 1 text and pictures.
     */
    public static class LiveListBean {
        private int liveID;
        private int liveType;
        private String title;
        private String imageUrl;

        public int getLiveID() {
            return liveID;
        }

        public int getLiveType() {
            return liveType;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /**
     * A forecast; the list goes to LiveForeCastActivity as an Intent extra.
     */
    public static class PreListBean implements Serializable {
        private int liveID;
        private String title;
        private String imageUrl;
        /**
         * This is passed to DateUtils.IsTime before it is shown in the forecast banner.
         */
        private String beginTime;

        public int getLiveID() {
            return liveID;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getBeginTime() {
            return beginTime;
        }
    }

    /**
     * A replay row has the fields of a live row without liveType, and a click opens the live
     * screen with is_live false.
     */
    public static class ReplayListBean {
        private int liveID;
        private String title;
        private String imageUrl;

        public int getLiveID() {
            return liveID;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
