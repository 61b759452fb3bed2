/*
 * Binds the toast_integral layout: a RelativeLayout root with one ImageView and two TextViews.
 * inflate builds the tree from R.layout.toast_integral and passes it to bind. bind finds image,
 * text_tip1 and text_tip2 by id in that order. It either returns the filled holder or throws,
 * naming the first id it could not find.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.zghjb.R;

public final class ToastIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textTip1;

  @NonNull
  public final TextView textTip2;

  /**
   * Only bind calls this, and only after all three lookups have succeeded.
   */
  private ToastIntegralBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView textTip1, @NonNull TextView textTip2) {
    this.rootView = rootView;
    this.image = image;
    this.textTip1 = textTip1;
    this.textTip2 = textTip2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, addView attaches
    // it before bind runs, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.toast_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastIntegralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_tip1;
      TextView textTip1 = rootView.findViewById(id);
      if (textTip1 == null) {
        break missingId;
      }

      id = R.id.text_tip2;
      TextView textTip2 = rootView.findViewById(id);
      if (textTip2 == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout for this cast to succeed.
      return new ToastIntegralBinding((RelativeLayout) rootView, image, textTip1, textTip2);
    }
    // Reached only through a break, with id holding the missing view's id. For example, it is
    // R.id.text_tip2 when image and text_tip1 were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
