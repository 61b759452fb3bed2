/*
 * Holds the user's own comments plus the notFind flag. Each entry pairs a comment with its
 * article's id and topic, and carries a deletion mark.
 */
package vellavio.android.com.depends.user.bean;

import java.util.List;

/**
 * 我的评论. notFind is set when the user has no comments.
 */
public class MyCommentBean {

    private boolean notFind;
    /**
     * Null until assigned; nothing here ties it to notFind, so the two must be checked separately.
     */
    private List<ListBean> list;

    public boolean isNotFind() {
        return notFind;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int commentID;
        private int articleID;
        private String topic;
        private String content;
        private String userName;
        private String faceUrl;
        private String createTime;
        /**
         * Client side: marked for deletion.
         */
        private boolean deletTag;

        public int getCommentID() {
            return commentID;
        }

        public int getArticleID() {
            return articleID;
        }

        public String getTopic() {
            return topic;
        }

        public String getContent() {
            return content;
        }

        public String getUserName() {
            return userName;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public boolean isDeletTag() {
            return deletTag;
        }

        /**
         * The only setter in the entry; it changes the client-side mark and no server field.
         */
        public void setDeletTag(boolean deletTag) {
            this.deletTag = deletTag;
        }
    }
}
