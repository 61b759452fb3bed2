/*
 * Binds the article list page's recycler and refresh layout from the inflated root into the
 * fragment, and unbind nulls those same fields again.
 */
package com.android.zghjb.greenhouse.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zghjb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ButterKnife binder for the list page's annotated views.
 */
public class GreenHouseArticleListFragment_ViewBinding implements Unbinder {
  private GreenHouseArticleListFragment target;

  @UiThread
  public GreenHouseArticleListFragment_ViewBinding(GreenHouseArticleListFragment target, View source) {
    this.target = target;

    // Each lookup fails fast with an exception naming the field if the layout lacks the id or the
    // view has another class.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GreenHouseArticleListFragment target = this.target;
    // A cleared binder cannot be unbound twice; target is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the binder's own reference first means no path back to the fragment remains once
    // unbind returns.
    this.target = null;

    target.mRecycler = null;
    target.refreshLayout = null;
  }
}
