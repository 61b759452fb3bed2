/*
 * Binds the one image view of the bar image notification layout to a typed field, with the
 * LinearLayout root kept as the binding's root. inflate creates the layout and hands its root to
 * bind. bind can also wrap a root inflated elsewhere, and it throws at once if the image view is
 * absent.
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

public final class UpushBarImageNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notificationBarImage;

  private UpushBarImageNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notificationBarImage) {
    this.rootView = rootView;
    this.notificationBarImage = notificationBarImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpushBarImageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpushBarImageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. When attachToParent is true the
    // root is added to parent afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.upush_bar_image_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpushBarImageNotificationBinding bind(@NonNull View rootView) {
    ImageView notificationBarImage = rootView.findViewById(R.id.notification_bar_image);
    if (notificationBarImage == null) {
      // getResourceName turns the numeric id into its readable resource name, so the message
      // identifies the view.
      String missingId = rootView.getResources().getResourceName(R.id.notification_bar_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new UpushBarImageNotificationBinding((LinearLayout) rootView, notificationBarImage);
  }
}
