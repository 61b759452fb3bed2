/*
 * Holds one page of an article's comments as a list of ListBean entries. Each entry carries the
 * comment's data and its parent's name and text, plus a header flag and title that the section
 * adapter reads through isHeader.
 */
package vellavio.android.com.depends.comment.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

import java.util.List;

import vellavio.android.com.depends.base.BaseBean;

/**
 * A page of an article's comments (getComments, getHotComments).
 */
public class CommentListBean extends BaseBean {

    /**
     * Null until assigned; getList returns this same list, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One comment; parentID is 0 for a top-level one, else the parent's name and text come along.
     * The list marks the first of each section (hot, newest) as its header.
     */
    public static class ListBean extends JSectionEntity {
        private int commentID;
        private int userID;
        private String userName;
        private String faceUrl;
        private String content;
        private String createTime;
        private int countPraise;
        private int parentID;
        private String parentUserName;
        private String parentContent;
        /**
         * Local flag, not comment data: setHeader marks an entry, and isHeader reports it so the
         * adapter draws that entry as a section header.
         */
        private boolean header;
        /**
         * Only setHeadTitle assigns this, so it stays null on ordinary entries.
         */
        private String headTitle;

        /**
         * Replaces JSectionEntity's header check with the local flag, so one object serves as both
         * comment and header.
         */
        @Override
        public boolean isHeader() {
            return header;
        }

        public void setHeader(boolean header) {
            this.header = header;
        }

        public String getHeadTitle() {
            return headTitle;
        }

        public void setHeadTitle(String headTitle) {
            this.headTitle = headTitle;
        }

        public int getCommentID() {
            return commentID;
        }

        public int getUserID() {
            return userID;
        }

        public String getUserName() {
            return userName;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCountPraise() {
            return countPraise;
        }

        public int getParentID() {
            return parentID;
        }

        public String getParentUserName() {
            return parentUserName;
        }

        public String getParentContent() {
            return parentContent;
        }
    }
}
