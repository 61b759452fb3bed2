/*
 * Binds item_flipper_second, whose root LinearLayout holds a single exposed TextView under the
 * same ID, text_newscontent, that the news flipper item uses. inflate creates the tree and passes
 * it to bind, which either throws naming that ID or wraps the two views.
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

public final class ItemFlipperSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textNewscontent;

  private ItemFlipperSecondBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textNewscontent) {
    this.rootView = rootView;
    this.textNewscontent = textNewscontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlipperSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlipperSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater; attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_flipper_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlipperSecondBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.text_newscontent;
      TextView textNewscontent = rootView.findViewById(id);
      if (textNewscontent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new ItemFlipperSecondBinding((LinearLayout) rootView, textNewscontent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
