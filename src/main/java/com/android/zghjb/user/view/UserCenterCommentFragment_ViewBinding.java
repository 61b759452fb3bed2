/*
 * Fills UserCenterCommentFragment's recycler and refresh-layout fields from the inflated root
 * view, and nulls them on unbind. A view that is missing or has the wrong type makes construction
 * throw. A binder can be unbound only once.
 */
package com.android.zghjb.user.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zghjb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserCenterCommentFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind; afterwards null, so a repeated unbind is rejected.
   */
  private UserCenterCommentFragment target;

  public UserCenterCommentFragment_ViewBinding(UserCenterCommentFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // Requires a SmartRefreshLayout under R.id.refreshLayout, or the constructor throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserCenterCommentFragment target = this.target;
    // A second unbind throws here instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.refreshLayout = null;
  }
}
