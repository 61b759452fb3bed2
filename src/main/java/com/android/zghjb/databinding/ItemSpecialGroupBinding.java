/*
 * Wraps the item_special_group layout, whose RelativeLayout root is also published as relative, so
 * both fields point to one view. inflate creates the tree and bind requires a text_columnname
 * TextView under it; without one it throws instead of returning a holder.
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

public final class ItemSpecialGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView textColumnname;

  private ItemSpecialGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relative, @NonNull TextView textColumnname) {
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
  public static ItemSpecialGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the later addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_special_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before the lookup, so a root of the wrong type fails with
      // ClassCastException before text_columnname is checked.
      RelativeLayout relative = (RelativeLayout) rootView;
      id = R.id.text_columnname;
      TextView textColumnname = rootView.findViewById(id);
      if (textColumnname == null) {
        break missingId;
      }
      return new ItemSpecialGroupBinding((RelativeLayout) rootView, relative, textColumnname);
    }
    // Only the break reaches here; id still holds R.id.text_columnname, the sole required child.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
