/*
 * Looks up the recycler of the column page in the inflated view, stores it in the fragment, and
 * clears it again on unbind.
 */
package com.android.zghjb.home.view;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zghjb.R;

/**
 * ButterKnife binder for the fragment's annotated views.
 */
public class AllColumnFragment_ViewBinding implements Unbinder {
  private AllColumnFragment target;

  @UiThread
  public AllColumnFragment_ViewBinding(AllColumnFragment target, View source) {
    this.target = target;

    // Throws, naming mRecycler, when the layout has no view with this id or it is not a
    // RecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllColumnFragment target = this.target;
    // A second unbind finds the target already cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
