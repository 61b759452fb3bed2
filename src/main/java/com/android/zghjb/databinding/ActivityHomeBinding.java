/*
 * Gives typed access to the views of the activity_home layout, whose root is a DrawerLayout. Both
 * inflate overloads create the tree and pass its root to bind. bind casts the root, then looks up
 * the content frame, a second frame, the toolbar root and the bottom navigation bar in that order,
 * wrapping the toolbar in its own ToolbarBinding. The first id not found stops the sequence and is
 * named in a NullPointerException.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The root itself, taken by a cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout navigationBottom;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout frameContent,
      @NonNull FrameLayout framelayout, @NonNull ToolbarBinding layoutToolbar,
      @NonNull LinearLayout navigationBottom) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.frameContent = frameContent;
    this.framelayout = framelayout;
    this.layoutToolbar = layoutToolbar;
    this.navigationBottom = navigationBottom;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. parent, if not null, only gives
    // the root its layout params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a layout whose root is not a DrawerLayout fails with
      // ClassCastException even if every child id is present.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frame_content;
      FrameLayout frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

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
      // Bound only after the null check above, so ToolbarBinding.bind never receives null from
      // this method.
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      id = R.id.navigation_bottom;
      LinearLayout navigationBottom = rootView.findViewById(id);
      if (navigationBottom == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, drawerLayout, frameContent,
          framelayout, binding_layoutToolbar, navigationBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
