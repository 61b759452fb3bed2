/*
 * Gives typed access to eleven child views of the activity_image layout, whose root is a
 * FrameLayout: three LinearLayouts, a ViewPager, two ImageViews, a ScrollView and four TextViews.
 * The inflate overloads build the tree and pass its root to bind. bind looks each child up by id
 * in a fixed order and returns a binding only when all eleven are found. The instance just holds
 * these references and keeps no other state.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.zghjb.R;

public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * contentBotom and contentBottom are separate fields filled from two different ids,
   * content_botom and content_bottom. Both views must exist in the layout.
   */
  @NonNull
  public final LinearLayout contentBotom;

  @NonNull
  public final LinearLayout contentBottom;

  @NonNull
  public final ViewPager imageViewpager;

  @NonNull
  public final ImageView imgBackView;

  @NonNull
  public final ImageView imgImageViewShare;

  @NonNull
  public final LinearLayout linearImageAbstract;

  @NonNull
  public final ScrollView textImageScrollview;

  @NonNull
  public final TextView tvImgDetailContent;

  @NonNull
  public final TextView tvImgDetailTitle;

  @NonNull
  public final TextView tvImgDetailTitleAd;

  @NonNull
  public final TextView tvPageHeader;

  /**
   * Private, so instances come only from bind, which passes in each view after checking that it is
   * non-null.
   */
  private ActivityImageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentBotom, @NonNull LinearLayout contentBottom,
      @NonNull ViewPager imageViewpager, @NonNull ImageView imgBackView,
      @NonNull ImageView imgImageViewShare, @NonNull LinearLayout linearImageAbstract,
      @NonNull ScrollView textImageScrollview, @NonNull TextView tvImgDetailContent,
      @NonNull TextView tvImgDetailTitle, @NonNull TextView tvImgDetailTitleAd,
      @NonNull TextView tvPageHeader) {
    this.rootView = rootView;
    this.contentBotom = contentBotom;
    this.contentBottom = contentBottom;
    this.imageViewpager = imageViewpager;
    this.imgBackView = imgBackView;
    this.imgImageViewShare = imgImageViewShare;
    this.linearImageAbstract = linearImageAbstract;
    this.textImageScrollview = textImageScrollview;
    this.tvImgDetailContent = tvImgDetailContent;
    this.tvImgDetailTitle = tvImgDetailTitle;
    this.tvImgDetailTitleAd = tvImgDetailTitleAd;
    this.tvPageHeader = tvPageHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind then needs to
    // be a FrameLayout. Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order, and each one sets id first. The first lookup to return
    // null breaks out, so when several views are missing only the earliest is reported, for
    // example content_botom rather than tv_page_header.
    missingId: {
      id = R.id.content_botom;
      LinearLayout contentBotom = rootView.findViewById(id);
      if (contentBotom == null) {
        break missingId;
      }

      id = R.id.content_bottom;
      LinearLayout contentBottom = rootView.findViewById(id);
      if (contentBottom == null) {
        break missingId;
      }

      id = R.id.image_viewpager;
      ViewPager imageViewpager = rootView.findViewById(id);
      if (imageViewpager == null) {
        break missingId;
      }

      id = R.id.img_back_view;
      ImageView imgBackView = rootView.findViewById(id);
      if (imgBackView == null) {
        break missingId;
      }

      id = R.id.img_image_view_share;
      ImageView imgImageViewShare = rootView.findViewById(id);
      if (imgImageViewShare == null) {
        break missingId;
      }

      id = R.id.linear_image_abstract;
      LinearLayout linearImageAbstract = rootView.findViewById(id);
      if (linearImageAbstract == null) {
        break missingId;
      }

      id = R.id.text_image_scrollview;
      ScrollView textImageScrollview = rootView.findViewById(id);
      if (textImageScrollview == null) {
        break missingId;
      }

      id = R.id.tv_img_detail_content;
      TextView tvImgDetailContent = rootView.findViewById(id);
      if (tvImgDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_img_detail_title;
      TextView tvImgDetailTitle = rootView.findViewById(id);
      if (tvImgDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_img_detail_title_ad;
      TextView tvImgDetailTitleAd = rootView.findViewById(id);
      if (tvImgDetailTitleAd == null) {
        break missingId;
      }

      id = R.id.tv_page_header;
      TextView tvPageHeader = rootView.findViewById(id);
      if (tvPageHeader == null) {
        break missingId;
      }

      // The FrameLayout cast runs only here, after all eleven lookups. A wrong root type therefore
      // surfaces as ClassCastException only when every child was found.
      return new ActivityImageBinding((FrameLayout) rootView, contentBotom, contentBottom,
          imageViewpager, imgBackView, imgImageViewShare, linearImageAbstract, textImageScrollview,
          tvImgDetailContent, tvImgDetailTitle, tvImgDetailTitleAd, tvPageHeader);
    }
    // The message carries the full resource name of the view that was missing, not just its
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
