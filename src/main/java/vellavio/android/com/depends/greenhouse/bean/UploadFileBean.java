package vellavio.android.com.depends.greenhouse.bean;

import vellavio.android.com.depends.base.BaseBean;

/**
 * uploadFile: where the uploaded file can be fetched.
 */
public class UploadFileBean extends BaseBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
