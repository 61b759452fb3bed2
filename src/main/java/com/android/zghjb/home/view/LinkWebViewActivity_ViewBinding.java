/*
 * ButterKnife binding for LinkWebViewActivity. It fills mContent, mLoadingView and mErrorView from
 * their layout ids, and a missing required view is an error. unbind releases the activity and
 * nulls those three fields.
 */
package com.android.zghjb.home.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zghjb.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LinkWebViewActivity_ViewBinding implements Unbinder {
	private LinkWebViewActivity target;

	/**
	 * Binds against the decor view, so setContentView must have run first.
	 */
	public LinkWebViewActivity_ViewBinding(LinkWebViewActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public LinkWebViewActivity_ViewBinding(LinkWebViewActivity target, View source) {
		this.target = target;

		target.mContent = Utils.findRequiredViewAsType(source, R.id.layout_content_web, "field 'mContent'", LinearLayout.class);
		target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.avloadingprogressbar, "field 'mLoadingView'", AVLoadingIndicatorView.class);
		target.mErrorView = Utils.findRequiredView(source, R.id.layout_error, "field 'mErrorView'");
	}

	@Override
	public void unbind() {
		LinkWebViewActivity target = this.target;
		// Bindings can be cleared only once; a repeat call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mContent = null;
		target.mLoadingView = null;
		target.mErrorView = null;

	}
}
