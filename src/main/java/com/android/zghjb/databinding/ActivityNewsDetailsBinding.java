/*
 * Holds typed references to the views of the activity_news_details layout, so callers reach them
 * without repeated lookups. inflate builds the layout and passes its root to bind. bind looks up
 * the bottom content bar, the video frame, the web content container, the first-show stub and the
 * included toolbar, and it stops at the first one that is absent. The toolbar is wrapped in its
 * own ToolbarBinding. The constructor is private, so instances come only from bind, and every
 * field is set once.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class ActivityNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentBottom;

  @NonNull
  public final FrameLayout frameVideo;

  @NonNull
  public final LinearLayout layoutContentWeb;

  /**
   * This reference is to the stub itself. After the stub's inflate() it leaves the hierarchy, so
   * this field then no longer points at a displayed view.
   */
  @NonNull
  public final ViewStub layoutFirstshow;

  @NonNull
  public final ToolbarBinding layoutToolbar;

  private ActivityNewsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentBottom, @NonNull FrameLayout frameVideo,
      @NonNull LinearLayout layoutContentWeb, @NonNull ViewStub layoutFirstshow,
      @NonNull ToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.contentBottom = contentBottom;
    this.frameVideo = frameVideo;
    this.layoutContentWeb = layoutContentWeb;
    this.layoutFirstshow = layoutFirstshow;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no parent layout params and stays detached until the caller
    // adds it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // what bind needs. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order, so only the first missing id is reported. If frame_video
      // and layout_toolbar are both absent, the error names only frame_video.
      id = R.id.content_bottom;
      LinearLayout contentBottom = rootView.findViewById(id);
      if (contentBottom == null) {
        break missingId;
      }

      id = R.id.frame_video;
      FrameLayout frameVideo = rootView.findViewById(id);
      if (frameVideo == null) {
        break missingId;
      }

      id = R.id.layout_content_web;
      LinearLayout layoutContentWeb = rootView.findViewById(id);
      if (layoutContentWeb == null) {
        break missingId;
      }

      id = R.id.layout_firstshow;
      ViewStub layoutFirstshow = rootView.findViewById(id);
      if (layoutFirstshow == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar's children are reached through this nested binding, not through fields of this
      // class.
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityNewsDetailsBinding((LinearLayout) rootView, contentBottom, frameVideo,
          layoutContentWeb, layoutFirstshow, binding_layoutToolbar);
    }
    // getResourceName returns the full form, for example com.android.zghjb:id/frame_video, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
