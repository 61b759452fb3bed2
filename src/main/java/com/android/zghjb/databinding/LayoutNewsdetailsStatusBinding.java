/*
 * Binds a layout whose root is itself an AVLoadingIndicatorView, so there are no children to find.
 * bind checks the root for null, casts it and stores the same object as both rootView and
 * avloadingprogressbar. The inflate overloads supply that root.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class LayoutNewsdetailsStatusBinding implements ViewBinding {
  @NonNull
  private final AVLoadingIndicatorView rootView;

  /**
   * Always the same object as rootView, since bind assigns both from one cast.
   */
  @NonNull
  public final AVLoadingIndicatorView avloadingprogressbar;

  private LayoutNewsdetailsStatusBinding(@NonNull AVLoadingIndicatorView rootView,
      @NonNull AVLoadingIndicatorView avloadingprogressbar) {
    this.rootView = rootView;
    this.avloadingprogressbar = avloadingprogressbar;
  }

  @Override
  @NonNull
  public AVLoadingIndicatorView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsdetailsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsdetailsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_newsdetails_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsdetailsStatusBinding bind(@NonNull View rootView) {
    // No findViewById call follows, so without this check a null root would pass the cast and
    // yield a binding holding nulls; this makes null fail at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AVLoadingIndicatorView throws ClassCastException here.
    AVLoadingIndicatorView avloadingprogressbar = (AVLoadingIndicatorView) rootView;

    return new LayoutNewsdetailsStatusBinding((AVLoadingIndicatorView) rootView,
        avloadingprogressbar);
  }
}
