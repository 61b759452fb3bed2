/*
 * Wraps the bottom-sheet comment layout so callers can reach its comment bar, its right-hand text
 * view and its comment input as typed fields, without their own lookups. Both inflate overloads
 * end in bind, which finds each required child by id in a fixed order. It builds the binding only
 * when every child is present, and otherwise throws with the resource name of the first id it
 * could not find. bind casts the root once and stores it both as rootView and as
 * bottomSheetDialogLayout.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class LayoutBottomSheetDialog1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it with the cast root itself, not with a child looked up
   * by id.
   */
  @NonNull
  public final LinearLayout bottomSheetDialogLayout;

  @NonNull
  public final LinearLayout commentBottom;

  @NonNull
  public final TextView commentBtnRight;

  @NonNull
  public final EditText editComment;

  private LayoutBottomSheetDialog1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetDialogLayout, @NonNull LinearLayout commentBottom,
      @NonNull TextView commentBtnRight, @NonNull EditText editComment) {
    this.rootView = rootView;
    this.bottomSheetDialogLayout = bottomSheetDialogLayout;
    this.commentBottom = commentBottom;
    this.commentBtnRight = commentBtnRight;
    this.editComment = editComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give root layout params that
    // suit parent, but leaves the attaching to the step below. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_dialog_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetDialog1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout bottomSheetDialogLayout = (LinearLayout) rootView;

      id = R.id.comment_bottom;
      LinearLayout commentBottom = rootView.findViewById(id);
      if (commentBottom == null) {
        break missingId;
      }

      id = R.id.comment_btn_right;
      TextView commentBtnRight = rootView.findViewById(id);
      if (commentBtnRight == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      EditText editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      return new LayoutBottomSheetDialog1Binding((LinearLayout) rootView, bottomSheetDialogLayout,
          commentBottom, commentBtnRight, editComment);
    }
    // id still holds the last value set before the break. For example, if comment_bottom is found
    // but comment_btn_right is not, id is R.id.comment_btn_right and the message ends with that
    // view's full resource name. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
