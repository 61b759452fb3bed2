/*
 * Binds a layout whose FrameLayout root holds a ViewFlipper, exposed as viewflipper. Both inflate
 * overloads produce the root and pass it to bind. bind returns the binding once the flipper is
 * found by id, and throws naming that id if it is not.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class LayoutFlipperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewFlipper viewflipper;

  private LayoutFlipperBinding(@NonNull FrameLayout rootView,
      @NonNull ViewFlipper viewflipper) {
    this.rootView = rootView;
    this.viewflipper = viewflipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. Attaching needs attachToParent true and a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_flipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlipperBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.viewflipper;
      ViewFlipper viewflipper = rootView.findViewById(id);
      if (viewflipper == null) {
        break missingId;
      }

      // The FrameLayout cast happens after the lookup, so the flipper is found before the root's
      // type is checked.
      return new LayoutFlipperBinding((FrameLayout) rootView, viewflipper);
    }
    // R.id.viewflipper is the only id assigned before the break, so it is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
