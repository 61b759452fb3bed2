/*
 * Binds the item_workernum_firstlevel_menu layout, a RelativeLayout root holding a content_text
 * TextView and a view child. inflate builds the tree and bind resolves both children in that
 * order, building the holder only when both exist.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class ItemWorkernumFirstlevelMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentText;

  /**
   * Kept as plain View, so whatever widget carries R.id.view is accepted without a type cast.
   */
  @NonNull
  public final View view;

  private ItemWorkernumFirstlevelMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentText, @NonNull View view) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkernumFirstlevelMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkernumFirstlevelMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_workernum_firstlevel_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkernumFirstlevelMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content_text is looked up first; if it is missing, id stays on it, view is never searched,
      // and the error names content_text.
      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only once both lookups succeed, so a root that is not a RelativeLayout
      // fails with ClassCastException here.
      return new ItemWorkernumFirstlevelMenuBinding((RelativeLayout) rootView, contentText, view);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
