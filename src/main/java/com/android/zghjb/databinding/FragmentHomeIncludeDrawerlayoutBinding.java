/*
 * Wraps the layout named by R.layout.fragment_home_include_drawerlayout, whose root is a
 * DrawerLayout holding a main content area with tabs and a ViewPager, plus a left-hand
 * LinearLayout. inflate builds the tree and defers to bind. bind uses the root as drawerLayout and
 * resolves five children by id. Either every view is found and returned together, or an exception
 * names the first one that is missing.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.zghjb.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentHomeIncludeDrawerlayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as the root, so drawerLayout and getRoot() return the same view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout flFragment;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final TextView textCustomcolumn;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Called only by bind; rootView and drawerLayout receive the same object.
   */
  private FragmentHomeIncludeDrawerlayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout flFragment,
      @NonNull LinearLayout layoutLeft, @NonNull SlidingTabLayout tablayout,
      @NonNull TextView textCustomcolumn, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flFragment = flFragment;
    this.layoutLeft = layoutLeft;
    this.tablayout = tablayout;
    this.textCustomcolumn = textCustomcolumn;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeIncludeDrawerlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params during inflation; addView attaches the root when asked,
   * and it requires a non-null parent in that case.
   */
  @NonNull
  public static FragmentHomeIncludeDrawerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_include_drawerlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeIncludeDrawerlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Casting the root comes first, before id is set. A root that is not a DrawerLayout fails
      // with ClassCastException before any child lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Children are checked in order: fl_fragment, layout_left, tablayout, text_customcolumn,
      // viewpager. When several are missing, the earliest in that order is the one reported.
      id = R.id.fl_fragment;
      LinearLayout flFragment = (LinearLayout) rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = (LinearLayout) rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.tablayout;
      SlidingTabLayout tablayout = (SlidingTabLayout) rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.text_customcolumn;
      TextView textCustomcolumn = (TextView) rootView.findViewById(id);
      if (textCustomcolumn == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail here, since the identical cast already
      // succeeded at the top of the block.
      return new FragmentHomeIncludeDrawerlayoutBinding((DrawerLayout) rootView, drawerLayout,
          flFragment, layoutLeft, tablayout, textCustomcolumn, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
