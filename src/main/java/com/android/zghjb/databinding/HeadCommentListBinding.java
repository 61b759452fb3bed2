/*
 * Holds typed references to the views of the head_comment_list layout so callers can reach them
 * without their own lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up each child by id and calls the private constructor only when every lookup has
 * succeeded. A failed lookup ends bind with a NullPointerException that names the absent id, so no
 * looked-up field is ever null. The root must be a LinearLayout, because bind casts it both for
 * rootView and for flCommentHead.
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

import vellavio.android.com.depends.widget.RoundImageView;

public final class HeadCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentPriseLl;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout flCommentHead;

  @NonNull
  public final ImageView imageGreat;

  @NonNull
  public final ImageView imageGreatCancel;

  @NonNull
  public final RoundImageView imageHead;

  @NonNull
  public final LinearLayout layoutCommentContent;

  @NonNull
  public final LinearLayout layoutParentComment;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDianzan;

  @NonNull
  public final TextView textGreatCount;

  @NonNull
  public final TextView textHead;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textParentContent;

  @NonNull
  public final TextView textParentName;

  @NonNull
  public final TextView textTime;

  /**
   * Private, so instances come only from bind, which has already checked each lookup for null.
   */
  private HeadCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentPriseLl, @NonNull LinearLayout flCommentHead,
      @NonNull ImageView imageGreat, @NonNull ImageView imageGreatCancel,
      @NonNull RoundImageView imageHead, @NonNull LinearLayout layoutCommentContent,
      @NonNull LinearLayout layoutParentComment, @NonNull TextView textContent,
      @NonNull TextView textDianzan, @NonNull TextView textGreatCount, @NonNull TextView textHead,
      @NonNull TextView textName, @NonNull TextView textParentContent,
      @NonNull TextView textParentName, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.commentPriseLl = commentPriseLl;
    this.flCommentHead = flCommentHead;
    this.imageGreat = imageGreat;
    this.imageGreatCancel = imageGreatCancel;
    this.imageHead = imageHead;
    this.layoutCommentContent = layoutCommentContent;
    this.layoutParentComment = layoutParentComment;
    this.textContent = textContent;
    this.textDianzan = textDianzan;
    this.textGreatCount = textGreatCount;
    this.textHead = textHead;
    this.textName = textName;
    this.textParentContent = textParentContent;
    this.textParentName = textParentName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container, and the caller must
   * attach it.
   */
  @NonNull
  public static HeadCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static HeadCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout parameters from that container. Passing false
    // makes inflate return the new root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.head_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, such as one held by a list row, and
   * searches the tree beneath it.
   */
  @NonNull
  public static HeadCommentListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, with id still
    // holding the id that was not found. The code after the block is reached only that way.
    missingId: {
      id = R.id.comment_prise_ll;
      LinearLayout commentPriseLl = rootView.findViewById(id);
      if (commentPriseLl == null) {
        break missingId;
      }

      // No lookup here: the cast makes the root itself this child, and it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout flCommentHead = (LinearLayout) rootView;

      // Example: if comment_prise_ll is found but image_great is not, id is R.id.image_great when
      // the break runs, so the message names that entry.
      id = R.id.image_great;
      ImageView imageGreat = rootView.findViewById(id);
      if (imageGreat == null) {
        break missingId;
      }

      id = R.id.image_great_cancel;
      ImageView imageGreatCancel = rootView.findViewById(id);
      if (imageGreatCancel == null) {
        break missingId;
      }

      id = R.id.image_head;
      RoundImageView imageHead = rootView.findViewById(id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.layout_comment_content;
      LinearLayout layoutCommentContent = rootView.findViewById(id);
      if (layoutCommentContent == null) {
        break missingId;
      }

      id = R.id.layout_parent_comment;
      LinearLayout layoutParentComment = rootView.findViewById(id);
      if (layoutParentComment == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_dianzan;
      TextView textDianzan = rootView.findViewById(id);
      if (textDianzan == null) {
        break missingId;
      }

      id = R.id.text_great_count;
      TextView textGreatCount = rootView.findViewById(id);
      if (textGreatCount == null) {
        break missingId;
      }

      id = R.id.text_head;
      TextView textHead = rootView.findViewById(id);
      if (textHead == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_parent_content;
      TextView textParentContent = rootView.findViewById(id);
      if (textParentContent == null) {
        break missingId;
      }

      id = R.id.text_parent_name;
      TextView textParentName = rootView.findViewById(id);
      if (textParentName == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      return new HeadCommentListBinding((LinearLayout) rootView, commentPriseLl, flCommentHead,
          imageGreat, imageGreatCancel, imageHead, layoutCommentContent, layoutParentComment,
          textContent, textDianzan, textGreatCount, textHead, textName, textParentContent,
          textParentName, textTime);
    }
    // Converts the int id into its full resource name, in package:type/entry form, so the message
    // reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
