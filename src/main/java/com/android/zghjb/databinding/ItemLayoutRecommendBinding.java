/*
 * Holds typed references to the views of the item_layout_recommend layout. The inflate overloads
 * inflate that layout and hand it to bind. bind looks up seven child views by id, among them three
 * images and a RecyclerView, and requires a LinearLayout root. A missing view or a wrong root type
 * makes bind throw, so callers either get a fully filled binding or an exception.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class ItemLayoutRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView a;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imgGz;

  @NonNull
  public final ImageView imgHjh;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textApply;

  /**
   * Private, so instances come only from bind once all seven references are non-null; the
   * constructor just stores them.
   */
  private ItemLayoutRecommendBinding(@NonNull LinearLayout rootView, @NonNull TextView a,
      @NonNull ImageView imageA, @NonNull ImageView imgGz, @NonNull ImageView imgHjh,
      @NonNull TextView more, @NonNull RecyclerView recycler, @NonNull TextView textApply) {
    this.rootView = rootView;
    this.a = a;
    this.imageA = imageA;
    this.imgGz = imgGz;
    this.imgHjh = imgHjh;
    this.more = more;
    this.recycler = recycler;
    this.textApply = textApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that root is the layout root; parent still shapes
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemLayoutRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order, and because id is set before each one, a break leaves id on
      // the first view that is absent.
      id = R.id.a;
      TextView a = rootView.findViewById(id);
      if (a == null) {
        break missingId;
      }

      id = R.id.image_a;
      ImageView imageA = rootView.findViewById(id);
      if (imageA == null) {
        break missingId;
      }

      id = R.id.img_gz;
      ImageView imgGz = rootView.findViewById(id);
      if (imgGz == null) {
        break missingId;
      }

      id = R.id.img_hjh;
      ImageView imgHjh = rootView.findViewById(id);
      if (imgHjh == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The RecyclerView is only located here; adapter and layout manager are not set by this
      // binding.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_apply;
      TextView textApply = rootView.findViewById(id);
      if (textApply == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after all seven lookups succeed, so a missing id
      // takes precedence over a wrong root type.
      return new ItemLayoutRecommendBinding((LinearLayout) rootView, a, imageA, imgGz, imgHjh, more,
          recycler, textApply);
    }
    // Example: if img_hjh and text_apply are both absent, the break happens at img_hjh, so its
    // resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
