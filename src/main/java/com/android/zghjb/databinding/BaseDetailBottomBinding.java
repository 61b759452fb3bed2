/*
 * Binds the views of R.layout.base_detail_bottom, whose root must be a RelativeLayout, to fourteen
 * typed public fields. The layoutDetailBottom field is that root itself; the other thirteen are
 * found by id below it. Both inflate methods build the tree with a LayoutInflater and pass it to
 * bind, which looks up every required id in a fixed order. Only when all lookups succeed does bind
 * construct the object. Otherwise it throws a NullPointerException naming the first id that was
 * not found.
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

public final class BaseDetailBottomBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; layoutDetailBottom refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameCollect;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgCollectCancel;

  @NonNull
  public final ImageView imgPraise;

  @NonNull
  public final ImageView imgPraiseCancle;

  @NonNull
  public final LinearLayout layoutBack;

  /**
   * Not found by id: bind sets this to the root view cast to RelativeLayout, so it and getRoot()
   * are one object.
   */
  @NonNull
  public final RelativeLayout layoutDetailBottom;

  @NonNull
  public final RelativeLayout linearComment;

  @NonNull
  public final LinearLayout linearEdit;

  @NonNull
  public final RelativeLayout linearGreat;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDetailPraiseNum;

  /**
   * Only bind calls this, after all thirteen lookups have returned views, so every argument is
   * non-null as annotated.
   */
  private BaseDetailBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameCollect, @NonNull ImageView imgBack, @NonNull ImageView imgCollect,
      @NonNull ImageView imgCollectCancel, @NonNull ImageView imgPraise,
      @NonNull ImageView imgPraiseCancle, @NonNull LinearLayout layoutBack,
      @NonNull RelativeLayout layoutDetailBottom, @NonNull RelativeLayout linearComment,
      @NonNull LinearLayout linearEdit, @NonNull RelativeLayout linearGreat,
      @NonNull LinearLayout linearShare, @NonNull TextView tvCommentNum,
      @NonNull TextView tvDetailPraiseNum) {
    this.rootView = rootView;
    this.frameCollect = frameCollect;
    this.imgBack = imgBack;
    this.imgCollect = imgCollect;
    this.imgCollectCancel = imgCollectCancel;
    this.imgPraise = imgPraise;
    this.imgPraiseCancle = imgPraiseCancle;
    this.layoutBack = layoutBack;
    this.layoutDetailBottom = layoutDetailBottom;
    this.linearComment = linearComment;
    this.linearEdit = linearEdit;
    this.linearGreat = linearGreat;
    this.linearShare = linearShare;
    this.tvCommentNum = tvCommentNum;
    this.tvDetailPraiseNum = tvDetailPraiseNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left unattached
   * for the caller to place.
   */
  @NonNull
  public static BaseDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root comes back even when parent is given, with parent
    // supplying only layout params. The addView below attaches it when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root. The order of checks decides which id is reported: if both
   * img_collect and tv_comment_num are missing, the message names img_collect.
   */
  @NonNull
  public static BaseDetailBottomBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.frame_collect;
      FrameLayout frameCollect = rootView.findViewById(id);
      if (frameCollect == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = rootView.findViewById(id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_collect_cancel;
      ImageView imgCollectCancel = rootView.findViewById(id);
      if (imgCollectCancel == null) {
        break missingId;
      }

      id = R.id.img_praise;
      ImageView imgPraise = rootView.findViewById(id);
      if (imgPraise == null) {
        break missingId;
      }

      id = R.id.img_praise_cancle;
      ImageView imgPraiseCancle = rootView.findViewById(id);
      if (imgPraiseCancle == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root of another type fails with
      // ClassCastException after the first seven lookups have passed, before the remaining ids are
      // checked.
      RelativeLayout layoutDetailBottom = (RelativeLayout) rootView;

      id = R.id.linear_comment;
      RelativeLayout linearComment = rootView.findViewById(id);
      if (linearComment == null) {
        break missingId;
      }

      id = R.id.linear_edit;
      LinearLayout linearEdit = rootView.findViewById(id);
      if (linearEdit == null) {
        break missingId;
      }

      id = R.id.linear_great;
      RelativeLayout linearGreat = rootView.findViewById(id);
      if (linearGreat == null) {
        break missingId;
      }

      id = R.id.linear_share;
      LinearLayout linearShare = rootView.findViewById(id);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_detail_praise_num;
      TextView tvDetailPraiseNum = rootView.findViewById(id);
      if (tvDetailPraiseNum == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root is cast again for the constructor's first
      // parameter.
      return new BaseDetailBottomBinding((RelativeLayout) rootView, frameCollect, imgBack,
          imgCollect, imgCollectCancel, imgPraise, imgPraiseCancle, layoutBack, layoutDetailBottom,
          linearComment, linearEdit, linearGreat, linearShare, tvCommentNum, tvDetailPraiseNum);
    }
    // Reached only through a break, so id holds the id whose lookup returned null, and
    // getResourceName turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
