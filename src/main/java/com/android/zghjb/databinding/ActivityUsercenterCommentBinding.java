/*
 * Binds the user-center comment layout. inflate builds it and calls bind, which finds a text view
 * and a frame by ID, uses the root itself as the member-content container, and wraps an included
 * toolbar in its own ToolbarBinding. The resulting object exposes these as final fields, with the
 * toolbar reached as a nested binding through layoutToolbar rather than as a plain view.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

/**
 * A view binding class for the layout R.layout.activity_usercenter_comment. Provides direct access
 * to the views that have IDs in that layout.
 */
public final class ActivityUsercenterCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentDelete;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final LinearLayout layoutMemberContent;

  /**
   * Nested binding built by ToolbarBinding.bind from the view found under R.id.layout_toolbar;
   * callers go through it to reach the toolbar's contents.
   */
  @NonNull
  public final ToolbarBinding layoutToolbar;

  /**
   * Private, so the only instances are the ones bind creates after every lookup has succeeded.
   */
  private ActivityUsercenterCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentDelete, @NonNull FrameLayout framelayout,
      @NonNull LinearLayout layoutMemberContent, @NonNull ToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.commentDelete = commentDelete;
    this.framelayout = framelayout;
    this.layoutMemberContent = layoutMemberContent;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsercenterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsercenterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, and attachment happens only through
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_usercenter_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsercenterCommentBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in order, and the first one that returns null breaks out with its ID left in id.
    missingId: {
      id = R.id.comment_delete;
      TextView commentDelete = rootView.findViewById(id);
      if (commentDelete == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = rootView.findViewById(id);
      if (framelayout == null) {
        break missingId;
      }

      // The root itself is the member-content container, so it is cast rather than searched for
      // and cannot be missing; this cast and the one in the return both require the layout's root
      // to be a LinearLayout.
      LinearLayout layoutMemberContent = (LinearLayout) rootView;

      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The include's view is found by its include ID and handed to ToolbarBinding.bind; the
      // binding it returns, not the raw view, is what gets stored.
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      return new ActivityUsercenterCommentBinding((LinearLayout) rootView, commentDelete,
          framelayout, layoutMemberContent, binding_layoutToolbar);
    }
    // Converts the numeric ID into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
