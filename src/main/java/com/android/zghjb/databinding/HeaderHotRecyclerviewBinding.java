/*
 * Holds typed references to the linearlayout and more children of the header_hot_recyclerview
 * layout, whose root is a LinearLayout. inflate creates the tree and passes its root to bind. bind
 * looks up both ids and builds the binding, or throws a NullPointerException naming whichever id
 * is not found first.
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

public final class HeaderHotRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView more;

  private HeaderHotRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull TextView more) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.more = more;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHotRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHotRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false returns the inflated root, not parent, which bind needs, while still
    // applying parent's layout parameters.
    View root = inflater.inflate(R.layout.header_hot_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHotRecyclerviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Any break from this block skips the return and reports the id last assigned.
    missingId: {
      id = R.id.linearlayout;
      LinearLayout linearlayout = rootView.findViewById(id);
      if (linearlayout == null) {
        break missingId;
      }

      // Example: if linearlayout is found but more is not, id holds R.id.more when the break runs,
      // so the message names more.
      id = R.id.more;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      // Reached only with both children found; the root is cast to LinearLayout here.
      return new HeaderHotRecyclerviewBinding((LinearLayout) rootView, linearlayout, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
