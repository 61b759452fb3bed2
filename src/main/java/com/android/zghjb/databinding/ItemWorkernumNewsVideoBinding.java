/*
 * Inflates or wraps the item_workernum_news_video layout and holds typed references to its 21
 * named child views, including a JzvdStd player and a ViewStub. The inflate overloads create the
 * root and pass it to bind. bind checks each required id in a fixed order, building the holder on
 * success or throwing with the name of the first id not found. Apart from the layout resource it
 * inflates, the class matches ItemWorkernumNewsVideo2Binding.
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
 * All public fields are final and non-null once built. The private constructor leaves inflate and
 * bind as the only ways to get an instance.
 */
public final class ItemWorkernumNewsVideoBinding implements ViewBinding {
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
   * Only located and cast by bind; no player state is set here.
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
   * Holds the stub, not whatever it inflates into. The reference does not change if the stub is
   * later inflated.
   */
  @NonNull
  public final ViewStub viewsub;

  /**
   * bind calls this only after all 21 children were found.
   */
  private ItemWorkernumNewsVideoBinding(@NonNull LinearLayout rootView,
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
    // Returns the root stored at construction, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemWorkernumNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkernumNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the root take layout params from parent without being
    // added yet.
    View root = inflater.inflate(R.layout.item_workernum_news_video, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The add happens before bind, so a
      // missing id throws after the root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any LinearLayout root whose subtree holds every required id. A root of another class
   * fails at the cast in the constructor call.
   */
  @NonNull
  public static ItemWorkernumNewsVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps here past the constructor call, leaving id set to the lookup that returned
    // null.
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
      // The assignment casts to JzvdStd, so a view of a different class under player_video throws
      // ClassCastException rather than returning null.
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
      // A stub that was already inflated has left the view tree, so binding such a root fails on
      // this id.
      ViewStub viewsub = rootView.findViewById(id);
      if (viewsub == null) {
        break missingId;
      }

      // Reached only when none of the 21 lookups returned null.
      return new ItemWorkernumNewsVideoBinding((LinearLayout) rootView, comment, commentImage,
          follow, image, like, likeImage, linearShareCommentLike, playerVideo, share, shareImage,
          textComment, textContent, textLike, textName, textShare, textTime, textTop, titleLayout,
          view, viewBottom, viewsub);
    }
    // Resolves the failed id to its resource name. If everything up to text_top is found but
    // title_layout is missing, the message names title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent required view ends in this same NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
