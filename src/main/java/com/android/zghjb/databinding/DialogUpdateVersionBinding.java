/*
 * Binds the dialog_update_version layout, whose LinearLayout root holds eight required views: an
 * ImageView, a nested LinearLayout, a MaterialProgressBar from the materialprogressbar library,
 * and five TextViews. The inflate overloads produce the tree and delegate to bind, which checks
 * each id in field order and builds the object only once all eight are found. Every field is final
 * and set once, so the references stay tied to the tree they were bound from, and binding a new
 * tree needs a new call to bind.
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
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUpdateClose;

  @NonNull
  public final LinearLayout llUpdateBottomOkCancel;

  @NonNull
  public final MaterialProgressBar mdProgressUpdate;

  @NonNull
  public final TextView tvBrower;

  @NonNull
  public final TextView tvUpdateCancel;

  @NonNull
  public final TextView tvUpdateClose;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateOk;

  private DialogUpdateVersionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUpdateClose, @NonNull LinearLayout llUpdateBottomOkCancel,
      @NonNull MaterialProgressBar mdProgressUpdate, @NonNull TextView tvBrower,
      @NonNull TextView tvUpdateCancel, @NonNull TextView tvUpdateClose,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateOk) {
    this.rootView = rootView;
    this.imgUpdateClose = imgUpdateClose;
    this.llUpdateBottomOkCancel = llUpdateBottomOkCancel;
    this.mdProgressUpdate = mdProgressUpdate;
    this.tvBrower = tvBrower;
    this.tvUpdateCancel = tvUpdateCancel;
    this.tvUpdateClose = tvUpdateClose;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateOk = tvUpdateOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated root itself, which bind needs; a true
    // value here would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's id, so only the first missing view
    // is reported even if several are absent; for example, with both md_progress_update and
    // tv_update_ok missing, the message names md_progress_update.
    missingId: {
      id = R.id.img_update_close;
      ImageView imgUpdateClose = rootView.findViewById(id);
      if (imgUpdateClose == null) {
        break missingId;
      }

      id = R.id.ll_update_bottom_ok_cancel;
      LinearLayout llUpdateBottomOkCancel = rootView.findViewById(id);
      if (llUpdateBottomOkCancel == null) {
        break missingId;
      }

      id = R.id.md_progress_update;
      // findViewById infers its return type from the target, so a view with this id that is not a
      // MaterialProgressBar fails with ClassCastException rather than being treated as missing.
      MaterialProgressBar mdProgressUpdate = rootView.findViewById(id);
      if (mdProgressUpdate == null) {
        break missingId;
      }

      id = R.id.tv_brower;
      TextView tvBrower = rootView.findViewById(id);
      if (tvBrower == null) {
        break missingId;
      }

      id = R.id.tv_update_cancel;
      TextView tvUpdateCancel = rootView.findViewById(id);
      if (tvUpdateCancel == null) {
        break missingId;
      }

      id = R.id.tv_update_close;
      TextView tvUpdateClose = rootView.findViewById(id);
      if (tvUpdateClose == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_ok;
      TextView tvUpdateOk = rootView.findViewById(id);
      if (tvUpdateOk == null) {
        break missingId;
      }

      return new DialogUpdateVersionBinding((LinearLayout) rootView, imgUpdateClose,
          llUpdateBottomOkCancel, mdProgressUpdate, tvBrower, tvUpdateCancel, tvUpdateClose,
          tvUpdateContent, tvUpdateOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
