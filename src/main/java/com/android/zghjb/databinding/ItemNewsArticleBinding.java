/*
 * Binds the views of the item_news_article layout to typed final fields: a big-image frame, a
 * three-image row, left and right image frames, and the title, source, time and number texts. Both
 * inflate overloads inflate the layout detached and pass its root to bind, which resolves every
 * child by id and then calls the private constructor. All fields are non-null once a binding
 * exists, because bind throws on the first id it cannot find. layoutItemNormal is not looked up;
 * it is the root itself, so it and getRoot return the same LinearLayout.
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
import com.android.zghjb.widget.CustomFourCornerRoundImageView;
import com.android.zghjb.widget.SelfadaptionImageView;

import vellavio.android.com.depends.widget.RatioFrameLayout;

public final class ItemNewsArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contai;

  /**
   * image1 to image3 are all CustomFourCornerRoundImageView and are found under image_1, image_2
   * and image_3 in that order.
   */
  @NonNull
  public final CustomFourCornerRoundImageView image1;

  @NonNull
  public final CustomFourCornerRoundImageView image2;

  @NonNull
  public final CustomFourCornerRoundImageView image3;

  /**
   * The only plain ImageView here; the left and right images use SelfadaptionImageView instead.
   */
  @NonNull
  public final ImageView imageBig;

  @NonNull
  public final SelfadaptionImageView imageLeft;

  @NonNull
  public final SelfadaptionImageView imageRight;

  /**
   * Holds the big image and is typed as RatioFrameLayout from the imported widget package, so a
   * view of another class under layout_bigimg fails the assignment in bind.
   */
  @NonNull
  public final RatioFrameLayout layoutBigimg;

  @NonNull
  public final LinearLayout layoutItemNormal;

  @NonNull
  public final FrameLayout layoutLeft;

  @NonNull
  public final FrameLayout layoutRight;

  @NonNull
  public final LinearLayout layoutThreeimg;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textSource;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewBottom;

  private ItemNewsArticleBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout contai,
      @NonNull CustomFourCornerRoundImageView image1,
      @NonNull CustomFourCornerRoundImageView image2,
      @NonNull CustomFourCornerRoundImageView image3, @NonNull ImageView imageBig,
      @NonNull SelfadaptionImageView imageLeft, @NonNull SelfadaptionImageView imageRight,
      @NonNull RatioFrameLayout layoutBigimg, @NonNull LinearLayout layoutItemNormal,
      @NonNull FrameLayout layoutLeft, @NonNull FrameLayout layoutRight,
      @NonNull LinearLayout layoutThreeimg, @NonNull TextView textNum, @NonNull TextView textSource,
      @NonNull TextView textTime, @NonNull TextView textTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.contai = contai;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageBig = imageBig;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.layoutBigimg = layoutBigimg;
    this.layoutItemNormal = layoutItemNormal;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutThreeimg = layoutThreeimg;
    this.textNum = textNum;
    this.textSource = textSource;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no container layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is always the item
    // root that bind expects. When a parent is given, it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_news_article, parent, false);
    if (attachToParent) {
      // Attaching here after inflating needs a non-null parent whenever attachToParent is true, or
      // addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsArticleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Ids are checked in a fixed order, and the first gap wins. With image_2 and text_title both
    // absent, the message names image_2 and text_title is never searched.
    missingId: {
      id = R.id.contai;
      RelativeLayout contai = rootView.findViewById(id);
      if (contai == null) {
        break missingId;
      }

      id = R.id.image_1;
      CustomFourCornerRoundImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      CustomFourCornerRoundImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      CustomFourCornerRoundImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_big;
      ImageView imageBig = rootView.findViewById(id);
      if (imageBig == null) {
        break missingId;
      }

      id = R.id.image_left;
      SelfadaptionImageView imageLeft = rootView.findViewById(id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      SelfadaptionImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.layout_bigimg;
      RatioFrameLayout layoutBigimg = rootView.findViewById(id);
      if (layoutBigimg == null) {
        break missingId;
      }

      // No lookup and no null check are needed here: the root is reused, and the cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout layoutItemNormal = (LinearLayout) rootView;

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

      id = R.id.layout_threeimg;
      LinearLayout layoutThreeimg = rootView.findViewById(id);
      if (layoutThreeimg == null) {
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

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root is cast a second time for the
      // rootView field.
      return new ItemNewsArticleBinding((LinearLayout) rootView, contai, image1, image2, image3,
          imageBig, imageLeft, imageRight, layoutBigimg, layoutItemNormal, layoutLeft, layoutRight,
          layoutThreeimg, textNum, textSource, textTime, textTitle, viewBottom);
    }
    // Converts the failing numeric id into its readable resource name; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
