/*
 * Wraps the splash layout's views in one object. inflate builds the view tree from
 * R.layout.activity_splash and passes it to bind, which looks up six child views by ID, throws if
 * any is absent, and hands them with the root to the private constructor. Callers then reach the
 * video view, both image views, the time row and its text through the public final fields, and
 * show the tree through getRoot().
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

/**
 * A view binding class for the layout R.layout.activity_splash. Provides direct access
 * to the views in that layout.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout and the value getRoot returns; bind casts the view it
   * receives to RelativeLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView imageAdvertisement;

  @NonNull
  public final ImageView imageVoice;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final VideoView videoview;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout framelayout, @NonNull ImageView imageAdvertisement,
      @NonNull ImageView imageVoice, @NonNull LinearLayout layoutTime,
      @NonNull TextView textTime, @NonNull VideoView videoview) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.imageAdvertisement = imageAdvertisement;
    this.imageVoice = imageVoice;
    this.layoutTime = layoutTime;
    this.textTime = textTime;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it; attaching is
    // always left to the addView below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that lookup's ID, so the
    // code after the block reports the first missing view in order. For example, if image_voice is
    // absent, framelayout and image_advertisement are found, the break fires with id equal to
    // R.id.image_voice, and later IDs are never checked.
    missingId: {
      id = R.id.framelayout;
      FrameLayout framelayout = rootView.findViewById(id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.image_advertisement;
      ImageView imageAdvertisement = rootView.findViewById(id);
      if (imageAdvertisement == null) {
        break missingId;
      }

      id = R.id.image_voice;
      ImageView imageVoice = rootView.findViewById(id);
      if (imageVoice == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.videoview;
      VideoView videoview = rootView.findViewById(id);
      if (videoview == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, framelayout, imageAdvertisement,
          imageVoice, layoutTime, textTime, videoview);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
