/*
 * Wraps the plain bottom-sheet comment layout, which has a comment bar and a comment input but no
 * right-hand button view, in typed fields. Inflation always goes through bind, which looks up
 * comment_bottom and then edit_comment. If both are found it returns the binding, and if one is
 * absent it throws with that id's resource name. The cast root fills both rootView and
 * bottomSheetDialogLayout.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class LayoutBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetDialogLayout;

  @NonNull
  public final LinearLayout commentBottom;

  @NonNull
  public final EditText editComment;

  private LayoutBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetDialogLayout, @NonNull LinearLayout commentBottom,
      @NonNull EditText editComment) {
    this.rootView = rootView;
    this.bottomSheetDialogLayout = bottomSheetDialogLayout;
    this.commentBottom = commentBottom;
    this.editComment = editComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent, without attaching, sizes the root with layout params from parent.
    // addView then attaches it only on request, and that request needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type throws ClassCastException before any id
      // is checked.
      LinearLayout bottomSheetDialogLayout = (LinearLayout) rootView;

      id = R.id.comment_bottom;
      LinearLayout commentBottom = rootView.findViewById(id);
      if (commentBottom == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      EditText editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      return new LayoutBottomSheetDialogBinding((LinearLayout) rootView, bottomSheetDialogLayout,
          commentBottom, editComment);
    }
    // If comment_bottom is present but edit_comment is absent, id is R.id.edit_comment at the
    // break, so that name appears in the message. When both are absent, only comment_bottom is
    // named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
