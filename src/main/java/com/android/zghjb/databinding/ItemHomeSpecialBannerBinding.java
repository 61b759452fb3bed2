/*
 * Holds typed references to the views of the item_home_special_banner layout. The inflate
 * overloads inflate that layout and pass it to bind, which looks up the image and the title by id.
 * bind takes the RelativeLayout root itself as layoutContent, so the root must be a
 * RelativeLayout.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class ItemHomeSpecialBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so every instance comes from bind, where both lookups have already succeeded.
   */
  private ItemHomeSpecialBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImage, @NonNull RelativeLayout layoutContent,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.layoutContent = layoutContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSpecialBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSpecialBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand, so root is always the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_special_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSpecialBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      // Uses the root directly instead of a lookup, so layoutContent and getRoot return the same
      // object, and a non-RelativeLayout root fails here with ClassCastException.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemHomeSpecialBannerBinding((RelativeLayout) rootView, bannerImage, layoutContent,
          textTitle);
    }
    // Example: if text_title is absent, id still holds R.id.text_title from the step before the
    // break, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
