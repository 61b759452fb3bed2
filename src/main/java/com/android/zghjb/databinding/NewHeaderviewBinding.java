/*
 * Holds typed references to the views of the header layout: a row for dots, a rolling pager and a
 * dynamic-height image, all under a FrameLayout root. inflate builds the tree and passes it to
 * bind. bind checks the three children in order and throws on the first one absent, naming it by
 * resource name.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;
import com.android.zghjb.widget.DynamicHeightImageView;
import com.android.zghjb.widget.RollViewPager.RollPagerView;

public final class NewHeaderviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout headerLlDots;

  @NonNull
  public final RollPagerView viewpager;

  @NonNull
  public final DynamicHeightImageView vignetting;

  private NewHeaderviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout headerLlDots, @NonNull RollPagerView viewpager,
      @NonNull DynamicHeightImageView vignetting) {
    this.rootView = rootView;
    this.headerLlDots = headerLlDots;
    this.viewpager = viewpager;
    this.vignetting = vignetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHeaderviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHeaderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied so layout params fit it, but the inflater is told not to attach. The
    // addView below does that on request.
    View root = inflater.inflate(R.layout.new_headerview, parent, false);
    if (attachToParent) {
      // Fails if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHeaderviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A null lookup breaks out of this block and skips the return. For example, if viewpager is
    // missing, header_ll_dots has already passed and id holds viewpager's id when the exception is
    // built.
    missingId: {
      id = R.id.header_ll_dots;
      LinearLayout headerLlDots = rootView.findViewById(id);
      if (headerLlDots == null) {
        break missingId;
      }

      id = R.id.viewpager;
      RollPagerView viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.vignetting;
      DynamicHeightImageView vignetting = rootView.findViewById(id);
      if (vignetting == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed.
      return new NewHeaderviewBinding((FrameLayout) rootView, headerLlDots, viewpager, vignetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
