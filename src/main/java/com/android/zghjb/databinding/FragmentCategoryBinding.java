/*
 * Wraps the views of the layout named by R.layout.fragment_category so callers reach them through
 * typed fields instead of repeated lookups. Either inflate method builds the view tree and passes
 * its root to bind. bind looks up six child views by id and throws on the first one that is
 * absent; otherwise it returns an object holding the RelativeLayout root and those children. The
 * fields are final, so an instance keeps the views it was built with for its whole life.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHjhs;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollLeft;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields can be null.
   */
  private FragmentCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHjhs,
      @NonNull LinearLayout linear, @NonNull RecyclerView recycler,
      @NonNull NestedScrollView scrollLeft, @NonNull TextView textTop, @NonNull View view1) {
    this.rootView = rootView;
    this.imgHjhs = imgHjhs;
    this.linear = linear;
    this.recycler = recycler;
    this.scrollLeft = scrollLeft;
    this.textTop = textTop;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use it for the root's layout params without
    // adding the root. Attaching is done separately by addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: img_hjhs, linear, recycler, scroll_left, text_top, view_1. If
   * both recycler and text_top are missing, the error names recycler.
   */
  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_hjhs;
      ImageView imgHjhs = (ImageView) rootView.findViewById(id);
      if (imgHjhs == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = (LinearLayout) rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll_left;
      NestedScrollView scrollLeft = (NestedScrollView) rootView.findViewById(id);
      if (scrollLeft == null) {
        break missingId;
      }

      id = R.id.text_top;
      TextView textTop = (TextView) rootView.findViewById(id);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout. This
      // happens only after all six lookups have passed.
      return new FragmentCategoryBinding((RelativeLayout) rootView, imgHjhs, linear, recycler,
          scrollLeft, textTop, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
