/*
 * Holds typed references to the views of the item_layout_environment layout. The inflate overloads
 * inflate that layout and pass it to bind. bind looks up four child views by id, including a
 * RecyclerView, and requires a LinearLayout root. The binding only stores the RecyclerView and
 * does not configure it.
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

public final class ItemLayoutEnvironmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView a;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so instances come only from bind after all four lookups have succeeded.
   */
  private ItemLayoutEnvironmentBinding(@NonNull LinearLayout rootView, @NonNull TextView a,
      @NonNull LinearLayout linearlayout, @NonNull TextView more,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.a = a;
    this.linearlayout = linearlayout;
    this.more = more;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand rather than through the inflater, so root is the layout root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutEnvironmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in the order a, linearlayout, more, recycler, and when several are absent the
      // first one in this order is reported.
      id = R.id.a;
      TextView a = rootView.findViewById(id);
      if (a == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = rootView.findViewById(id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after all four views are found, so a missing id is
      // reported ahead of a wrong root type.
      return new ItemLayoutEnvironmentBinding((LinearLayout) rootView, a, linearlayout, more,
          recycler);
    }
    // Example: if only recycler is missing, id is R.id.recycler here and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
