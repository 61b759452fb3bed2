/*
 * Binds the views of the item_news_recyclerview layout: an image, a nested RecyclerView, a title
 * row with its text, and a bottom view. Both inflate overloads inflate the layout detached, and
 * bind then finds the five children by id in order before calling the private constructor. A
 * binding is only created when every view exists, and the first missing id raises a
 * NullPointerException naming it.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class ItemNewsRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A nested RecyclerView inside the item; this binding only holds the reference, and any adapter
   * or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relativeTitleHot;

  @NonNull
  public final TextView textSpecialTitle;

  @NonNull
  public final View viewBottom;

  private ItemNewsRecyclerviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout relativeTitleHot,
      @NonNull TextView textSpecialTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.image = image;
    this.recycler = recycler;
    this.relativeTitleHot = relativeTitleHot;
    this.textSpecialTitle = textSpecialTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root for bind. A non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_news_recyclerview, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The checks stop at the first gap. If recycler and view_bottom are both absent, only recycler
    // is named.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.relative_title_hot;
      RelativeLayout relativeTitleHot = rootView.findViewById(id);
      if (relativeTitleHot == null) {
        break missingId;
      }

      id = R.id.text_special_title;
      TextView textSpecialTitle = rootView.findViewById(id);
      if (textSpecialTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type fails with
      // ClassCastException.
      return new ItemNewsRecyclerviewBinding((RelativeLayout) rootView, image, recycler,
          relativeTitleHot, textSpecialTitle, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
