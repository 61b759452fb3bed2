/*
 * Holds a list of account rows, each with an ID, name, avatar, short description, follower count
 * and follow flag; only the flag can change after parsing.
 */
package vellavio.android.com.depends.workenum.bean;

import java.util.ArrayList;

/**
 * A list of media accounts (recommended, of a category, subscribed, found).
 */
public class MediaListBean {

    /**
     * The getter returns this same list, not a copy, and it is null if the reply lacks it.
     */
    private ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int mediaID;
        private String mediaName;
        private String mediaFace;
        private String shortDescription;
        private int fansCount;
        /**
         * 1 when the user follows the account.
         */
        private int isSubscribed;

        public int getMediaID() {
            return mediaID;
        }

        public String getMediaName() {
            return mediaName;
        }

        public String getMediaFace() {
            return mediaFace;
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

        /**
         * The only mutator; because getList returns the same objects, setting it changes that row
         * in place.
         */
        public void setIsSubscribed(int isSubscribed) {
            this.isSubscribed = isSubscribed;
        }
    }
}
