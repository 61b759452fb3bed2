/*
 * Holds typed references to the views of the item_greenhouse_normalview layout so callers can
 * reach them without their own lookups. Both inflate overloads build the view tree from that
 * layout and pass it to bind. Callers can also call bind directly on a tree they inflated
 * themselves. bind finds each of 25 child views by id and hands them, with the root, to the
 * private constructor. The root must be a LinearLayout and every listed id must be present,
 * otherwise bind throws, and once built the binding's references are final.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;
import vellavio.android.com.depends.widget.CircleImageView;

import vellavio.android.com.depends.widget.RatioFrameLayout;

/**
 * Each public field points at one view inside the root, fixed when bind runs; the binding never
 * re-queries the tree, so views replaced later are not reflected here.
 */
public final class ItemGreenhouseNormalviewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final RelativeLayout comment;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final LinearLayout content2;

  /**
   * Holds the view found under frame_bigimage; it must be a RatioFrameLayout, as the assignment in
   * bind requires.
   */
  @NonNull
  public final RatioFrameLayout frameBigimage;

  /**
   * Holds the view found under the id image, typed as CircleImageView.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final RelativeLayout like;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout linearImagecontent;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView textLikenum;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor only stores the references.
   */
  private ItemGreenhouseNormalviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bigImage, @NonNull RelativeLayout comment,
      @NonNull ImageView commentImage, @NonNull LinearLayout content2,
      @NonNull RatioFrameLayout frameBigimage, @NonNull CircleImageView image,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView imageLike, @NonNull LinearLayout layoutLike, @NonNull RelativeLayout like,
      @NonNull ImageView likeImage, @NonNull LinearLayout linearImagecontent,
      @NonNull RelativeLayout share, @NonNull ImageView shareImage, @NonNull TextView textComment,
      @NonNull TextView textLike, @NonNull TextView textLikenum, @NonNull TextView textName,
      @NonNull TextView textShare, @NonNull TextView textSummary, @NonNull TextView textTime,
      @NonNull TextView textTitle, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.bigImage = bigImage;
    this.comment = comment;
    this.commentImage = commentImage;
    this.content2 = content2;
    this.frameBigimage = frameBigimage;
    this.image = image;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageLike = imageLike;
    this.layoutLike = layoutLike;
    this.like = like;
    this.likeImage = likeImage;
    this.linearImagecontent = linearImagecontent;
    this.share = share;
    this.shareImage = shareImage;
    this.textComment = textComment;
    this.textLike = textLike;
    this.textLikenum = textLikenum;
    this.textName = textName;
    this.textShare = textShare;
    this.textSummary = textSummary;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreenhouseNormalviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreenhouseNormalviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent. The parent is still passed so the root's layout params are generated
    // for that container.
    View root = inflater.inflate(R.layout.item_greenhouse_normalview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemGreenhouseNormalviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that
    // returned null. When several views are absent, the step order decides which one is reported.
    missingId: {
      id = R.id.big_image;
      // findViewById searches rootView and all of its descendants, so a matching id at any depth
      // satisfies the check, and only one view comes back if an id repeats.
      ImageView bigImage = rootView.findViewById(id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.comment;
      RelativeLayout comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_image;
      ImageView commentImage = rootView.findViewById(id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.content_2;
      LinearLayout content2 = rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.frame_bigimage;
      RatioFrameLayout frameBigimage = rootView.findViewById(id);
      if (frameBigimage == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_like;
      ImageView imageLike = rootView.findViewById(id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.like;
      RelativeLayout like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_image;
      ImageView likeImage = rootView.findViewById(id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.linear_imagecontent;
      LinearLayout linearImagecontent = rootView.findViewById(id);
      if (linearImagecontent == null) {
        break missingId;
      }

      id = R.id.share;
      RelativeLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = rootView.findViewById(id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_like;
      TextView textLike = rootView.findViewById(id);
      if (textLike == null) {
        break missingId;
      }

      id = R.id.text_likenum;
      TextView textLikenum = rootView.findViewById(id);
      if (textLikenum == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_share;
      TextView textShare = rootView.findViewById(id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.text_summary;
      TextView textSummary = rootView.findViewById(id);
      if (textSummary == null) {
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

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and that is checked
      // only after all 25 lookups have succeeded.
      return new ItemGreenhouseNormalviewBinding((LinearLayout) rootView, bigImage, comment,
          commentImage, content2, frameBigimage, image, image1, image2, image3, imageLike,
          layoutLike, like, likeImage, linearImagecontent, share, shareImage, textComment, textLike,
          textLikenum, textName, textShare, textSummary, textTime, textTitle, titleLayout);
    }
    // Example: if text_title is absent but every earlier view exists, id equals R.id.text_title
    // here. getResourceName then yields its full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked exception at bind time, so no binding with a null
    // field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
