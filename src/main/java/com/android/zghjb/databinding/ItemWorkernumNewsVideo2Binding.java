/*
 * Inflates or wraps the item_workernum_news_video_2 layout and holds typed references to its 21
 * named child views, among them a JzvdStd player and a ViewStub. Both inflate overloads funnel
 * into bind. It checks each required id under the root in a fixed order and either builds the
 * holder or throws naming the first missing id. Apart from the layout resource it inflates, the
 * class has the same shape as ItemWorkernumNewsVideoBinding.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.android.zghjb.R;

import vellavio.android.com.depends.widget.CircleImageView;

/**
 * Fields are final and set once from checked lookups, so none is null after construction. Obtain
 * instances through inflate or bind.
 */
public final class ItemWorkernumNewsVideo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout comment;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final TextView follow;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final RelativeLayout like;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout linearShareCommentLike;

  /**
   * bind only finds and casts this player; it sets nothing on it, so any player setup is the
   * caller's job.
   */
  @NonNull
  public final JzvdStd playerVideo;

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
   * Refers to the stub itself. The field is final, so it still refers to the stub after the caller
   * inflates it, not to the view that replaces it.
   */
  @NonNull
  public final ViewStub viewsub;

  /**
   * Private; bind is its only caller, and it passes the 21 children only after each lookup has
   * succeeded.
   */
  private ItemWorkernumNewsVideo2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout comment, @NonNull ImageView commentImage, @NonNull TextView follow,
      @NonNull CircleImageView image, @NonNull RelativeLayout like, @NonNull ImageView likeImage,
      @NonNull LinearLayout linearShareCommentLike, @NonNull JzvdStd playerVideo,
      @NonNull RelativeLayout share, @NonNull ImageView shareImage, @NonNull TextView textComment,
      @NonNull TextView textContent, @NonNull TextView textLike, @NonNull TextView textName,
      @NonNull TextView textShare, @NonNull TextView textTime, @NonNull TextView textTop,
      @NonNull RelativeLayout titleLayout, @NonNull View view, @NonNull View viewBottom,
      @NonNull ViewStub viewsub) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentImage = commentImage;
    this.follow = follow;
    this.image = image;
    this.like = like;
    this.likeImage = likeImage;
    this.linearShareCommentLike = linearShareCommentLike;
    this.playerVideo = playerVideo;
    this.share = share;
    this.shareImage = shareImage;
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
    // Hands back the root passed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemWorkernumNewsVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkernumNewsVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflated root here; attachment is left to the step
    // below.
    View root = inflater.inflate(R.layout.item_workernum_news_video_2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. It runs before bind, so a failing
      // bind leaves the root already added.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree contains every required id; otherwise a
   * ClassCastException or the NullPointerException below ends the call.
   */
  @NonNull
  public static ItemWorkernumNewsVideo2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call and lands on the error path, with id
    // left at the id that failed.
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

      id = R.id.linear_share_comment_like;
      LinearLayout linearShareCommentLike = rootView.findViewById(id);
      if (linearShareCommentLike == null) {
        break missingId;
      }

      id = R.id.player_video;
      // Assigning to a JzvdStd local casts the result, so a player_video of another class throws
      // ClassCastException here instead of returning null.
      JzvdStd playerVideo = rootView.findViewById(id);
      if (playerVideo == null) {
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
      // An inflated ViewStub takes itself out of the tree. A root whose stub was already inflated
      // therefore fails on this last lookup.
      ViewStub viewsub = rootView.findViewById(id);
      if (viewsub == null) {
        break missingId;
      }

      // Runs only if all 21 lookups returned non-null.
      return new ItemWorkernumNewsVideo2Binding((LinearLayout) rootView, comment, commentImage,
          follow, image, like, likeImage, linearShareCommentLike, playerVideo, share, shareImage,
          textComment, textContent, textLike, textName, textShare, textTime, textTop, titleLayout,
          view, viewBottom, viewsub);
    }
    // For example, if view is found but view_bottom is not, id equals R.id.view_bottom, and the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Each missing required view is reported through this one NullPointerException, with the
    // resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
