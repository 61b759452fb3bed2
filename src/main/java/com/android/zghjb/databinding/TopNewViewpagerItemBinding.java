/*
 * Holds typed references to the views of one top news pager item: a tag text, a news image, and
 * read count, time and title texts under a FrameLayout root. inflate builds the item tree and
 * passes it to bind. bind looks up the five children in order and throws on the first one absent,
 * naming its id.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class TopNewViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerTag;

  @NonNull
  public final ImageView imgTopNewsImage;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private TopNewViewpagerItemBinding(@NonNull FrameLayout rootView, @NonNull TextView headerTag,
      @NonNull ImageView imgTopNewsImage, @NonNull TextView readCount, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.headerTag = headerTag;
    this.imgTopNewsImage = imgTopNewsImage;
    this.readCount = readCount;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopNewViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopNewViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params suit it. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.top_new_viewpager_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopNewViewpagerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup exits the block with id set to that view. For example, if only read_count
    // is absent, header_tag and img_top_news_image have passed, and the message names read_count.
    missingId: {
      id = R.id.header_tag;
      TextView headerTag = rootView.findViewById(id);
      if (headerTag == null) {
        break missingId;
      }

      id = R.id.img_top_news_image;
      ImageView imgTopNewsImage = rootView.findViewById(id);
      if (imgTopNewsImage == null) {
        break missingId;
      }

      id = R.id.read_count;
      TextView readCount = rootView.findViewById(id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed.
      return new TopNewViewpagerItemBinding((FrameLayout) rootView, headerTag, imgTopNewsImage,
          readCount, time, title);
    }
    // Converts the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
