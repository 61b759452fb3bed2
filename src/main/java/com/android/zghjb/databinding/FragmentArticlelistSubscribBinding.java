/*
 * Binds the fragment_articlelist_subscrib layout: a SmartRefreshLayout root containing a
 * FrameLayout with id layout_not_login and a RecyclerView with id recycler. Inflation goes through
 * the inflate overloads to bind, which requires both children, checks layout_not_login first, and
 * reuses the root as refreshLayout, so that field and getRoot refer to one view.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentArticlelistSubscribBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout layoutNotLogin;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentArticlelistSubscribBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout layoutNotLogin, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutNotLogin = layoutNotLogin;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticlelistSubscribBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent; the caller is left to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlelistSubscribBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_articlelist_subscrib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlelistSubscribBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before recycler, so when both are absent the exception names layout_not_login.
      id = R.id.layout_not_login;
      FrameLayout layoutNotLogin = rootView.findViewById(id);
      if (layoutNotLogin == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Not looked up: the root serves as the refresh layout, and a root that is not a
      // SmartRefreshLayout throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentArticlelistSubscribBinding((SmartRefreshLayout) rootView, layoutNotLogin,
          recycler, refreshLayout);
    }
    // id still holds the id of the view that failed, so its resource name identifies which child
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
