/*
 * Model of one page of viewers' comments, read through getList; each ListBean row holds four text
 * fields. The success flag and message come from BaseBean, as LiveFragment reads them on Livebean.
 */
package vellavio.android.com.live.bean;

import java.util.List;

import vellavio.android.com.depends.base.BaseBean;

/**
 * live/getLiveComments: a page of viewers' comments, each with the host's reply if any.
 */
public class ChatRoomMessagebean extends BaseBean {

    /**
     * This field has no initializer, so it stays null unless the reply fills it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String userName;
        private String userImg;
        private String content;
        /**
         * Unlike the other three fields, this one has a getter but no setter.
         */
        private String replyContent;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReplyContent() {
            return replyContent;
        }
    }
}
