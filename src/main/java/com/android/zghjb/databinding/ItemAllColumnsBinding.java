/*
 * Holds typed references to the RecyclerView and column-name TextView in the item_all_columns
 * layout, whose root is a LinearLayout. inflate builds the tree and passes its root to bind. bind
 * finds both ids and constructs the binding, or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class ItemAllColumnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textColumnname;

  private ItemAllColumnsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull TextView textColumnname) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.textColumnname = textColumnname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllColumnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns the new root itself and still gives it
    // parent's layout parameters.
    View root = inflater.inflate(R.layout.item_all_columns, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllColumnsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // A null lookup breaks here, skipping the return with id set to the id that was not found.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Example: if recycler is found and text_columnname is not, id is R.id.text_columnname at
      // the break, and the message names it.
      id = R.id.text_columnname;
      TextView textColumnname = rootView.findViewById(id);
      if (textColumnname == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new ItemAllColumnsBinding((LinearLayout) rootView, recycler, textColumnname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
