/*
 * Binds item_greenhouse_cardview, exposing an image, two text views and a circular avatar under a
 * LinearLayout root. inflate builds the tree from the layout and passes its root to bind. bind
 * looks the four children up in order and throws naming the first missing ID, or otherwise
 * constructs the binding.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;
import vellavio.android.com.depends.widget.CircleImageView;
import com.android.zghjb.widget.CustomFourCornerRoundImageView;

/**
 * Binds R.layout.item_greenhouse_cardview. Here CircleImageView is the depends widget class
 * (vellavio.android.com.depends.widget), so the layout must declare that class for the lookup to
 * succeed.
 */
public final class ItemGreenhouseCardviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomFourCornerRoundImageView, so the view with ID image_1 must be of that class or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CustomFourCornerRoundImageView image1;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final CircleImageView userHeaderUrlIv;

  private ItemGreenhouseCardviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFourCornerRoundImageView image1, @NonNull TextView textName,
      @NonNull TextView textTitle, @NonNull CircleImageView userHeaderUrlIv) {
    this.rootView = rootView;
    this.image1 = image1;
    this.textName = textName;
    this.textTitle = textTitle;
    this.userHeaderUrlIv = userHeaderUrlIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreenhouseCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreenhouseCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from it;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_greenhouse_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreenhouseCardviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // If image_1 and user_header_url_iv are both absent, the exception names image_1, since the
    // block exits at the first failed check.
    missingId: {
      id = R.id.image_1;
      CustomFourCornerRoundImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.user_header_url_iv;
      CircleImageView userHeaderUrlIv = rootView.findViewById(id);
      if (userHeaderUrlIv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other class throws a
      // ClassCastException here.
      return new ItemGreenhouseCardviewBinding((LinearLayout) rootView, image1, textName, textTitle,
          userHeaderUrlIv);
    }
    // getResourceName returns the package-qualified form, package:id/entry, so the message
    // identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
