/*
 * Binds the activity_special layout's FrameLayout and its included toolbar. The toolbar is wrapped
 * in a nested ToolbarBinding, not exposed as a view. inflate builds the tree and passes its root
 * to bind. bind checks both ids in order and throws naming the first one missing.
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

public final class ActivitySpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  /**
   * Holds a nested binding built from the view under R.id.layout_toolbar.
   */
  @NonNull
  public final ToolbarBinding layoutToolbar;

  private ActivitySpecialBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayout, @NonNull ToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.framelayout;
      FrameLayout framelayout = rootView.findViewById(id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs only after layout_toolbar was found. Anything ToolbarBinding.bind throws propagates
      // from here.
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      // Requires the bound root to be a LinearLayout.
      return new ActivitySpecialBinding((LinearLayout) rootView, framelayout,
          binding_layoutToolbar);
    }
    // Names the missing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
