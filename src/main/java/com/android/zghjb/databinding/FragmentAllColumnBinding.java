/*
 * Binds fragment_all_column, a layout that consists of a single RecyclerView at its root. Because
 * the root is the only view needed, bind does no id lookups and cannot fail on a missing id.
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

public final class FragmentAllColumnBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  private FragmentAllColumnBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllColumnBinding bind(@NonNull View rootView) {
    // With no ids to resolve, a null root is the one failure bind reports itself, naming the
    // parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recycler and rootView are the same object; a root of another type throws ClassCastException
    // here.
    RecyclerView recycler = (RecyclerView) rootView;

    return new FragmentAllColumnBinding((RecyclerView) rootView, recycler);
  }
}
