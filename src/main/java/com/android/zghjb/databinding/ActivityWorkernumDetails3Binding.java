/*
 * Binds the views of R.layout.activity_workernum_details_3, whose root must be a FrameLayout, to
 * six typed public fields. inflate builds the tree with a LayoutInflater and passes it to bind.
 * bind finds each required id below the root in a fixed order and builds the binding only if all
 * six are present; otherwise it throws a NullPointerException naming the first missing id's
 * resource. Here refreshLayout is a child found by R.id.refreshLayout, not the root.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vellavio.android.com.depends.widget.CircleImageView;

public final class ActivityWorkernumDetails3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageReturn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CircleImageView titleImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout toolbarView;

  /**
   * Called only from bind, after every lookup has returned a view.
   */
  private ActivityWorkernumDetails3Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageReturn, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CircleImageView titleImage,
      @NonNull TextView titleText, @NonNull RelativeLayout toolbarView) {
    this.rootView = rootView;
    this.imageReturn = imageReturn;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleImage = titleImage;
    this.titleText = titleText;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkernumDetails3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkernumDetails3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's root even when parent is given,
    // and parent only supplies layout params. The addView below attaches the root when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_workernum_details_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides the reported id: if both recycler and title_text are missing, the
   * message names recycler.
   */
  @NonNull
  public static ActivityWorkernumDetails3Binding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.image_return;
      ImageView imageReturn = rootView.findViewById(id);
      if (imageReturn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_image;
      CircleImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      RelativeLayout toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new ActivityWorkernumDetails3Binding((FrameLayout) rootView, imageReturn, recycler,
          refreshLayout, titleImage, titleText, toolbarView);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
