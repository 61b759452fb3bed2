/*
 * BaseBean subclass holding one favorite flag, which is false until setIsFavorite changes it.
 */
package vellavio.android.com.depends.bean;

import vellavio.android.com.depends.base.BaseBean;

public class IsCollectBean extends BaseBean {
	private boolean isFavorite;

	public boolean isIsFavorite() {
		return isFavorite;
	}

	public void setIsFavorite(boolean isFavorite) {
		this.isFavorite = isFavorite;
	}
}
