package vellavio.android.com.live.bean;

import vellavio.android.com.depends.base.BaseBean;

/**
 * live/comment reply; noAudit says whether the comment shows without review.
 */
public class CommentReturnBean extends BaseBean {
    private int noAudit;

    public int getNoAudit() {
        return noAudit;
    }
}
