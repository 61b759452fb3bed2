/*
 * Holds typed references to the item_children_column layout: its RelativeLayout root, exposed
 * twice, and a column-name TextView. inflate builds the tree and passes its root to bind. bind
 * looks up only the text view by id and throws a NullPointerException naming text_columnname if it
 * is absent.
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

public final class ItemChildrenColumnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView textColumnname;

  private ItemChildrenColumnBinding(@NonNull RelativeLayout rootView,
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
  public static ItemChildrenColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies parent's layout parameters and returns the root rather
    // than parent, which bind needs.
    View root = inflater.inflate(R.layout.item_children_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenColumnBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a RelativeLayout. id is not yet
      // assigned here, which the compiler accepts because the only break comes after id is set.
      RelativeLayout relative = (RelativeLayout) rootView;

      // The only lookup here, so any error message from this method names text_columnname.
      id = R.id.text_columnname;
      TextView textColumnname = rootView.findViewById(id);
      if (textColumnname == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as relative.
      return new ItemChildrenColumnBinding((RelativeLayout) rootView, relative, textColumnname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
