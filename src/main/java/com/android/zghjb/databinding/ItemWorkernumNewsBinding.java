/*
 * Inflates or wraps the item_workernum_news layout and holds typed references to its 23 named
 * child views, so callers need no lookups of their own. Both inflate overloads end in bind. It
 * looks up every required id under the given root in a fixed order, then either builds the holder
 * or throws naming the first id it could not find. The references are final and set once in the
 * private constructor, so a holder never changes which views it points at, though the views
 * themselves stay mutable.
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
import vellavio.android.com.depends.widget.SelfadaptionImageView;

/**
 * Every public field comes from a lookup that bind has already checked for null, so none is null
 * once an instance exists. The constructor is private, so instances come only from inflate or
 * bind.
 */
public final class ItemWorkernumNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout comment;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final LinearLayout content2;

  @NonNull
  public final TextView follow;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final SelfadaptionImageView image0;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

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
  public final TextView textContent;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View viewBottom;

  /**
   * Called only from bind, after all 23 child lookups succeeded; arguments follow the field order.
   */
  private ItemWorkernumNewsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout comment, @NonNull ImageView commentImage,
      @NonNull LinearLayout content2, @NonNull TextView follow, @NonNull CircleImageView image,
      @NonNull SelfadaptionImageView image0, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull RelativeLayout like, @NonNull ImageView likeImage,
      @NonNull LinearLayout linearImagecontent, @NonNull RelativeLayout share,
      @NonNull ImageView shareImage, @NonNull TextView textComment, @NonNull TextView textContent,
      @NonNull TextView textLike, @NonNull TextView textName, @NonNull TextView textShare,
      @NonNull TextView textSummary, @NonNull TextView textTime,
      @NonNull RelativeLayout titleLayout, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentImage = commentImage;
    this.content2 = content2;
    this.follow = follow;
    this.image = image;
    this.image0 = image0;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.like = like;
    this.likeImage = likeImage;
    this.linearImagecontent = linearImagecontent;
    this.share = share;
    this.shareImage = shareImage;
    this.textComment = textComment;
    this.textContent = textContent;
    this.textLike = textLike;
    this.textName = textName;
    this.textShare = textShare;
    this.textSummary = textSummary;
    this.textTime = textTime;
    this.titleLayout = titleLayout;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance that was handed to bind, not a fresh lookup.
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is attached nowhere, so the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static ItemWorkernumNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkernumNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build the root's layout params
    // from parent while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.item_workernum_news, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a required id is missing the root is already inside parent when
      // the exception is thrown; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose subtree holds the required ids, such as a view inflated elsewhere or a
   * recycled item view. The root itself must be a LinearLayout, or the cast in the constructor
   * call throws ClassCastException.
   */
  @NonNull
  public static ItemWorkernumNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks straight out to the error path below, with id still holding the id
    // just searched, so no per-view error code is needed.
    missingId: {
      id = R.id.comment;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // local type on assignment, so an id bound to another view class fails with
      // ClassCastException instead of yielding null.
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

      id = R.id.image_0;
      SelfadaptionImageView image0 = rootView.findViewById(id);
      if (image0 == null) {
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

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what the NonNull
      // constructor parameters rely on.
      return new ItemWorkernumNewsBinding((LinearLayout) rootView, comment, commentImage, content2,
          follow, image, image0, image1, image2, image3, like, likeImage, linearImagecontent, share,
          shareImage, textComment, textContent, textLike, textName, textShare, textSummary,
          textTime, titleLayout, viewBottom);
    }
    // id holds the last value assigned before the break. For example, if comment and comment_image
    // are found but content_2 is not, id equals R.id.content_2 and the message gives that
    // resource's full name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent required child surfaces as this single NullPointerException type, carrying the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
