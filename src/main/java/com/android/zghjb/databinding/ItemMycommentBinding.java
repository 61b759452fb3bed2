/*
 * Binds the views of the item_mycomment layout to typed final fields, so callers reach the
 * divider, the selection image, the user avatar, the container and four text views without doing
 * their own lookups. Each inflate overload inflates the layout and passes the root to bind. bind
 * looks up every child by id in a fixed order and hands them all to the private constructor. A
 * binding is only built once every view is found, so no field is ever null, and the first absent
 * id ends the lookup with a NullPointerException that names it.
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

import vellavio.android.com.depends.widget.RoundImageView;

public final class ItemMycommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View commentBottomDivider;

  @NonNull
  public final ImageView imagSelect;

  @NonNull
  public final RoundImageView imageUser;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView textArticleContent;

  @NonNull
  public final TextView textCommentContent;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  private ItemMycommentBinding(@NonNull RelativeLayout rootView, @NonNull View commentBottomDivider,
      @NonNull ImageView imagSelect, @NonNull RoundImageView imageUser, @NonNull LinearLayout linear,
      @NonNull TextView textArticleContent, @NonNull TextView textCommentContent,
      @NonNull TextView textName, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.commentBottomDivider = commentBottomDivider;
    this.imagSelect = imagSelect;
    this.imageUser = imageUser;
    this.linear = linear;
    this.textArticleContent = textArticleContent;
    this.textCommentContent = textCommentContent;
    this.textName = textName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout's own root instead of the parent, so bind
    // always searches the item itself. A given parent still supplies layout params; attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.item_mycomment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run top to bottom and stop at the first gap. If both imag_select and text_time are
    // absent, only imag_select is reported.
    missingId: {
      id = R.id.comment_bottom_divider;
      View commentBottomDivider = rootView.findViewById(id);
      if (commentBottomDivider == null) {
        break missingId;
      }

      id = R.id.imag_select;
      ImageView imagSelect = rootView.findViewById(id);
      if (imagSelect == null) {
        break missingId;
      }

      id = R.id.image_user;
      RoundImageView imageUser = rootView.findViewById(id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.text_article_content;
      TextView textArticleContent = rootView.findViewById(id);
      if (textArticleContent == null) {
        break missingId;
      }

      id = R.id.text_comment_content;
      TextView textCommentContent = rootView.findViewById(id);
      if (textCommentContent == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of another type fails
      // with ClassCastException rather than the missing-view error.
      return new ItemMycommentBinding((RelativeLayout) rootView, commentBottomDivider, imagSelect,
          imageUser, linear, textArticleContent, textCommentContent, textName, textTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
