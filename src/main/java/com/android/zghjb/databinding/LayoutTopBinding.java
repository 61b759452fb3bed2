/*
 * Holds typed references to the views of the top layout: a banner pager, two frame containers, a
 * figure indicator and the root row. Both inflate overloads end in bind. Callers may also pass
 * bind a view tree they built themselves. bind looks up each child by id and throws on the first
 * one it cannot find, so a returned instance never holds a null reference.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;
import com.android.zghjb.home.view.FigureIndicatorView;
import com.zhpan.bannerview.BannerViewPager;

public final class LayoutTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final FrameLayout flipperContent;

  @NonNull
  public final FrameLayout flipperSecond;

  @NonNull
  public final FigureIndicatorView indicatorView;

  @NonNull
  public final LinearLayout linearTop;

  private LayoutTopBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager bannerView,
      @NonNull FrameLayout flipperContent, @NonNull FrameLayout flipperSecond,
      @NonNull FigureIndicatorView indicatorView, @NonNull LinearLayout linearTop) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.flipperContent = flipperContent;
    this.flipperSecond = flipperSecond;
    this.indicatorView = indicatorView;
    this.linearTop = linearTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build the root's layout
    // params from it. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_top, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block and skips the return, so the exception is reached
    // only with id naming the missing view. Lookups run in this order, so if banner_view and
    // indicator_view are both absent, the message names banner_view.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.flipper_content;
      FrameLayout flipperContent = rootView.findViewById(id);
      if (flipperContent == null) {
        break missingId;
      }

      id = R.id.flipper_second;
      FrameLayout flipperSecond = rootView.findViewById(id);
      if (flipperSecond == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      FigureIndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      // The root itself serves as linearTop, so no id lookup is needed. A root that is not a
      // LinearLayout raises ClassCastException here.
      LinearLayout linearTop = (LinearLayout) rootView;

      return new LayoutTopBinding((LinearLayout) rootView, bannerView, flipperContent, flipperSecond,
          indicatorView, linearTop);
    }
    // Turns the numeric id into its resource name, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
