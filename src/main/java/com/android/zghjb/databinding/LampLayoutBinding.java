/*
 * Inflates or wraps lamp_layout, whose LinearLayout root must hold one required VerticalLampView
 * under lamp_view. The inflate overloads pass the new root to bind, which throws a
 * NullPointerException naming lamp_view when it is absent.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;
import com.android.zghjb.widget.VerticalLampView;

public final class LampLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalLampView lampView;

  private LampLayoutBinding(@NonNull LinearLayout rootView, @NonNull VerticalLampView lampView) {
    this.rootView = rootView;
    this.lampView = lampView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LampLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LampLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. It must be non-null if attachToParent is
    // true, and the add happens before bind.
    View root = inflater.inflate(R.layout.lamp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LampLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the block has one exit to the error path, with id set to
    // R.id.lamp_view.
    missingId: {
      id = R.id.lamp_view;
      VerticalLampView lampView = rootView.findViewById(id);
      if (lampView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new LampLayoutBinding((LinearLayout) rootView, lampView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
