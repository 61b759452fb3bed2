/*
 * Binds item_custoncolumn_sub, whose layout has no child views the binding exposes, so the class
 * holds only the root RelativeLayout. bind performs no ID lookups and so never reports a missing
 * view.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

import java.util.Objects;

public final class ItemCustoncolumnSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemCustoncolumnSubBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustoncolumnSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustoncolumnSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custoncolumn_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustoncolumnSubBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message "rootView" before the cast; a
    // root that is not a RelativeLayout throws a ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemCustoncolumnSubBinding((RelativeLayout) rootView);
  }
}
