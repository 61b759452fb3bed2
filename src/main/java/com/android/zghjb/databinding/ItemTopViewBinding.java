/*
 * Binds the item_top_view layout, a LinearLayout root holding a FrameLayout, two ImageViews and a
 * ViewFlipper. inflate builds the view tree and bind resolves the four children in order,
 * returning a holder only when every one exists and otherwise throwing a NullPointerException that
 * names the first missing ID.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class ItemTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView image;

  /**
   * The lookup result is assigned to an ImageView, so a view of another type under
   * R.id.layout_playvoice throws ClassCastException during bind.
   */
  @NonNull
  public final ImageView layoutPlayvoice;

  @NonNull
  public final ViewFlipper viewflipper;

  private ItemTopViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout framelayout,
      @NonNull ImageView image, @NonNull ImageView layoutPlayvoice,
      @NonNull ViewFlipper viewflipper) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.image = image;
    this.layoutPlayvoice = layoutPlayvoice;
    this.viewflipper = viewflipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopViewBinding bind(@NonNull View rootView) {
    int id;
    // Order is framelayout, image, layout_playvoice, viewflipper; if image is missing, id stays
    // R.id.image and the two later lookups are skipped.
    missingId: {
      id = R.id.framelayout;
      FrameLayout framelayout = rootView.findViewById(id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_playvoice;
      ImageView layoutPlayvoice = rootView.findViewById(id);
      if (layoutPlayvoice == null) {
        break missingId;
      }

      id = R.id.viewflipper;
      ViewFlipper viewflipper = rootView.findViewById(id);
      if (viewflipper == null) {
        break missingId;
      }

      return new ItemTopViewBinding((LinearLayout) rootView, framelayout, image, layoutPlayvoice,
          viewflipper);
    }
    // id still holds the failed lookup's ID, and getResourceName converts it into a readable name
    // for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
