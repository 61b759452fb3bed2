package vellavio.android.com.live.bean;

import vellavio.android.com.depends.comment.bean.SubmitCommentBean;

/**
 * live/comment reply; noAudit says whether the comment shows without review.
 */
public class CommentReturnBean extends SubmitCommentBean {
}
