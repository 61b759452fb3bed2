/*
 * Model of one page of the host's posts. Each ListBean row gives the author, the text, the publish
 * time and a list of image objects that each hold only an address. There are no setters, so the
 * values come from the reply alone.
 */
package vellavio.android.com.live.bean;

import java.util.List;

import vellavio.android.com.depends.base.BaseBean;

/**
 * live/getLiveContents: a page of the host's posts in a live.
 */
public class LiveRoomMessageBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String createUser;
        private String text;
        private String publishTime;
        /**
         * This can be null or empty for a post without pictures, and no check is made here.
         */
        private List<ImagesBean> images;

        public String getCreateUser() {
            return createUser;
        }

        public String getText() {
            return text;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public static class ImagesBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
