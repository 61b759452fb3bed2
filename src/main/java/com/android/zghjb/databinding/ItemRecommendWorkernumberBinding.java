/*
 * Binds the item_recommend_workernumber layout to typed fields: inflate creates the view tree and
 * bind resolves media_icon and media_name inside it, failing on the first one absent. The root
 * RelativeLayout is stored both as the root and as relative, so both fields refer to the same
 * view.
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

public final class ItemRecommendWorkernumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView mediaIcon;

  @NonNull
  public final TextView mediaName;

  @NonNull
  public final RelativeLayout relative;

  private ItemRecommendWorkernumberBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView mediaIcon, @NonNull TextView mediaName,
      @NonNull RelativeLayout relative) {
    this.rootView = rootView;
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
  public static ItemRecommendWorkernumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendWorkernumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_workernumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendWorkernumberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first null breaks out with id left on that view; for example, a
    // missing media_icon means media_name is never searched and the error names media_icon.
    missingId: {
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
      // The cast comes after both lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only once every required child has been found.
      RelativeLayout relative = (RelativeLayout) rootView;

      return new ItemRecommendWorkernumberBinding((RelativeLayout) rootView, mediaIcon, mediaName,
          relative);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
