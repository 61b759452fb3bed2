/*
 * Binds the error layout's refresh button and exposes the LinearLayout root under two names:
 * getRoot and layoutError refer to the same object. inflate creates the layout and delegates to
 * bind, which throws if the button is missing.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final LinearLayout layoutError;

  private ViewErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnRefresh,
      @NonNull LinearLayout layoutError) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.layoutError = layoutError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attaching is deferred, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    Button btnRefresh = rootView.findViewById(R.id.btn_refresh);
    if (btnRefresh == null) {
      // The button is the only child looked up, so it is the only view whose absence can be
      // reported.
      String missingId = rootView.getResources().getResourceName(R.id.btn_refresh);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root layout itself is the error layout.
    LinearLayout layoutError = (LinearLayout) rootView;

    // The first and third arguments are the same object, so a change made through layoutError also
    // shows through getRoot.
    return new ViewErrorBinding((LinearLayout) rootView, btnRefresh, layoutError);
  }
}
