/*
 * Binds the fragment_worker_number layout, which holds a SlidingTabLayout and a ViewPager under a
 * LinearLayout root. inflate creates the tree and hands it to bind. bind finds the two views by id
 * and throws, naming the id, if either is missing.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.zghjb.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentWorkerNumberBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it from the root itself rather than
   * by looking up an id.
   */
  public final LinearLayout flFragment;

  public final SlidingTabLayout tabLayout;

  public final ViewPager viewpager;

  private FragmentWorkerNumberBinding(LinearLayout rootView, LinearLayout flFragment,
      SlidingTabLayout tabLayout, ViewPager viewpager) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentWorkerNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWorkerNumberBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_worker_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWorkerNumberBinding bind(View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any id is checked, so a root of another class fails here with a
      // ClassCastException before the lookups run. flFragment needs no null check because it is
      // the argument itself.
      LinearLayout flFragment = (LinearLayout) rootView;

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentWorkerNumberBinding((LinearLayout) rootView, flFragment, tabLayout,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
