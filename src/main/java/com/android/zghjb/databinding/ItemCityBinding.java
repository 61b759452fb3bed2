/*
 * Holds a typed reference to the single text_name view of the item_city layout, whose root is a
 * FrameLayout. inflate builds the tree and passes its root to bind. bind either wraps both views
 * in a binding or throws a NullPointerException naming text_name.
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

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textName;

  private ItemCityBinding(@NonNull FrameLayout rootView, @NonNull TextView textName) {
    this.rootView = rootView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gives the root parent's layout parameters and returns the root
    // itself for bind.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // With one lookup, a break here always leaves id at R.id.text_name.
    missingId: {
      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the text view is found.
      return new ItemCityBinding((FrameLayout) rootView, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
