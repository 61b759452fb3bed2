/*
 * Carries one page of articles through PublicListBean; each ListBean doubles as an adapter row via
 * MultiItemEntity, its row type taken from the article type unless the client has assigned one.
 * Apart from the follow flag, the praise count and the row type, fields are read-only after
 * parsing.
 */
package vellavio.android.com.depends.workenum.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import vellavio.android.com.depends.bean.PublicListBean;

/**
 * A page of media articles (media/articles, media/myArticles, media/search).
 */
public class MediaNewsListBean extends PublicListBean<MediaNewsListBean.ListBean> {

    public static class ListBean implements MultiItemEntity {
        private int articleID;
        /**
         * 0 text, 1 pictures, 2 video, 3 link.
         */
        private int articleType;
        private String articleUrl;
        private String title;
        private String description;
        private String shortDescription;
        private String publishTime;
        private int mediaID;
        private String mediaName;
        private String mediaFace;
        /**
         * 6 is the commentators' category.
         */
        private int mediaCatalogId;
        private int isSubscribed;
        /**
         * 0 no picture, 1 one, 3 three.
         */
        private int picStatus;
        private int bigPic;
        private String titlePic1;
        private String titlePic2;
        private String titlePic3;
        private String videoUrl;
        private int shareCount;
        private int commentCount;
        private int praiseCount;
        /**
         * 1 when pinned.
         */
        private int recommend;
        /**
         * Client side: the adapter row type when it is not the article type.
         */
        private transient int itemType = -1;

        @Override
        public int getItemType() {
            // Any value of 0 or more wins: with itemType left at -1 a video article (type 2)
            // returns 2, after setItemType(5) it returns 5, and setting a negative again falls
            // back to the article type.
            return itemType >= 0 ? itemType : articleType;
        }

        /**
         * A value from 0 to 3 makes the row indistinguishable in the adapter from an article of
         * that type.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public int getArticleID() {
            return articleID;
        }

        public int getArticleType() {
            return articleType;
        }

        public String getArticleUrl() {
            return articleUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public int getMediaID() {
            return mediaID;
        }

        public String getMediaName() {
            return mediaName;
        }

        public String getMediaFace() {
            return mediaFace;
        }

        public int getMediaCatalogId() {
            return mediaCatalogId;
        }

        public int getIsSubscribed() {
            return isSubscribed;
        }

        /**
         * Mutable so a follow action can update this row in place.
         */
        public void setIsSubscribed(int isSubscribed) {
            this.isSubscribed = isSubscribed;
        }

        public int getPicStatus() {
            return picStatus;
        }

        public int getBigPic() {
            return bigPic;
        }

        public String getTitlePic1() {
            return titlePic1;
        }

        public String getTitlePic2() {
            return titlePic2;
        }

        public String getTitlePic3() {
            return titlePic3;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getShareCount() {
            return shareCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        /**
         * Mutable so a praise can update the shown count without reloading the page.
         */
        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public int getRecommend() {
            return recommend;
        }
    }
}
