/*
 * Binds a column screen made of a LinearLayout root with a toolbar and a FrameLayout content area.
 * bind finds the FrameLayout first and then the toolbar view. It builds a nested ToolbarBinding
 * from the toolbar view, so callers reach toolbar widgets through layoutToolbar rather than
 * through their own lookups. A missing id stops the process with an error that names it.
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

public final class LayoutCustomColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  /**
   * Not a view but a second binding, made by ToolbarBinding.bind from the view with id
   * layout_toolbar.
   */
  @NonNull
  public final ToolbarBinding layoutToolbar;

  private LayoutCustomColumnBinding(@NonNull LinearLayout rootView,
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
  public static LayoutCustomColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomColumnBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.framelayout;
      FrameLayout framelayout = rootView.findViewById(id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Fetched as a plain View because only ToolbarBinding.bind needs its concrete type; here it
      // is checked only for null.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs only after both ids are found. Anything this call throws comes from
      // ToolbarBinding.bind, not from the missing-id error below.
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      return new LayoutCustomColumnBinding((LinearLayout) rootView, framelayout,
          binding_layoutToolbar);
    }
    // If framelayout is found but layout_toolbar is not, id was last set to R.id.layout_toolbar,
    // so the message names the toolbar's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
