/*
 * Holds typed references to the views of the item_lamp_layout layout. The inflate overloads
 * inflate that layout and pass it to bind, which requires a LinearLayout root and looks up two
 * text views. The linearLayout field is the root itself, so it and getRoot return one object.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class ItemLampLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textContent1;

  @NonNull
  public final TextView textContent2;

  /**
   * Private, so instances come only from bind once both text views are found.
   */
  private ItemLampLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView textContent1,
      @NonNull TextView textContent2) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.textContent1 = textContent1;
    this.textContent2 = textContent2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLampLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLampLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent by hand, so the returned binding always wraps the
    // layout root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_lamp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLampLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // Takes the root as linearLayout without a lookup, so no id is involved; a root that is not
      // a LinearLayout throws ClassCastException before either text view is searched.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.text_content_1;
      TextView textContent1 = rootView.findViewById(id);
      if (textContent1 == null) {
        break missingId;
      }

      id = R.id.text_content_2;
      TextView textContent2 = rootView.findViewById(id);
      if (textContent2 == null) {
        break missingId;
      }

      return new ItemLampLayoutBinding((LinearLayout) rootView, linearLayout, textContent1,
          textContent2);
    }
    // id holds text_content_1 or text_content_2, whichever lookup returned null first, and becomes
    // the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
