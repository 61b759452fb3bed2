/*
 * Binds the views of R.layout.bottom_personvoice_popwindow, whose root must be a LinearLayout, to
 * four typed public fields. One of them, contentLinear, is the root itself. inflate builds the
 * tree and hands it to bind, which finds the three remaining ids in order. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class BottomPersonvoicePopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeText;

  /**
   * Not found by id: bind sets this to the root cast to LinearLayout, so it and getRoot() are one
   * object.
   */
  @NonNull
  public final LinearLayout contentLinear;

  @NonNull
  public final TextView tvNan;

  @NonNull
  public final TextView tvNv;

  private BottomPersonvoicePopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeText, @NonNull LinearLayout contentLinear, @NonNull TextView tvNan,
      @NonNull TextView tvNv) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.contentLinear = contentLinear;
    this.tvNan = tvNan;
    this.tvNv = tvNv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPersonvoicePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPersonvoicePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout's root is returned and parent only supplies layout
    // params. The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_personvoice_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPersonvoicePopwindowBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.close_text;
      TextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      // The root is cast after close_text is found; a root of another type fails here with
      // ClassCastException before tv_nan and tv_nv are checked.
      LinearLayout contentLinear = (LinearLayout) rootView;

      id = R.id.tv_nan;
      TextView tvNan = rootView.findViewById(id);
      if (tvNan == null) {
        break missingId;
      }

      id = R.id.tv_nv;
      TextView tvNv = rootView.findViewById(id);
      if (tvNv == null) {
        break missingId;
      }

      return new BottomPersonvoicePopwindowBinding((LinearLayout) rootView, closeText,
          contentLinear, tvNan, tvNv);
    }
    // Reached only through a break, with id still set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
