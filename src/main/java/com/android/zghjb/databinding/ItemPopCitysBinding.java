/*
 * Holds typed references to the views of the item_pop_citys layout: inflate builds the tree and
 * passes its root to bind, which looks up text_columnname and builds the holder or throws. The
 * root itself doubles as relative, so relative and getRoot() return one object.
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

public final class ItemPopCitysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView textColumnname;

  private ItemPopCitysBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relative,
      @NonNull TextView textColumnname) {
    this.rootView = rootView;
    this.relative = relative;
    this.textColumnname = textColumnname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopCitysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopCitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params, while attaching
    // stays under attachToParent; a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_pop_citys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopCitysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout relative = (RelativeLayout) rootView;
      id = R.id.text_columnname;
      TextView textColumnname = rootView.findViewById(id);
      if (textColumnname == null) {
        break missingId;
      }
      return new ItemPopCitysBinding((RelativeLayout) rootView, relative, textColumnname);
    }
    // Reached only via break, with id still holding the lookup that returned null, so the message
    // names that view.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
