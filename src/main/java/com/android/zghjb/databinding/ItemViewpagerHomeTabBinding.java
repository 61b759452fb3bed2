/*
 * Wraps the item_viewpager_home_tab layout, whose entire content is a single PhotoView root. bind
 * has no child lookups: it casts the root and stores it as both rootView and pvPhoto, so those
 * fields always hold the same object.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.Objects;

public final class ItemViewpagerHomeTabBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView pvPhoto;

  private ItemViewpagerHomeTabBinding(@NonNull PhotoView rootView, @NonNull PhotoView pvPhoto) {
    this.rootView = rootView;
    this.pvPhoto = pvPhoto;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_viewpager_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerHomeTabBinding bind(@NonNull View rootView) {
    // requireNonNull throws NullPointerException with the message rootView on null input, before
    // the cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a PhotoView makes this cast throw ClassCastException.
    PhotoView pvPhoto = (PhotoView) rootView;

    return new ItemViewpagerHomeTabBinding((PhotoView) rootView, pvPhoto);
  }
}
