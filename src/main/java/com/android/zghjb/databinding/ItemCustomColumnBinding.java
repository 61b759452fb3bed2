/*
 * Binds item_custom_column, exposing a close area, the root RelativeLayout and the column name
 * text. inflate builds the tree and passes its root to bind. bind looks up the two children by ID
 * and throws naming the first one missing, or otherwise constructs the binding.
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

public final class ItemCustomColumnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutClose;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView textColumnname;

  private ItemCustomColumnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutClose, @NonNull RelativeLayout relative,
      @NonNull TextView textColumnname) {
    this.rootView = rootView;
    this.layoutClose = layoutClose;
    this.relative = relative;
    this.textColumnname = textColumnname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_custom_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomColumnBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.layout_close;
      RelativeLayout layoutClose = rootView.findViewById(id);
      if (layoutClose == null) {
        break missingId;
      }

      // relative is not looked up by ID: it is the root itself, so relative and getRoot return the
      // same view.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.text_columnname;
      TextView textColumnname = rootView.findViewById(id);
      if (textColumnname == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout already fails at the cast for relative,
      // after layout_close was found, before reaching this point.
      return new ItemCustomColumnBinding((RelativeLayout) rootView, layoutClose, relative,
          textColumnname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
