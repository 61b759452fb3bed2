/*
 * Binds the item_workernum_message layout: a RelativeLayout root with eight required children,
 * among them a CircleImageView, a LinearLayout, an inner RelativeLayout and five TextViews.
 * inflate creates the view tree and hands its root to bind, which resolves the children in a fixed
 * order and stops at the first one missing by throwing a NullPointerException that names it. Only
 * when all eight lookups succeed is the root cast and the holder built.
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

public final class ItemWorkernumMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fans;

  @NonNull
  public final TextView follow;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout linear;

  /**
   * Found by R.id.relative through findViewById, which checks the root's own ID as well as its
   * descendants, so it is not tied to the root by construction.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView textFansnum;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSummary;

  private ItemWorkernumMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView fans,
      @NonNull TextView follow, @NonNull CircleImageView image, @NonNull LinearLayout linear,
      @NonNull RelativeLayout relative, @NonNull TextView textFansnum, @NonNull TextView textName,
      @NonNull TextView textSummary) {
    this.rootView = rootView;
    this.fans = fans;
    this.follow = follow;
    this.image = image;
    this.linear = linear;
    this.relative = relative;
    this.textFansnum = textFansnum;
    this.textName = textName;
    this.textSummary = textSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkernumMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkernumMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params; attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_workernum_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkernumMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's order; for example, if image is missing, fans and follow
    // are already found, id stays R.id.image, and the five later lookups never run.
    missingId: {
      id = R.id.fans;
      TextView fans = rootView.findViewById(id);
      if (fans == null) {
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

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.text_fansnum;
      TextView textFansnum = rootView.findViewById(id);
      if (textFansnum == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_summary;
      TextView textSummary = rootView.findViewById(id);
      if (textSummary == null) {
        break missingId;
      }

      // The cast to RelativeLayout is deferred to this point, so a root of another type throws
      // ClassCastException only after every child has been found.
      return new ItemWorkernumMessageBinding((RelativeLayout) rootView, fans, follow, image, linear,
          relative, textFansnum, textName, textSummary);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
