/*
 * Binds the views of R.layout.activity_workernum_details, whose root must be a LinearLayout, to
 * eight typed public fields. Both inflate methods build the tree with a LayoutInflater and hand it
 * to bind. bind searches below the root for each required id in a fixed order and calls the
 * private constructor only when all eight are found. The first id that returns null ends the
 * search with a NullPointerException carrying that id's resource name.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.zghjb.R;
import com.google.android.material.tabs.TabLayout;

import vellavio.android.com.depends.widget.CircleImageView;

public final class ActivityWorkernumDetailsBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; none of the eight public fields refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView follow;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textName;

  /**
   * Typed as plain View, so any view class carrying R.id.toolbar_top satisfies bind, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View toolbarTop;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, once every lookup has returned a view; the constructor only stores the
   * references.
   */
  private ActivityWorkernumDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView follow,
      @NonNull CircleImageView image, @NonNull TabLayout tabLayout,
      @NonNull TextView textDescription, @NonNull TextView textName, @NonNull View toolbarTop,
      @NonNull RelativeLayout top, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.follow = follow;
    this.image = image;
    this.tabLayout = tabLayout;
    this.textDescription = textDescription;
    this.textName = textName;
    this.toolbarTop = toolbarTop;
    this.top = top;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkernumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkernumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root comes back even when parent is given; parent then
    // only shapes the layout params, and the addView below, which needs a non-null parent,
    // attaches the root on request.
    View root = inflater.inflate(R.layout.activity_workernum_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups sets the reported id: if both tabLayout and viewpager are missing, the
   * message names tabLayout.
   */
  @NonNull
  public static ActivityWorkernumDetailsBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.follow;
      TextView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      View toolbarTop = rootView.findViewById(id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups, so a root of another type gives
      // ClassCastException here rather than the missing-view message.
      return new ActivityWorkernumDetailsBinding((LinearLayout) rootView, follow, image, tabLayout,
          textDescription, textName, toolbarTop, top, viewpager);
    }
    // Only reached by a break, with id still set to the view that was not found; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
