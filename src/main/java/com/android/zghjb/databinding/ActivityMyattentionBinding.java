/*
 * Binds the activity_myattention layout and exposes no child views, so the binding holds only its
 * LinearLayout root. inflate creates the layout, and bind wraps the given root after a null check.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class ActivityMyattentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMyattentionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyattentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyattentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myattention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyattentionBinding bind(@NonNull View rootView) {
    // The only check is on the root itself, since there are no child views to look up; the text
    // rootView becomes the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout makes this cast throw ClassCastException.
    return new ActivityMyattentionBinding((LinearLayout) rootView);
  }
}
