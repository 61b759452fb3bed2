/*
 * Wraps the item_special_head layout: inflate builds the tree from a LinearLayout root and bind
 * resolves its single text_head TextView, throwing if that view is missing.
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

public final class ItemSpecialHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textHead;

  private ItemSpecialHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView textHead) {
    this.rootView = rootView;
    this.textHead = textHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params at inflation; the root is added to it only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_special_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_head;
      TextView textHead = rootView.findViewById(id);
      if (textHead == null) {
        break missingId;
      }
      // The root is cast only after text_head is found, so a missing view is reported before a
      // wrong root type.
      return new ItemSpecialHeadBinding((LinearLayout) rootView, textHead);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
