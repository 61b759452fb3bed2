/*
 * Holds typed references into the dialog_set_video layout: a LinearLayout root, two ImageViews and
 * two LinearLayouts. Both inflate overloads end in bind, and bind can also be handed a tree that
 * was already inflated. bind builds the object only after every required id is found, so no field
 * is null after construction.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class DialogSetVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFile;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final LinearLayout layoutFile;

  @NonNull
  public final LinearLayout layoutVideo;

  private DialogSetVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageFile,
      @NonNull ImageView imageVideo, @NonNull LinearLayout layoutFile,
      @NonNull LinearLayout layoutVideo) {
    this.rootView = rootView;
    this.imageFile = imageFile;
    this.imageVideo = imageVideo;
    this.layoutFile = layoutFile;
    this.layoutVideo = layoutVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the parent only supplies layout params and the view is
    // added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_set_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetVideoBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after any break the exception names the first missing view;
    // with image_file present but image_video absent, the message carries image_video's resource
    // name.
    missingId: {
      id = R.id.image_file;
      ImageView imageFile = rootView.findViewById(id);
      if (imageFile == null) {
        break missingId;
      }

      id = R.id.image_video;
      ImageView imageVideo = rootView.findViewById(id);
      if (imageVideo == null) {
        break missingId;
      }

      id = R.id.layout_file;
      LinearLayout layoutFile = rootView.findViewById(id);
      if (layoutFile == null) {
        break missingId;
      }

      id = R.id.layout_video;
      LinearLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new DialogSetVideoBinding((LinearLayout) rootView, imageFile, imageVideo, layoutFile,
          layoutVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
