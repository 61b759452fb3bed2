/*
 * BaseBean subclass holding one int noAudit value, which is 0 until set.
 */
package vellavio.android.com.depends.comment.bean;

import vellavio.android.com.depends.base.BaseBean;

public class SubmitCommentBean extends BaseBean {

	private int noAudit;

	public int getNoAudit() {
		return noAudit;
	}

	public void setNoAudit(int noAudit) {
		this.noAudit = noAudit;
	}
}
