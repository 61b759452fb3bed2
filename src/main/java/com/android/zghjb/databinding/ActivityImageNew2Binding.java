/*
 * Binds the views of the activity_image_new_2 layout, whose root is a RelativeLayout, to typed
 * final fields so callers avoid repeated findViewById lookups. Both inflate overloads inflate the
 * layout and hand the result to bind. bind looks up fifteen views by ID in a fixed order and, once
 * all are found, passes them with the root to the private constructor. The first lookup that
 * returns null ends the sequence with a NullPointerException naming that view's resource ID. After
 * construction an instance holds nothing but these view references.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.shinichi.library.view.HackyViewPager;

import com.android.zghjb.R;

public final class ActivityImageNew2Binding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind passes the same root view cast twice, so this is the
   * same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button btnShowOrigin;

  @NonNull
  public final LinearLayout contentBottom;

  @NonNull
  public final FrameLayout fmCenterProgressContainer;

  @NonNull
  public final FrameLayout fmImageShowOriginContainer;

  @NonNull
  public final ImageView imgCloseButton;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlDown;

  /**
   * Not looked up by ID: bind fills it with the layout root itself, so it always equals what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView svScroll;

  @NonNull
  public final TextView tvAuthorEditor;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final HackyViewPager viewPager;

  private ActivityImageNew2Binding(@NonNull RelativeLayout rootLayout, @NonNull Button btnShowOrigin,
      @NonNull LinearLayout contentBottom, @NonNull FrameLayout fmCenterProgressContainer,
      @NonNull FrameLayout fmImageShowOriginContainer, @NonNull ImageView imgCloseButton,
      @NonNull ImageView imgDownload, @NonNull LinearLayout linearShare,
      @NonNull LinearLayout llInfo, @NonNull RelativeLayout rlDown,
      @NonNull RelativeLayout rootView, @NonNull ScrollView svScroll,
      @NonNull TextView tvAuthorEditor, @NonNull TextView tvDesc, @NonNull TextView tvIndicator,
      @NonNull TextView tvTitle, @NonNull HackyViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.btnShowOrigin = btnShowOrigin;
    this.contentBottom = contentBottom;
    this.fmCenterProgressContainer = fmCenterProgressContainer;
    this.fmImageShowOriginContainer = fmImageShowOriginContainer;
    this.imgCloseButton = imgCloseButton;
    this.imgDownload = imgDownload;
    this.linearShare = linearShare;
    this.llInfo = llInfo;
    this.rlDown = rlDown;
    this.rootView = rootView;
    this.svScroll = svScroll;
    this.tvAuthorEditor = tvAuthorEditor;
    this.tvDesc = tvDesc;
    this.tvIndicator = tvIndicator;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityImageNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // added to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater can use the parent's type to build layout parameters
    // for the root while leaving the adding to the next step. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_image_new_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageNew2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in declaration order and id always holds the ID of the current lookup, so when
    // several views are missing only the first in this order is reported. For example, with both
    // tv_desc and tv_title absent, the message names tv_desc.
    missingId: {
      id = R.id.btn_show_origin;
      Button btnShowOrigin = rootView.findViewById(id);
      if (btnShowOrigin == null) {
        break missingId;
      }

      id = R.id.content_bottom;
      LinearLayout contentBottom = rootView.findViewById(id);
      if (contentBottom == null) {
        break missingId;
      }

      id = R.id.fm_center_progress_container;
      FrameLayout fmCenterProgressContainer = rootView.findViewById(id);
      if (fmCenterProgressContainer == null) {
        break missingId;
      }

      id = R.id.fm_image_show_origin_container;
      FrameLayout fmImageShowOriginContainer = rootView.findViewById(id);
      if (fmImageShowOriginContainer == null) {
        break missingId;
      }

      id = R.id.imgCloseButton;
      ImageView imgCloseButton = rootView.findViewById(id);
      if (imgCloseButton == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = rootView.findViewById(id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.linear_share;
      LinearLayout linearShare = rootView.findViewById(id);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rl_down;
      RelativeLayout rlDown = rootView.findViewById(id);
      if (rlDown == null) {
        break missingId;
      }

      // This cast happens before sv_scroll and the later views are checked. A root that is not a
      // RelativeLayout therefore fails here with a ClassCastException rather than with the
      // missing-view message.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.sv_scroll;
      ScrollView svScroll = rootView.findViewById(id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.tv_author_editor;
      TextView tvAuthorEditor = rootView.findViewById(id);
      if (tvAuthorEditor == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HackyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again here and passed as rootLayout, while rootView1 fills the rootView
      // field, so both fields refer to one object.
      return new ActivityImageNew2Binding((RelativeLayout) rootView, btnShowOrigin, contentBottom,
          fmCenterProgressContainer, fmImageShowOriginContainer, imgCloseButton, imgDownload,
          linearShare, llInfo, rlDown, rootView1, svScroll, tvAuthorEditor, tvDesc, tvIndicator,
          tvTitle, viewPager);
    }
    // Reached only through a break. getResourceName gives the full name in package:type/entry
    // form, so a missing title yields a message ending in com.android.zghjb:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
