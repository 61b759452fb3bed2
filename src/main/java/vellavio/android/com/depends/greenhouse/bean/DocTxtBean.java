package vellavio.android.com.depends.greenhouse.bean;

/**
 * A document attached to a post: path is the picked file on the phone; title and url go to the
 * server once it is uploaded.
 */
public class DocTxtBean {
    private String path;
    private String title;
    private String url;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
