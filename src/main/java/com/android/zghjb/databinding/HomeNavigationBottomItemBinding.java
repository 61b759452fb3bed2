/*
 * Holds typed references to the icon, title and inner LinearLayout views of the
 * home_navigation_bottom_item layout, rooted in a LinearLayout. The one-argument inflate delegates
 * to the three-argument one with no parent. That overload inflates the layout, optionally attaches
 * it, and calls bind. bind searches the tree for the three ids in order and constructs the binding
 * only if all are found; otherwise it throws a NullPointerException carrying the resource name of
 * the first missing id.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class HomeNavigationBottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNavigationBottomItemIcon;

  @NonNull
  public final LinearLayout llNavigationBottomItemNews;

  @NonNull
  public final TextView tvNavigationBottomItemTitle;

  private HomeNavigationBottomItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNavigationBottomItemIcon,
      @NonNull LinearLayout llNavigationBottomItemNews,
      @NonNull TextView tvNavigationBottomItemTitle) {
    this.rootView = rootView;
    this.imgNavigationBottomItemIcon = imgNavigationBottomItemIcon;
    this.llNavigationBottomItemNews = llNavigationBottomItemNews;
    this.tvNavigationBottomItemTitle = tvNavigationBottomItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout parameters on the root are not applied until a caller adds it to
   * a container.
   */
  @NonNull
  public static HomeNavigationBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNavigationBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps parent's layout parameters for the root while returning the
    // root itself, which bind needs.
    View root = inflater.inflate(R.layout.home_navigation_bottom_item, parent, false);
    // attachToParent true with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNavigationBottomItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, with id holding the id
    // that failed.
    missingId: {
      id = R.id.img_navigation_bottom_item_icon;
      ImageView imgNavigationBottomItemIcon = rootView.findViewById(id);
      if (imgNavigationBottomItemIcon == null) {
        break missingId;
      }

      id = R.id.ll_navigation_bottom_item_news;
      LinearLayout llNavigationBottomItemNews = rootView.findViewById(id);
      if (llNavigationBottomItemNews == null) {
        break missingId;
      }

      // Example: if the icon and inner layout are found but the title is not, id is
      // R.id.tv_navigation_bottom_item_title at the break, and that name is reported.
      id = R.id.tv_navigation_bottom_item_title;
      TextView tvNavigationBottomItemTitle = rootView.findViewById(id);
      if (tvNavigationBottomItemTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only once every lookup has succeeded.
      return new HomeNavigationBottomItemBinding((LinearLayout) rootView, imgNavigationBottomItemIcon,
          llNavigationBottomItemNews, tvNavigationBottomItemTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
