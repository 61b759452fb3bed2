/*
 * Binds the home video layout: a LinearLayout root holding a RecyclerView, a bottom view and a
 * MyViewPager. bind looks them up in that order and returns the binding only when all three are
 * found. Otherwise it throws with the first missing id. Callers inflate through either overload or
 * pass an existing root to bind.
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

import vellavio.android.com.depends.widget.MyViewPager;

public final class LayoutHomeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as View, so bind checks only that some view carries the id and not what kind it is.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final MyViewPager viewpager;

  private LayoutHomeVideoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull View viewBottom, @NonNull MyViewPager viewpager) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.viewBottom = viewBottom;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Looked up second, so the error names view_bottom only when recycler was found.
      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewpager;
      MyViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only now. A root other than a LinearLayout fails with ClassCastException
      // after all three lookups succeed.
      return new LayoutHomeVideoBinding((LinearLayout) rootView, recycler, viewBottom, viewpager);
    }
    // For example, with recycler and view_bottom present but viewpager absent, id is
    // R.id.viewpager here and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
