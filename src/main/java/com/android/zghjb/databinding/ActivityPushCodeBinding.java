/*
 * Binds the activity_push_code layout: an edit field, a text view and an included toolbar subtree.
 * inflate builds the tree and passes its root to bind. bind checks each id in order and throws,
 * naming the first one missing. The toolbar is found as a plain View and wrapped by
 * ToolbarBinding.bind, so callers get a nested binding instead of a single widget.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class ActivityPushCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editCode;

  /**
   * A nested binding, not a view; its root is the view found under R.id.layout_toolbar.
   */
  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final TextView textTrue;

  private ActivityPushCodeBinding(@NonNull RelativeLayout rootView, @NonNull EditText editCode,
      @NonNull ToolbarBinding layoutToolbar, @NonNull TextView textTrue) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.layoutToolbar = layoutToolbar;
    this.textTrue = textTrue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_push_code, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_code;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before text_true is looked up, so anything ToolbarBinding.bind throws surfaces ahead
      // of the text_true check.
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      id = R.id.text_true;
      TextView textTrue = rootView.findViewById(id);
      if (textTrue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityPushCodeBinding((RelativeLayout) rootView, editCode,
          binding_layoutToolbar, textTrue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
