/*
 * Binds the city-list pop-up layout: a LinearLayout root holding one RecyclerView, exposed as
 * recycler. The inflate overloads create the view tree and hand its root to bind. bind finds the
 * list by id and either returns the binding or throws with the list's resource name.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class LayoutCitylistPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  private LayoutCitylistPopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCitylistPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCitylistPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens separately, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.layout_citylist_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCitylistPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast only after the list is found. A root that is not a LinearLayout therefore
      // passes the lookup and then fails with ClassCastException.
      return new LayoutCitylistPopBinding((LinearLayout) rootView, recycler);
    }
    // The block holds a single lookup, so reaching this line always means R.id.recycler was not
    // found, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
