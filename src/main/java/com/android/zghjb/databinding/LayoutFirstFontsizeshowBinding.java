/*
 * Binds the first-run font-size tips layout: a RelativeLayout root with one ImageView. bind looks
 * up the image by id and then reuses the root as layoutFirsttips. It returns a binding in which
 * the root and the tips container are one object, or it throws naming the image id if the image is
 * absent.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class LayoutFirstFontsizeshowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView; bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout layoutFirsttips;

  private LayoutFirstFontsizeshowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull RelativeLayout layoutFirsttips) {
    this.rootView = rootView;
    this.image = image;
    this.layoutFirsttips = layoutFirsttips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstFontsizeshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstFontsizeshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_first_fontsizeshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstFontsizeshowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast comes after the image lookup, so a missing image is reported before a root of the
      // wrong type is noticed.
      RelativeLayout layoutFirsttips = (RelativeLayout) rootView;

      return new LayoutFirstFontsizeshowBinding((RelativeLayout) rootView, image, layoutFirsttips);
    }
    // Only one id is checked in the block, so this line is reached only when R.id.image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
