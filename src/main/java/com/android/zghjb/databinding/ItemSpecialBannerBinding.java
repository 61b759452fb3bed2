/*
 * Binds the item_special_banner layout, whose root is a LinearLayout, to ten typed child views
 * including a BannerViewPager and a FigureIndicatorView. inflate builds the view tree from the
 * layout and hands the root to bind, which resolves each child by ID in a fixed order and
 * constructs the holder only when all ten are found. Any missing child stops binding with a
 * NullPointerException naming that child.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;
import com.android.zghjb.home.view.FigureIndicatorView;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemSpecialBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final LinearLayout containers;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final FigureIndicatorView indicatorView;

  @NonNull
  public final RelativeLayout relativeClick;

  @NonNull
  public final TextView textSource;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvNewsItemType;

  /**
   * Found by R.id.view as a LinearLayout and kept apart from rootView, which is what getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout view;

  private ItemSpecialBannerBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull LinearLayout containers,
      @NonNull FrameLayout frameContent, @NonNull FigureIndicatorView indicatorView,
      @NonNull RelativeLayout relativeClick, @NonNull TextView textSource,
      @NonNull TextView textTime, @NonNull TextView textTitle, @NonNull TextView tvNewsItemType,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.containers = containers;
    this.frameContent = frameContent;
    this.indicatorView = indicatorView;
    this.relativeClick = relativeClick;
    this.textSource = textSource;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.tvNewsItemType = tvNewsItemType;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; the
    // manual addView then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_special_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a lookup returns null the break leaves id on
    // that view; for example, if text_time is absent, id equals R.id.text_time, the lookups for
    // text_title, tv_news_item_type and view never run, and the exception names text_time.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.containers;
      LinearLayout containers = rootView.findViewById(id);
      if (containers == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      FigureIndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.relative_click;
      RelativeLayout relativeClick = rootView.findViewById(id);
      if (relativeClick == null) {
        break missingId;
      }

      id = R.id.text_source;
      TextView textSource = rootView.findViewById(id);
      if (textSource == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_news_item_type;
      TextView tvNewsItemType = rootView.findViewById(id);
      if (tvNewsItemType == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only here, after all ten lookups succeed, so a
      // root of another type throws ClassCastException instead of the missing-view error.
      return new ItemSpecialBannerBinding((LinearLayout) rootView, bannerView, containers,
          frameContent, indicatorView, relativeClick, textSource, textTime, textTitle,
          tvNewsItemType, view);
    }
    // getResourceName turns the numeric ID into the resource's full name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
