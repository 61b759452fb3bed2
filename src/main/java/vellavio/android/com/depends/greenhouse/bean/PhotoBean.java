/*
 * Holds one image URL and whether its upload succeeded; both fields are public and are also
 * reachable through getters and setters.
 */
package vellavio.android.com.depends.greenhouse.bean;

public class PhotoBean {
    public String imageurl;
    /**
     * False until setUploadSucess(true) is called.
     */
    public boolean uploadSucess;

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public boolean isUploadSucess() {
        return uploadSucess;
    }

    public void setUploadSucess(boolean uploadSucess) {
        this.uploadSucess = uploadSucess;
    }
}
