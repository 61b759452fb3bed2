/*
 * Gives typed, non-null access to the views of the item_workernum_news_1 layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up every required child by
 * ID and stops with an exception at the first one absent. It then binds the nested viewsub subtree
 * through LayoutMoreNumBinding and hands all references to the private constructor. Every field is
 * final and set once, so a binding reflects the tree as it was when bound, and callers reach the
 * root through getRoot.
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
import com.android.zghjb.widget.CustomFourCornerRoundImageView;

import vellavio.android.com.depends.widget.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private; each public field points at a
 * view inside the tree rooted at rootView.
 */
public final class ItemWorkernumNews1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to LinearLayout, so
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout comment;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final LinearLayout contentSmallImage;

  @NonNull
  public final TextView follow;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final CustomFourCornerRoundImageView image1;

  @NonNull
  public final CustomFourCornerRoundImageView image2;

  @NonNull
  public final CustomFourCornerRoundImageView image3;

  @NonNull
  public final CustomFourCornerRoundImageView imageBig;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final CustomFourCornerRoundImageView imageRight;

  @NonNull
  public final RelativeLayout like;

  @NonNull
  public final LinearLayout linearImageContent;

  @NonNull
  public final LinearLayout linearShareCommentLike;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout smallBottom;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBottom;

  /**
   * Holds the binding of the subtree with ID viewsub rather than the view itself, so views inside
   * it are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutMoreNumBinding viewsub;

  /**
   * Only stores references and checks nothing, so the non-null promise on each field rests on bind
   * having tested every lookup first.
   */
  private ItemWorkernumNews1Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout comment,
      @NonNull ImageView commentImage, @NonNull LinearLayout contentSmallImage,
      @NonNull TextView follow, @NonNull CircleImageView image,
      @NonNull CustomFourCornerRoundImageView image1, @NonNull CustomFourCornerRoundImageView image2,
      @NonNull CustomFourCornerRoundImageView image3,
      @NonNull CustomFourCornerRoundImageView imageBig, @NonNull ImageView imageLike,
      @NonNull CustomFourCornerRoundImageView imageRight, @NonNull RelativeLayout like,
      @NonNull LinearLayout linearImageContent, @NonNull LinearLayout linearShareCommentLike,
      @NonNull RelativeLayout share, @NonNull ImageView shareImage,
      @NonNull LinearLayout smallBottom, @NonNull TextView textComment,
      @NonNull TextView textContent, @NonNull TextView textLike, @NonNull TextView textName,
      @NonNull TextView textShare, @NonNull TextView textTime, @NonNull TextView textTop,
      @NonNull RelativeLayout titleLayout, @NonNull View view, @NonNull View viewBottom,
      @NonNull LayoutMoreNumBinding viewsub) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentImage = commentImage;
    this.contentSmallImage = contentSmallImage;
    this.follow = follow;
    this.image = image;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageBig = imageBig;
    this.imageLike = imageLike;
    this.imageRight = imageRight;
    this.like = like;
    this.linearImageContent = linearImageContent;
    this.linearShareCommentLike = linearShareCommentLike;
    this.share = share;
    this.shareImage = shareImage;
    this.smallBottom = smallBottom;
    this.textComment = textComment;
    this.textContent = textContent;
    this.textLike = textLike;
    this.textName = textName;
    this.textShare = textShare;
    this.textTime = textTime;
    this.textTop = textTop;
    this.titleLayout = titleLayout;
    this.view = view;
    this.viewBottom = viewBottom;
    this.viewsub = viewsub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkernumNews1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkernumNews1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because an attaching inflate returns the
    // parent instead of the new root, and bind needs the root; a non-null parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_workernum_news_1, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation; with attachToParent true and a null parent this
      // call dereferences null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkernumNews1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup sets id first and leaves the block on the first null, so when several views are
    // absent only the earliest in this order is reported; finishing the block returns and skips
    // the throw below.
    missingId: {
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

      id = R.id.content_small_image;
      LinearLayout contentSmallImage = rootView.findViewById(id);
      if (contentSmallImage == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_1;
      CustomFourCornerRoundImageView image1 = rootView.findViewById(id);
      // Example: a layout lacking image_1 passes the five earlier checks and breaks here with id
      // equal to R.id.image_1, and the error message ends with id/image_1.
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
      CustomFourCornerRoundImageView imageBig = rootView.findViewById(id);
      if (imageBig == null) {
        break missingId;
      }

      id = R.id.image_like;
      ImageView imageLike = rootView.findViewById(id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.image_right;
      CustomFourCornerRoundImageView imageRight = rootView.findViewById(id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.like;
      RelativeLayout like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.linear_image_content;
      LinearLayout linearImageContent = rootView.findViewById(id);
      if (linearImageContent == null) {
        break missingId;
      }

      id = R.id.linear_share_comment_like;
      LinearLayout linearShareCommentLike = rootView.findViewById(id);
      if (linearShareCommentLike == null) {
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

      id = R.id.small_bottom;
      LinearLayout smallBottom = rootView.findViewById(id);
      if (smallBottom == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = rootView.findViewById(id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_like;
      TextView textLike = rootView.findViewById(id);
      if (textLike == null) {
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

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_top;
      TextView textTop = rootView.findViewById(id);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewsub;
      // Found as a plain View because its inner views are typed by LayoutMoreNumBinding, not by
      // this class.
      View viewsub = rootView.findViewById(id);
      if (viewsub == null) {
        break missingId;
      }
      // Runs only after every outer view is found, so a missing outer ID is reported before
      // anything inside viewsub is examined.
      LayoutMoreNumBinding binding_viewsub = LayoutMoreNumBinding.bind(viewsub);

      // Arguments follow the constructor's parameter order exactly; adding a view to the layout
      // means adding a field, a parameter, a lookup and an argument in step.
      return new ItemWorkernumNews1Binding((LinearLayout) rootView, comment, commentImage,
          contentSmallImage, follow, image, image1, image2, image3, imageBig, imageLike, imageRight,
          like, linearImageContent, linearShareCommentLike, share, shareImage, smallBottom,
          textComment, textContent, textLike, textName, textShare, textTime, textTop, titleLayout,
          view, viewBottom, binding_viewsub);
    }
    // Turns the numeric ID into its resource name of the form package:id/entry, so the error tells
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every binding that bind returns has all fields
    // populated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
