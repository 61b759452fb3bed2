/*
 * Binds the activity_shop_webview layout's browser widget and two image views into typed final
 * fields. inflate builds the tree from the layout and hands its root to bind. bind checks the
 * three ids in order, stops at the first absent one and throws naming it. Only when all are found
 * does it build the binding.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;
import com.youzan.androidsdkx5.YouzanBrowser;

public final class ActivityShopWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YouzanBrowser brower;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageReturn;

  private ActivityShopWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull YouzanBrowser brower, @NonNull ImageView imageClose,
      @NonNull ImageView imageReturn) {
    this.rootView = rootView;
    this.brower = brower;
    this.imageClose = imageClose;
    this.imageReturn = imageReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to parent at most once, by the call
    // below.
    View root = inflater.inflate(R.layout.activity_shop_webview, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.brower;
      YouzanBrowser brower = rootView.findViewById(id);
      if (brower == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_return;
      ImageView imageReturn = rootView.findViewById(id);
      if (imageReturn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityShopWebviewBinding((LinearLayout) rootView, brower, imageClose,
          imageReturn);
    }
    // Only a break reaches here, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
