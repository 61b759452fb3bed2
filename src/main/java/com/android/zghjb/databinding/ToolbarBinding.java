/*
 * Holds typed references to the views of the toolbar layout: a RelativeLayout root, a Toolbar,
 * several image buttons, text labels and grouping rows. inflate builds the tree and passes it to
 * bind. bind looks up seventeen children by id in a fixed order and throws on the first one
 * absent. It also reuses the root as layoutToolbar, so a returned instance has all eighteen fields
 * set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageBack;

  /**
   * Held as a TextView, so the view with id image_camera must be a TextView for bind to succeed.
   */
  @NonNull
  public final TextView imageCamera;

  @NonNull
  public final ImageView imageDate;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imageOk;

  @NonNull
  public final ImageView imageVoice;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final RelativeLayout layoutRelative;

  @NonNull
  public final LinearLayout layoutTextButton;

  /**
   * Not found by id but taken from the root itself in bind.
   */
  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final TextView textAppname;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textSubscrib;

  @NonNull
  public final TextView textUnsubscrib;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbarView;

  private ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageA,
      @NonNull ImageView imageBack, @NonNull TextView imageCamera, @NonNull ImageView imageDate,
      @NonNull ImageView imageMore, @NonNull ImageView imageOk, @NonNull ImageView imageVoice,
      @NonNull LinearLayout layoutOther, @NonNull RelativeLayout layoutRelative,
      @NonNull LinearLayout layoutTextButton, @NonNull RelativeLayout layoutToolbar,
      @NonNull LinearLayout linearSearch, @NonNull TextView textAppname,
      @NonNull TextView textEdit, @NonNull TextView textSubscrib, @NonNull TextView textUnsubscrib,
      @NonNull TextView titleText, @NonNull Toolbar toolbarView) {
    this.rootView = rootView;
    this.imageA = imageA;
    this.imageBack = imageBack;
    this.imageCamera = imageCamera;
    this.imageDate = imageDate;
    this.imageMore = imageMore;
    this.imageOk = imageOk;
    this.imageVoice = imageVoice;
    this.layoutOther = layoutOther;
    this.layoutRelative = layoutRelative;
    this.layoutTextButton = layoutTextButton;
    this.layoutToolbar = layoutToolbar;
    this.linearSearch = linearSearch;
    this.textAppname = textAppname;
    this.textEdit = textEdit;
    this.textSubscrib = textSubscrib;
    this.textUnsubscrib = textUnsubscrib;
    this.titleText = titleText;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given for layout params only. Attaching is done by the addView below when
    // requested.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A null result from any lookup breaks out of this block with id still set to that view's id,
    // skipping the constructor call. Lookups run in the order written, so if image_back and
    // toolbar_view are both missing, the message names image_back.
    missingId: {
      id = R.id.image_a;
      ImageView imageA = rootView.findViewById(id);
      if (imageA == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_camera;
      // findViewById infers the type from this declaration, so a view that is not a TextView
      // throws ClassCastException here rather than the missing-view error.
      TextView imageCamera = rootView.findViewById(id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.image_date;
      ImageView imageDate = rootView.findViewById(id);
      if (imageDate == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView imageMore = rootView.findViewById(id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.image_ok;
      ImageView imageOk = rootView.findViewById(id);
      if (imageOk == null) {
        break missingId;
      }

      id = R.id.image_voice;
      ImageView imageVoice = rootView.findViewById(id);
      if (imageVoice == null) {
        break missingId;
      }

      id = R.id.layout_other;
      LinearLayout layoutOther = rootView.findViewById(id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layout_relative;
      RelativeLayout layoutRelative = rootView.findViewById(id);
      if (layoutRelative == null) {
        break missingId;
      }

      id = R.id.layout_text_button;
      LinearLayout layoutTextButton = rootView.findViewById(id);
      if (layoutTextButton == null) {
        break missingId;
      }

      // Runs only after the ten lookups above succeed. A root that is not a RelativeLayout throws
      // ClassCastException here, before linear_search is checked.
      RelativeLayout layoutToolbar = (RelativeLayout) rootView;

      id = R.id.linear_search;
      LinearLayout linearSearch = rootView.findViewById(id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.text_appname;
      TextView textAppname = rootView.findViewById(id);
      if (textAppname == null) {
        break missingId;
      }

      id = R.id.text_edit;
      TextView textEdit = rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_subscrib;
      TextView textSubscrib = rootView.findViewById(id);
      if (textSubscrib == null) {
        break missingId;
      }

      id = R.id.text_unsubscrib;
      TextView textUnsubscrib = rootView.findViewById(id);
      if (textUnsubscrib == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every field value is ready for the constructor
      // below.
      id = R.id.toolbar_view;
      Toolbar toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ToolbarBinding((RelativeLayout) rootView, imageA, imageBack, imageCamera,
          imageDate, imageMore, imageOk, imageVoice, layoutOther, layoutRelative, layoutTextButton,
          layoutToolbar, linearSearch, textAppname, textEdit, textSubscrib, textUnsubscrib,
          titleText, toolbarView);
    }
    // Maps the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
