/*
 * Binds the image-article screen: a RelativeLayout root whose twelve named children include a
 * bottom content bar, a return image, a download area, share and info containers, a scroll view,
 * author, description, count and title texts, and a HackyViewPager. bind fetches the twelve by id
 * in a fixed order and builds the binding only when none is null. On the first id that is absent
 * it stops and throws with that id's resource name, so the views after it are never looked up. The
 * inflate overloads create the root and delegate to bind.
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

import cc.shinichi.library.view.HackyViewPager;

import com.android.zghjb.R;

public final class LayoutImageArticleBinding implements ViewBinding {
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

  /**
   * Typed as HackyViewPager, so the view registered under viewpager must be that class or a
   * subclass, or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final HackyViewPager viewpager;

  /**
   * The parameter order must match the argument order in bind's return statement. Many parameters
   * share a type, so a swap would still compile but would put views in the wrong fields.
   */
  private LayoutImageArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentBottom, @NonNull ImageView imageReturn,
      @NonNull ImageView ivDown, @NonNull LinearLayout linearShare,
      @NonNull LinearLayout llInfo, @NonNull RelativeLayout rlDown,
      @NonNull ScrollView svScroll, @NonNull TextView tvAuthorEditor, @NonNull TextView tvDesc,
      @NonNull TextView tvNum, @NonNull TextView tvTitle, @NonNull HackyViewPager viewpager) {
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
  public static LayoutImageArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent when parent is given, and is added to it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_image_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageArticleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run from content_bottom down to viewpager, and id is reassigned before each one,
      // so at any break it names the view just looked up.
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
      HackyViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast happens here, after
      // the lookups, so a root of the wrong type fails with ClassCastException only once every
      // child is found.
      return new LayoutImageArticleBinding((RelativeLayout) rootView, contentBottom, imageReturn,
          ivDown, linearShare, llInfo, rlDown, svScroll, tvAuthorEditor, tvDesc, tvNum, tvTitle,
          viewpager);
    }
    // For example, if the first nine lookups succeed and tv_num is absent, id was last set to
    // R.id.tv_num, so the message names tv_num even if tv_title or viewpager is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
