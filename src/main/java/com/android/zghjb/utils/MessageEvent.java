/*
 * Defines small message classes, nested in one holder, that screens pass to each other to signal
 * an action or hand over data. Most are empty, so the type alone carries the meaning. The rest
 * carry one of these: a push-message extra, an article, a column list, login fields, or
 * subscription flags. Senders fill them through constructors or setters, and receivers read them
 * back through the matching getters.
 */
package com.android.zghjb.utils;

import com.android.zghjb.umeng.UmengMessageBean;

import java.util.List;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.ColumnsBean;

public class MessageEvent {
    /**
     * 通知首页获取推送消息之 新版友盟推送
     **/
    public static class NotifyHomeGetUmengPushMsg_OnLine {
        /**
         * Filled by either setMessage or setBean, since both assign this same field; the later
         * call wins, and it stays null if neither is called.
         */
        private UmengMessageBean.ExtraBean bean;

        public void setMessage(UmengMessageBean.ExtraBean message) {
            this.bean = message;
        }

        public UmengMessageBean.ExtraBean getBean() {
            return bean;
        }

        public void setBean(UmengMessageBean.ExtraBean initBean) {
            this.bean = initBean;
        }
    }

    /**
     * 通知首页获取推送消息之 新版友盟推送
     **/
    public static class NotifyHomeGetUmengPushMsg_OffLine {
        /**
         * Same layout as the online variant; only the class type tells receivers which case
         * applies.
         */
        private UmengMessageBean.ExtraBean bean;

        public void setMessage(UmengMessageBean.ExtraBean message) {
            this.bean = message;
        }

        public UmengMessageBean.ExtraBean getBean() {
            return bean;
        }

        public void setBean(UmengMessageBean.ExtraBean initBean) {
            this.bean = initBean;
        }
    }

    /**
     * 微信直播里闯入消息
     */
    public static class WXMsgAppAlive {
        /**
         * Public fields with no accessors, assigned directly by whoever builds the message; both
         * stay null until set.
         */
        public String id;
        public String type;
    }

    /**
     * 微信直播里闯入消息
     */
    public static class WXMsgAppDie {
        public String id;
        public String type;
    }

    /**
     * 自动登陆通知
     */
    public static class NotifyLogin {
        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        /**
         * Package-private fields behind the accessors above; both default to null, so receivers
         * can see null when a setter was skipped.
         */
        String phone, pwd;
    }

    /**
     * 关闭登陆页
     */
    public static class NotifyCloseLoginActivity {
    }

    /**
     * 重新加载首页
     */
    public static class ReloadHomeActivity {
    }

    /**
     * 通知我的订阅是否有小红点
     */
    public static class NotifyMySubColumnStatus {
    }

    /**
     * 通知我的订阅
     */
    public static class NotifyMySubColumnsArticles {
    }

    /**
     * 通知WebView 写入Cookie
     */
    public static class NotifyWebViewWriteCookie {
    }

    /**
     * 通知WebViewJsRefreshNotify 有刷新操作
     */
    public static class NotifyWebViewJsRefreshNotify {
    }

    /**
     * 通知WebViewJsLoginSuccess 跳转到登录页
     */
    public static class NotifyWebViewJsLoginSuccess {
        /**
         * Only a getter is declared, and the class never assigns type itself.
         */
        private String type;

        public String getType() {
            return type;
        }
    }

    /**
     * 接收服务器推送-打开文章
     */
    public static class PushMessageOpenNews {
        public void setArticle(Article pushArticle) {
            this.mArticle = pushArticle;
        }

        public Article getArticle() {
            return mArticle;
        }

        /**
         * Holds the article reference given to setArticle; null until set.
         */
        private Article mArticle;
    }

    /**
     * Empty marker; a top-level class with the same simple name sits in this package, and the two
     * are separate types.
     */
    public static class NewsDetailsScrollComment {
    }

    /**
     * 检测新版本
     */
    public static class CheckUpdateVersion {
    }

    /**
     * 重新加载首页 第一个栏目
     */
    public static class ReLoadHomeFirstColumn {
    }

    /**
     * 重新加载首页 栏目
     */
    public static class ReLoadHomeColumns {
        List<ColumnsBean> mColumns;

        /**
         * Keeps the caller's list reference as passed, so later changes to that list show through
         * getmColumns.
         */
        public ReLoadHomeColumns(List<ColumnsBean> columns) {
            this.mColumns = columns;
        }

        public List<ColumnsBean> getmColumns() {
            return mColumns;
        }
    }

    public static class CleanCacheEvent {
    }

    public static class UpdateNewsCommentList {
    }

    public static class UpdateLoginMessage {
    }

    public static class ExitLogin {
    }

    public static class ReLoadMysubscribe {
        /**
         * The no-arg form keeps the field defaults below: subscribed true and media ID 0.
         */
        public ReLoadMysubscribe() {
        }

        /**
         * For example, (false, 12) yields ismSub false and getMediaID 12.
         */
        public ReLoadMysubscribe(boolean b, int mediaID) {
            this.mSub = b;
            this.mMediaID = mediaID;
        }

        private boolean mSub = true;
        private int mMediaID = 0;

        public boolean ismSub() {
            return mSub;
        }

        public void setmSub(boolean mSub) {
            this.mSub = mSub;
        }

        public int getMediaID() {
            return mMediaID;
        }

        public void setMediaID(int mediaID) {
            this.mMediaID = mediaID;
        }
    }
}
