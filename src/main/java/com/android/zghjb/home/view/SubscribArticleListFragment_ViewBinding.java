/*
 * Fills SubscribArticleListFragment's list, refresh layout, not-logged-in panel and tip text from
 * the inflated root view, and clears all four fields on unbind. Lookups fail fast when an id is
 * missing or a view has another type. Unbinding twice throws, because the target reference is
 * cleared on the first call.
 */
package com.android.zghjb.home.view;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zghjb.R;

/**
 * ButterKnife binder for the fragment's annotated views.
 */
public class SubscribArticleListFragment_ViewBinding implements Unbinder {
  private SubscribArticleListFragment target;

  @UiThread
  public SubscribArticleListFragment_ViewBinding(SubscribArticleListFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The panel is bound as a plain View, so no cast is checked.
    target.mLayoutNotLogin = Utils.findRequiredView(source, R.id.layout_not_login, "field 'mLayoutNotLogin'");
    // The tip comes from the layout's generic "text" id, so it must resolve to a TextView in this
    // layout.
    target.mTextTip = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribArticleListFragment target = this.target;
    // Guards against a repeated unbind; the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing these references lets the destroyed view tree be collected.
    target.mRecycler = null;
    target.refreshLayout = null;
    target.mLayoutNotLogin = null;
    target.mTextTip = null;
  }
}
