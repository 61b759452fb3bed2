/*
 * Finds the comment list's refresh layout and recycler in the inflated view and stores them in the
 * fragment's fields; unbind later clears both fields so the fragment no longer holds the views.
 */
package com.android.zghjb.comment.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zghjb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binder for the comment list's refresh layout and recycler.
 */
public class CommentListFragment_ViewBinding implements Unbinder {
  private CommentListFragment target;

  @UiThread
  public CommentListFragment_ViewBinding(CommentListFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent from the layout or the view
    // is not of the requested type, and the quoted field name appears in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListFragment target = this.target;
    // Unbinding works only once: the target was nulled by the first call, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops the fragment before clearing its fields, so the binder itself keeps no
    // reference either.
    this.target = null;

    target.refreshLayout = null;
    target.mRecycler = null;
  }
}
