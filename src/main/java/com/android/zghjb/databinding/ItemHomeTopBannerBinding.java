/*
 * Holds typed references to the views of the item_home_top_banner layout. The inflate overloads
 * inflate that layout and pass it to bind, which looks up the image and title by id. bind uses the
 * FrameLayout root itself as layoutContent, so the root must be a FrameLayout.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class ItemHomeTopBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so every instance comes from bind after both lookups have succeeded.
   */
  private ItemHomeTopBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bannerImage, @NonNull FrameLayout layoutContent,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.layoutContent = layoutContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating, so root is the layout root; parent must be non-null when
    // attachToParent is true, and parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_home_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      // layoutContent is the root itself, so it and getRoot refer to one object; a root of another
      // type throws ClassCastException here, before text_title is checked.
      FrameLayout layoutContent = (FrameLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemHomeTopBannerBinding((FrameLayout) rootView, bannerImage, layoutContent,
          textTitle);
    }
    // id holds whichever lookup broke out, banner_image or text_title, and is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
