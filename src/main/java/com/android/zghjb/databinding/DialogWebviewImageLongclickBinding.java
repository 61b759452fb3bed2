/*
 * Binds the dialog_webview_image_longclick layout, a LinearLayout root with one plain View and
 * three required TextViews. The inflate overloads build the tree and call bind, which checks a,
 * text_cancel, text_save and text_zxing in that order and throws on the first that is absent.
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

public final class DialogWebviewImageLongclickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View a;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textSave;

  @NonNull
  public final TextView textZxing;

  private DialogWebviewImageLongclickBinding(@NonNull LinearLayout rootView, @NonNull View a,
      @NonNull TextView textCancel, @NonNull TextView textSave, @NonNull TextView textZxing) {
    this.rootView = rootView;
    this.a = a;
    this.textCancel = textCancel;
    this.textSave = textSave;
    this.textZxing = textZxing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewImageLongclickBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewImageLongclickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_webview_image_longclick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewImageLongclickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a;
      // Typed as plain View, so any view class with this id satisfies the lookup; only its absence
      // stops binding.
      View a = rootView.findViewById(id);
      if (a == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_save;
      TextView textSave = rootView.findViewById(id);
      if (textSave == null) {
        break missingId;
      }

      id = R.id.text_zxing;
      TextView textZxing = rootView.findViewById(id);
      if (textZxing == null) {
        break missingId;
      }

      return new DialogWebviewImageLongclickBinding((LinearLayout) rootView, a, textCancel,
          textSave, textZxing);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
