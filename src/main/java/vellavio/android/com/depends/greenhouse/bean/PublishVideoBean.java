package vellavio.android.com.depends.greenhouse.bean;

/**
 * The uploaded video of a post: its cover picture, address and caption.
 */
public class PublishVideoBean {
    private String picPath;
    private String videoUrl;
    private String description;

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
