/*
 * Binds the worker-number details layout. inflate builds R.layout.activity_workernum_details_1 and
 * calls bind, which finds fourteen child views by ID, including a TabLayout and a ViewPager, and
 * passes them with the RelativeLayout root to the private constructor. The tab strip and pager are
 * exposed as separate fields, and nothing here links them, so any pairing is left to the caller. A
 * missing ID makes bind throw instead of returning a partly filled binding.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.zghjb.R;
import com.google.android.material.tabs.TabLayout;

import vellavio.android.com.depends.widget.CircleImageView;

/**
 * A view binding class for the layout R.layout.activity_workernum_details_1. Provides direct
 * access to the views that have IDs in that layout.
 */
public final class ActivityWorkernumDetails1Binding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind gets it by casting, so the layout's outermost element
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authentication;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout frameTopbg;

  @NonNull
  public final TextView fullname;

  /**
   * CircleImageView from the depends library; the view under R.id.image must be that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView imageReturn;

  @NonNull
  public final RelativeLayout relativeDetail;

  /**
   * Material TabLayout that bind only locates; it is not connected to viewpager here.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textAuthentication;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textFollow;

  @NonNull
  public final TextView textFullname;

  @NonNull
  public final TextView textName;

  /**
   * androidx ViewPager found by ID only; no adapter or page listener is set in this class.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so every instance comes from bind with all fourteen views already checked for null.
   */
  private ActivityWorkernumDetails1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView authentication, @NonNull TextView description,
      @NonNull FrameLayout frameTopbg, @NonNull TextView fullname, @NonNull CircleImageView image,
      @NonNull ImageView imageReturn, @NonNull RelativeLayout relativeDetail,
      @NonNull TabLayout tabLayout, @NonNull TextView textAuthentication,
      @NonNull TextView textDescription, @NonNull TextView textFollow,
      @NonNull TextView textFullname, @NonNull TextView textName, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.authentication = authentication;
    this.description = description;
    this.frameTopbg = frameTopbg;
    this.fullname = fullname;
    this.image = image;
    this.imageReturn = imageReturn;
    this.relativeDetail = relativeDetail;
    this.tabLayout = tabLayout;
    this.textAuthentication = textAuthentication;
    this.textDescription = textDescription;
    this.textFollow = textFollow;
    this.textFullname = textFullname;
    this.textName = textName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkernumDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkernumDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done separately below, and calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_workernum_details_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkernumDetails1Binding bind(@NonNull View rootView) {
    // Records the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the declared order, and the first null result breaks out with id still set to
    // that lookup. For example, if the tab strip is missing, the seven views before it are found,
    // id is left as R.id.tabLayout, and the text views and pager after it are never searched.
    missingId: {
      id = R.id.authentication;
      TextView authentication = rootView.findViewById(id);
      if (authentication == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.frame_topbg;
      FrameLayout frameTopbg = rootView.findViewById(id);
      if (frameTopbg == null) {
        break missingId;
      }

      id = R.id.fullname;
      TextView fullname = rootView.findViewById(id);
      if (fullname == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_return;
      ImageView imageReturn = rootView.findViewById(id);
      if (imageReturn == null) {
        break missingId;
      }

      id = R.id.relative_detail;
      RelativeLayout relativeDetail = rootView.findViewById(id);
      if (relativeDetail == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_authentication;
      TextView textAuthentication = rootView.findViewById(id);
      if (textAuthentication == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_follow;
      TextView textFollow = rootView.findViewById(id);
      if (textFollow == null) {
        break missingId;
      }

      id = R.id.text_fullname;
      TextView textFullname = rootView.findViewById(id);
      if (textFullname == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityWorkernumDetails1Binding((RelativeLayout) rootView, authentication,
          description, frameTopbg, fullname, image, imageReturn, relativeDetail, tabLayout,
          textAuthentication, textDescription, textFollow, textFullname, textName, viewpager);
    }
    // Resolves the failing numeric ID to its package:type/entry name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name, so a layout change that drops one of these
    // IDs fails at bind time rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
