/*
 * Holds typed references to the views of the media news list header: a follow text, a circular
 * image, name, time and top texts, and a title row. inflate creates the tree from the layout
 * resource and hands it to bind. bind looks up six children by id in a fixed order, reports the
 * first one missing, and uses the root itself for smallBottom.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

import vellavio.android.com.depends.widget.CircleImageView;

public final class MediaNewsListIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView follow;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout smallBottom;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final RelativeLayout titleLayout;

  private MediaNewsListIncludeBinding(@NonNull LinearLayout rootView, @NonNull TextView follow,
      @NonNull CircleImageView image, @NonNull LinearLayout smallBottom,
      @NonNull TextView textName, @NonNull TextView textTime, @NonNull TextView textTop,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.follow = follow;
    this.image = image;
    this.smallBottom = smallBottom;
    this.textName = textName;
    this.textTime = textTime;
    this.textTop = textTop;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaNewsListIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaNewsListIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive the root's layout params.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.media_news_list_include, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaNewsListIncludeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup exits the block with id holding that view's id. The return inside is reached
    // only when all six lookups succeed.
    missingId: {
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

      // This cast sits between lookups, so it runs only if follow and image were found. A
      // non-LinearLayout root throws ClassCastException here, before text_name is checked.
      LinearLayout smallBottom = (LinearLayout) rootView;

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

      return new MediaNewsListIncludeBinding((LinearLayout) rootView, follow, image, smallBottom,
          textName, textTime, textTop, titleLayout);
    }
    // Looks up the resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
