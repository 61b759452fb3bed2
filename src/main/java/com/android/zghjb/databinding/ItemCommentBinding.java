/*
 * Wraps an inflated item_comment layout and exposes its thirteen child views as typed, non-null
 * fields. The inflate methods build the view tree from the layout resource and pass its root to
 * bind. bind looks up each child by ID and throws at the first absent one, or otherwise constructs
 * the binding. Callers then read the fields and getRoot, and no state is held beyond the view
 * references captured at construction.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentPriseLl;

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
  public final TextView textName;

  @NonNull
  public final TextView textParentContent;

  @NonNull
  public final TextView textParentName;

  @NonNull
  public final TextView textTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout commentPriseLl,
      @NonNull ImageView imageGreat, @NonNull ImageView imageGreatCancel,
      @NonNull RoundImageView imageHead, @NonNull LinearLayout layoutCommentContent,
      @NonNull LinearLayout layoutParentComment, @NonNull TextView textContent,
      @NonNull TextView textDianzan, @NonNull TextView textGreatCount, @NonNull TextView textName,
      @NonNull TextView textParentContent, @NonNull TextView textParentName,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.commentPriseLl = commentPriseLl;
    this.imageGreat = imageGreat;
    this.imageGreatCancel = imageGreatCancel;
    this.imageHead = imageHead;
    this.layoutCommentContent = layoutCommentContent;
    this.layoutParentComment = layoutParentComment;
    this.textContent = textContent;
    this.textDianzan = textDianzan;
    this.textGreatCount = textGreatCount;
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

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent without adding the view. Attaching is done separately below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Views are checked in a fixed order and id always holds the one being checked, so the first
    // absent view decides the error. For example, if text_dianzan is missing while every earlier
    // view exists, the break leaves id at R.id.text_dianzan and the later views are never looked
    // up.
    missingId: {
      id = R.id.comment_prise_ll;
      // findViewById searches the root and its descendants and returns null when nothing has this
      // ID; the assignment also requires the found view to be of the declared type.
      LinearLayout commentPriseLl = rootView.findViewById(id);
      if (commentPriseLl == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded; the cast requires the passed root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new ItemCommentBinding((LinearLayout) rootView, commentPriseLl, imageGreat,
          imageGreatCancel, imageHead, layoutCommentContent, layoutParentComment, textContent,
          textDianzan, textGreatCount, textName, textParentContent, textParentName, textTime);
    }
    // Runs only after a break, turning the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
