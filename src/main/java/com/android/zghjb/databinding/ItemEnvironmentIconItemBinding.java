/*
 * Binds item_environment_icon_item and exposes three text views, a circular icon and a
 * RelativeLayout found by ID. inflate produces the tree and passes its root to bind. bind looks
 * the five views up in a fixed order and throws with the resource name of the first missing one,
 * or otherwise wraps them together with the root.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

import vellavio.android.com.depends.widget.CircleImageView;

public final class ItemEnvironmentIconItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attention;

  @NonNull
  public final TextView look;

  @NonNull
  public final CircleImageView mediaIcon;

  @NonNull
  public final TextView mediaName;

  /**
   * Found by the ID relative rather than taken from the root, unlike the field of the same name in
   * ItemCustomColumnBinding; findViewById also matches the root itself if the root carries that
   * ID.
   */
  @NonNull
  public final RelativeLayout relative;

  private ItemEnvironmentIconItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attention, @NonNull TextView look, @NonNull CircleImageView mediaIcon,
      @NonNull TextView mediaName, @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.attention = attention;
    this.look = look;
    this.mediaIcon = mediaIcon;
    this.mediaName = mediaName;
    this.relative = relative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvironmentIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvironmentIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_environment_icon_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvironmentIconItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // The lookup order is attention, look, media_icon, media_name, relative. If both look and
    // relative are absent, only look is reported, because the break happens at its check.
    missingId: {
      id = R.id.attention;
      TextView attention = rootView.findViewById(id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.look;
      TextView look = rootView.findViewById(id);
      if (look == null) {
        break missingId;
      }

      id = R.id.media_icon;
      CircleImageView mediaIcon = rootView.findViewById(id);
      if (mediaIcon == null) {
        break missingId;
      }

      id = R.id.media_name;
      TextView mediaName = rootView.findViewById(id);
      if (mediaName == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      // The root cast is independent of the relative lookup, so the root must be a RelativeLayout
      // whatever view R.id.relative resolves to.
      return new ItemEnvironmentIconItemBinding((RelativeLayout) rootView, attention, look,
          mediaIcon, mediaName, relative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
