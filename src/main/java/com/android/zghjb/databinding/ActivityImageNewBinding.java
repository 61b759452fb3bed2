/*
 * Binds the views of the activity_image_new layout, rooted at a RelativeLayout, to typed final
 * fields, with a ViewPager2 as the paging widget. The inflate overloads inflate the layout and
 * pass the root to bind. bind finds twelve views by ID in a fixed order, stops at the first one
 * missing and reports it by resource name in a NullPointerException. When all twelve are found,
 * they go with the root to the private constructor, and the object afterwards only holds these
 * references.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.zghjb.R;

public final class ActivityImageNewBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot; bind supplies it as the passed-in view cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentBottom;

  @NonNull
  public final ImageView imageReturn;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlDown;

  @NonNull
  public final ScrollView svScroll;

  @NonNull
  public final TextView tvAuthorEditor;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityImageNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentBottom, @NonNull ImageView imageReturn,
      @NonNull ImageView ivDown, @NonNull LinearLayout linearShare, @NonNull LinearLayout llInfo,
      @NonNull RelativeLayout rlDown, @NonNull ScrollView svScroll,
      @NonNull TextView tvAuthorEditor, @NonNull TextView tvDesc, @NonNull TextView tvNum,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.contentBottom = contentBottom;
    this.imageReturn = imageReturn;
    this.ivDown = ivDown;
    this.linearShare = linearShare;
    this.llInfo = llInfo;
    this.rlDown = rlDown;
    this.svScroll = svScroll;
    this.tvAuthorEditor = tvAuthorEditor;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // id is overwritten before every lookup, so a break leaves it naming the view that failed. If
    // iv_down and tv_num are both absent, iv_down is reported because it is checked earlier.
    missingId: {
      id = R.id.content_bottom;
      LinearLayout contentBottom = rootView.findViewById(id);
      if (contentBottom == null) {
        break missingId;
      }

      id = R.id.image_return;
      ImageView imageReturn = rootView.findViewById(id);
      if (imageReturn == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException, which can
      // only happen after all twelve lookups have succeeded.
      return new ActivityImageNewBinding((RelativeLayout) rootView, contentBottom, imageReturn,
          ivDown, linearShare, llInfo, rlDown, svScroll, tvAuthorEditor, tvDesc, tvNum, tvTitle,
          viewpager);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // com.android.zghjb:id/viewpager when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
