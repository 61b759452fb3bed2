package vellavio.android.com.depends.share;

/**
 * What ShareHelper shares: filled field by field by the page that shares.
 */
public class ShareInfoBean {
    public String articleTitle;
    public String imageUrl;
    public String articleDesc;
    public String url;
    public String articleID;
}
