/*
 * Gives typed access to the views of the activity_comment layout, including a nested toolbar
 * layout bound through ToolbarBinding. inflate builds the tree and passes its root to bind. bind
 * looks up the bottom bar, the frame and the toolbar root by id in that order, and throws a
 * NullPointerException naming the first one missing.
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

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentBottom;

  @NonNull
  public final FrameLayout framelayout;

  /**
   * A nested binding made by ToolbarBinding.bind from the view with id layout_toolbar, not a plain
   * view.
   */
  @NonNull
  public final ToolbarBinding layoutToolbar;

  private ActivityCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentBottom, @NonNull FrameLayout framelayout,
      @NonNull ToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.contentBottom = contentBottom;
    this.framelayout = framelayout;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_bottom;
      LinearLayout contentBottom = rootView.findViewById(id);
      if (contentBottom == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = rootView.findViewById(id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Kept as a plain View and checked for null before being handed to ToolbarBinding.bind, so a
      // missing toolbar is reported under this layout's own id.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      return new ActivityCommentBinding((LinearLayout) rootView, contentBottom, framelayout,
          binding_layoutToolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
