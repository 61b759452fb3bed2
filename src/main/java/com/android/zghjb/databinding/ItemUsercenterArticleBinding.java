/*
 * Binds the item_usercenter_article layout: inflate builds the tree and bind resolves text_time
 * and text_title under the LinearLayout root. The root is also published as layoutItemNormal, so
 * that field and getRoot() give the same view, and binding fails with a NullPointerException when
 * either TextView is absent.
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

public final class ItemUsercenterArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItemNormal;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  private ItemUsercenterArticleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemNormal, @NonNull TextView textTime,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.layoutItemNormal = layoutItemNormal;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsercenterArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsercenterArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_usercenter_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsercenterArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as layoutItemNormal; this cast runs before any lookup, so a root that is
      // not a LinearLayout throws ClassCastException first.
      LinearLayout layoutItemNormal = (LinearLayout) rootView;

      // text_time is searched first; if it is missing, id is left on it and text_title is never
      // looked up.
      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemUsercenterArticleBinding((LinearLayout) rootView, layoutItemNormal, textTime,
          textTitle);
    }
    // The break lands here with id naming the first absent view.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
