/*
 * Holds typed references to the views of the activity_newsdetail_workernum layout: a bottom
 * content bar, a web content container, a first-show stub and an included toolbar wrapped in
 * ToolbarBinding. inflate creates the layout and hands its root to bind. bind requires all four
 * views and throws, naming the first missing id, instead of returning a partial binding. Unlike
 * the news-details binding, it has no video frame field.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class ActivityNewsdetailWorkernumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentBottom;

  @NonNull
  public final LinearLayout layoutContentWeb;

  /**
   * This is the stub captured before inflation. Once the stub is inflated it is removed from its
   * parent, so later layout work should use the view that inflate() returns.
   */
  @NonNull
  public final ViewStub layoutFirstshow;

  @NonNull
  public final ToolbarBinding layoutToolbar;

  private ActivityNewsdetailWorkernumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentBottom, @NonNull LinearLayout layoutContentWeb,
      @NonNull ViewStub layoutFirstshow, @NonNull ToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.contentBottom = contentBottom;
    this.layoutContentWeb = layoutContentWeb;
    this.layoutFirstshow = layoutFirstshow;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsdetailWorkernumBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout params, so the caller must place it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsdetailWorkernumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_newsdetail_workernum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsdetailWorkernumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in a fixed order, so if several views are missing, only the earliest one in
      // this sequence appears in the error.
      id = R.id.content_bottom;
      LinearLayout contentBottom = rootView.findViewById(id);
      if (contentBottom == null) {
        break missingId;
      }

      id = R.id.layout_content_web;
      LinearLayout layoutContentWeb = rootView.findViewById(id);
      if (layoutContentWeb == null) {
        break missingId;
      }

      id = R.id.layout_firstshow;
      ViewStub layoutFirstshow = rootView.findViewById(id);
      if (layoutFirstshow == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      // This throws ClassCastException if the root is not a LinearLayout.
      return new ActivityNewsdetailWorkernumBinding((LinearLayout) rootView, contentBottom,
          layoutContentWeb, layoutFirstshow, binding_layoutToolbar);
    }
    // The id still holds the last value assigned before the break, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
