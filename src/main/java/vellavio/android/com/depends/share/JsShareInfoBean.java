/*
 * Holds the title, picture address and description that a web page returns for sharing; the class
 * offers getters only.
 */
package vellavio.android.com.depends.share;

/**
 * The page's answer to getShareInfo(): {"title":"","imgUrl":"","description":""}.
 */
public class JsShareInfoBean {

    private String title;
    private String imgUrl;
    private String description;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDescription() {
        return description;
    }
}
