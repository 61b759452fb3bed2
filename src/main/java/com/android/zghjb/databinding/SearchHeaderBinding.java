/*
 * Wraps the search header layout, whose root view is itself the only bound view, a RecyclerView.
 * inflate builds the tree and passes it to bind. bind checks the root for null and then casts it,
 * so no child lookup and no missing-id path exist.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class SearchHeaderBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the one root to both.
   */
  @NonNull
  public final RecyclerView recyclerMeidaNum;

  private SearchHeaderBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerMeidaNum) {
    this.rootView = rootView;
    this.recyclerMeidaNum = recyclerMeidaNum;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachment is done below only on request.
    View root = inflater.inflate(R.layout.search_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderBinding bind(@NonNull View rootView) {
    // Throws with the message rootView when given null, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView recyclerMeidaNum = (RecyclerView) rootView;

    return new SearchHeaderBinding((RecyclerView) rootView, recyclerMeidaNum);
  }
}
