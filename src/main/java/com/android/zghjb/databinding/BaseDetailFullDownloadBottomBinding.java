/*
 * Binds the views of R.layout.base_detail_full_download_bottom, whose root must be a
 * RelativeLayout, to four typed public fields. One of those fields, layoutDetailDownloadImage, is
 * the root itself. inflate creates the tree and passes it to bind, which looks up the other three
 * ids in order. bind constructs the object only if all three are found, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class BaseDetailFullDownloadBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgBtnDetailPhotoDownloadNews;

  /**
   * Not found by id: bind sets this to the root cast to RelativeLayout, the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout layoutDetailDownloadImage;

  @NonNull
  public final TextView tvPageHeaderSingle;

  @NonNull
  public final TextView tvPageHeaderSum;

  private BaseDetailFullDownloadBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imgBtnDetailPhotoDownloadNews,
      @NonNull RelativeLayout layoutDetailDownloadImage, @NonNull TextView tvPageHeaderSingle,
      @NonNull TextView tvPageHeaderSum) {
    this.rootView = rootView;
    this.imgBtnDetailPhotoDownloadNews = imgBtnDetailPhotoDownloadNews;
    this.layoutDetailDownloadImage = layoutDetailDownloadImage;
    this.tvPageHeaderSingle = tvPageHeaderSingle;
    this.tvPageHeaderSum = tvPageHeaderSum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDetailFullDownloadBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDetailFullDownloadBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout's root is returned and parent only supplies layout
    // params. The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_detail_full_download_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root. The ids are checked in order, so if both
   * tv_page_header_single and tv_page_header_sum are missing, the message names
   * tv_page_header_single.
   */
  @NonNull
  public static BaseDetailFullDownloadBottomBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.img_btn_detail_photo_download_news;
      ImageButton imgBtnDetailPhotoDownloadNews = rootView.findViewById(id);
      if (imgBtnDetailPhotoDownloadNews == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, after the image button lookup
      // but before the two text views are checked.
      RelativeLayout layoutDetailDownloadImage = (RelativeLayout) rootView;

      id = R.id.tv_page_header_single;
      TextView tvPageHeaderSingle = rootView.findViewById(id);
      if (tvPageHeaderSingle == null) {
        break missingId;
      }

      id = R.id.tv_page_header_sum;
      TextView tvPageHeaderSum = rootView.findViewById(id);
      if (tvPageHeaderSum == null) {
        break missingId;
      }

      return new BaseDetailFullDownloadBottomBinding((RelativeLayout) rootView,
          imgBtnDetailPhotoDownloadNews, layoutDetailDownloadImage, tvPageHeaderSingle,
          tvPageHeaderSum);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
