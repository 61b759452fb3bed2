/*
 * Wraps the layout named by R.layout.fragment_scroll_webview, a NestedScrollView root holding a
 * WebView. inflate builds the tree and defers to bind, which returns both views or throws naming
 * the missing WebView.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class FragmentScrollWebviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Always found inside the NestedScrollView root, since bind refuses to build an instance without
   * it.
   */
  @NonNull
  public final WebView webView;

  private FragmentScrollWebviewBinding(@NonNull NestedScrollView rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScrollWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrollWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is added by addView when attachToParent
    // is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_scroll_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrollWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView; this is checked only
      // after the WebView was found.
      return new FragmentScrollWebviewBinding((NestedScrollView) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
