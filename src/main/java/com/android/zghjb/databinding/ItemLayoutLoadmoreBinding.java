/*
 * Holds a typed reference to the single text view of the item_layout_loadmore layout. The inflate
 * overloads inflate that layout and pass it to bind. bind requires a FrameLayout root containing
 * text_loadmore.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class ItemLayoutLoadmoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textLoadmore;

  /**
   * Private, so an instance exists only after bind has found text_loadmore.
   */
  private ItemLayoutLoadmoreBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textLoadmore) {
    this.rootView = rootView;
    this.textLoadmore = textLoadmore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent manually, so the returned root is the layout's own;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutLoadmoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.text_loadmore;
      TextView textLoadmore = rootView.findViewById(id);
      if (textLoadmore == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the lookup, so a missing text_loadmore is reported before
      // a wrong root type.
      return new ItemLayoutLoadmoreBinding((FrameLayout) rootView, textLoadmore);
    }
    // text_loadmore is the only lookup, so when this line runs id is always R.id.text_loadmore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
