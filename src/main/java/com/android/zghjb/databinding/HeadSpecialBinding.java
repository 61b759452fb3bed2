/*
 * Holds typed references to the three child views of the head_special layout, whose root is a
 * LinearLayout. inflate builds the tree and defers to bind. bind finds each child by id and either
 * constructs the binding with all three or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;
import com.android.zghjb.widget.SelfadaptionImageView;

public final class HeadSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind needs the image_head id to resolve to this widget class, because assigning the lookup
   * result to this type casts it.
   */
  @NonNull
  public final SelfadaptionImageView imageHead;

  @NonNull
  public final RecyclerView recyclerHead;

  @NonNull
  public final TextView textDescribe;

  private HeadSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull SelfadaptionImageView imageHead, @NonNull RecyclerView recyclerHead,
      @NonNull TextView textDescribe) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.recyclerHead = recyclerHead;
    this.textDescribe = textDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout parameters, while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.head_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSpecialBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Lookups run in field order. A break skips the constructor and jumps to the error with id set
    // to the failing id.
    missingId: {
      id = R.id.image_head;
      SelfadaptionImageView imageHead = rootView.findViewById(id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.recycler_head;
      RecyclerView recyclerHead = rootView.findViewById(id);
      if (recyclerHead == null) {
        break missingId;
      }

      // Example: if text_describe is absent, the first two lookups pass, id is R.id.text_describe
      // at the break, and that name appears in the message.
      id = R.id.text_describe;
      TextView textDescribe = rootView.findViewById(id);
      if (textDescribe == null) {
        break missingId;
      }

      // The root is cast here, after all lookups pass, so a root that is not a LinearLayout throws
      // ClassCastException at this point.
      return new HeadSpecialBinding((LinearLayout) rootView, imageHead, recyclerHead,
          textDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
