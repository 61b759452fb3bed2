/*
 * Wraps one account's profile in a BaseBean reply: name, avatar, long and short descriptions,
 * follower count and follow flag, all read-only.
 */
package vellavio.android.com.depends.workenum.bean;

import vellavio.android.com.depends.base.BaseBean;

/**
 * media/media: one media account.
 */
public class MediaDetailBean extends BaseBean {

    /**
     * Stays null when the reply has no media object; nothing else fills it.
     */
    private MediaBean media;

    public MediaBean getMedia() {
        return media;
    }

    public static class MediaBean {
        private String mediaName;
        private String mediaFace;
        private String description;
        private String shortDescription;
        private int fansCount;
        /**
         * An int flag; with no setter here, a follow changed on screen is not reflected in this
         * object.
         */
        private int isSubscribed;

        public String getMediaName() {
            return mediaName;
        }

        public String getMediaFace() {
            return mediaFace;
        }

        public String getDescription() {
            return description;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getIsSubscribed() {
            return isSubscribed;
        }
    }
}
