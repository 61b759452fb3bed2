package vellavio.android.com.depends.greenhouse.bean;

/**
 * An uploaded picture of a post, with its caption.
 */
public class ImageBean {
    private String picPath;
    private String description;

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
