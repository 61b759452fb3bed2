package vellavio.android.com.depends.greenhouse.bean;

import vellavio.android.com.depends.base.BaseBean;

/**
 * appSaveArticle: the id the new post got.
 */
public class SaveAppArticleBean extends BaseBean {
    private int articleID;

    public int getArticleID() {
        return articleID;
    }
}
