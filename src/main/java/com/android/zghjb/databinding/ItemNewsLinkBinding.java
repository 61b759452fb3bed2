/*
 * Binds the views of the item_news_link layout to typed final fields: a container, plain and play
 * images, a live-content image, left and right images in frames, and title, source, time, number
 * and item-type texts. Each inflate overload inflates the layout detached and gives its root to
 * bind. bind resolves every child by id in a fixed order and only then builds the binding through
 * the private constructor, so no field is ever null. Two different classes named
 * SelfadaptionImageView are used: the imported one for the live-content image, and the one in
 * com.android.zghjb.widget for the left and right images.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

import vellavio.android.com.depends.widget.SelfadaptionImageView;

public final class ItemNewsLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containers;

  @NonNull
  public final ImageView image;

  /**
   * Uses the imported SelfadaptionImageView class, not the one in com.android.zghjb.widget held by
   * imageLeft and imageRight.
   */
  @NonNull
  public final SelfadaptionImageView imageContentLive;

  /**
   * The fully qualified name is required because the simple name SelfadaptionImageView already
   * refers to the imported class.
   */
  @NonNull
  public final com.android.zghjb.widget.SelfadaptionImageView imageLeft;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final com.android.zghjb.widget.SelfadaptionImageView imageRight;

  @NonNull
  public final FrameLayout layoutImage;

  @NonNull
  public final FrameLayout layoutLeft;

  @NonNull
  public final FrameLayout layoutRight;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textSource;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Text view found under tv_news_item_type; it is checked second to last, just before
   * view_bottom.
   */
  @NonNull
  public final TextView tvNewsItemType;

  @NonNull
  public final View viewBottom;

  private ItemNewsLinkBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout containers,
      @NonNull ImageView image, @NonNull SelfadaptionImageView imageContentLive,
      @NonNull com.android.zghjb.widget.SelfadaptionImageView imageLeft, @NonNull ImageView imagePlay,
      @NonNull com.android.zghjb.widget.SelfadaptionImageView imageRight, @NonNull FrameLayout layoutImage,
      @NonNull FrameLayout layoutLeft, @NonNull FrameLayout layoutRight, @NonNull TextView textNum,
      @NonNull TextView textSource, @NonNull TextView textTime, @NonNull TextView textTitle,
      @NonNull TextView tvNewsItemType, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.containers = containers;
    this.image = image;
    this.imageContentLive = imageContentLive;
    this.imageLeft = imageLeft;
    this.imagePlay = imagePlay;
    this.imageRight = imageRight;
    this.layoutImage = layoutImage;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.textNum = textNum;
    this.textSource = textSource;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.tvNewsItemType = tvNewsItemType;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root, so bind never searches the parent. A
    // given parent only contributes layout params at this point.
    View root = inflater.inflate(R.layout.item_news_link, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsLinkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The first missing id in this order is the one reported. If image and view_bottom are both
    // absent, the error names image and later ids are not searched.
    missingId: {
      id = R.id.containers;
      RelativeLayout containers = rootView.findViewById(id);
      if (containers == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_content_live;
      // The declared type decides which SelfadaptionImageView class the found view must be; a view
      // of the other class under image_content_live throws ClassCastException.
      SelfadaptionImageView imageContentLive = rootView.findViewById(id);
      if (imageContentLive == null) {
        break missingId;
      }

      id = R.id.image_left;
      // Here the view under image_left must be the com.android.zghjb.widget class, unlike
      // imageContentLive above.
      com.android.zghjb.widget.SelfadaptionImageView imageLeft = rootView.findViewById(id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = rootView.findViewById(id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.image_right;
      com.android.zghjb.widget.SelfadaptionImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.layout_image;
      FrameLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_left;
      FrameLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      FrameLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = rootView.findViewById(id);
      if (textNum == null) {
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

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null views, so every constructor
      // argument is present.
      return new ItemNewsLinkBinding((LinearLayout) rootView, containers, image, imageContentLive,
          imageLeft, imagePlay, imageRight, layoutImage, layoutLeft, layoutRight, textNum,
          textSource, textTime, textTitle, tvNewsItemType, viewBottom);
    }
    // getResourceName gives the id's package:type/name form for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
