/*
 * Binds item_flipper_news, whose root LinearLayout holds a single exposed TextView. inflate
 * creates the tree and passes it to bind. bind fails with the resource name if text_newscontent is
 * absent, and otherwise wraps the root and that view.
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

public final class ItemFlipperNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textNewscontent;

  private ItemFlipperNewsBinding(@NonNull LinearLayout rootView,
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
  public static ItemFlipperNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlipperNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater; attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_flipper_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlipperNewsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.text_newscontent;
      TextView textNewscontent = rootView.findViewById(id);
      if (textNewscontent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new ItemFlipperNewsBinding((LinearLayout) rootView, textNewscontent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
