/*
 * Binds the activity_normal_webview layout, which bind requires to contain a web content container
 * and an included toolbar. inflate creates the layout and calls bind on its root. bind finds both
 * views, wraps the toolbar in ToolbarBinding and throws on the first missing id.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class ActivityNormalWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContentWeb;

  @NonNull
  public final ToolbarBinding layoutToolbar;

  private ActivityNormalWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContentWeb, @NonNull ToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.layoutContentWeb = layoutContentWeb;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root that bind expects. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_normal_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The content container is checked before the toolbar, so if both are missing, the error
      // names layout_content_web.
      id = R.id.layout_content_web;
      LinearLayout layoutContentWeb = rootView.findViewById(id);
      if (layoutContentWeb == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The found toolbar view is passed to ToolbarBinding.bind, and layoutToolbar then exposes
      // the nested binding instead of the raw view.
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new ActivityNormalWebviewBinding((LinearLayout) rootView, layoutContentWeb,
          binding_layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, for example
    // com.android.zghjb:id/layout_toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
