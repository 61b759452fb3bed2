/*
 * Binds the fragment_web_refresh layout: a LinearLayout root that holds a layout_content_web
 * container and a SmartRefreshLayout. inflate builds the tree and delegates to bind. bind checks
 * both ids in turn and creates the binding only if both views are found.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWebRefreshBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout layoutContentWeb;

  public final SmartRefreshLayout refreshLayout;

  private FragmentWebRefreshBinding(LinearLayout rootView, LinearLayout layoutContentWeb,
      SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutContentWeb = layoutContentWeb;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentWebRefreshBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, with attach false. If
   * attachToParent is true, parent must be non-null for the addView below.
   */
  public static FragmentWebRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWebRefreshBinding bind(View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_content_web;
      LinearLayout layoutContentWeb = rootView.findViewById(id);
      if (layoutContentWeb == null) {
        break missingId;
      }

      // Checked second, so when both views are absent the error names layout_content_web, not this
      // id.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentWebRefreshBinding((LinearLayout) rootView, layoutContentWeb, refreshLayout);
    }
    // getResourceName gives the full package:type/entry name of the failed id. For example, the
    // name ends in id/refreshLayout when only the refresh view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
