/*
 * Binds the update layout's views (an image, a progress bar and a text view) to typed fields on
 * one immutable object. inflate builds the layout and passes its root to bind. bind can also wrap
 * a root that was inflated elsewhere. The constructor is private and bind finds every child before
 * it constructs, so a returned binding never holds a null view.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class UpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvProcess;

  private UpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ProgressBar pbDownload, @NonNull TextView tvProcess) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.pbDownload = pbDownload;
    this.tvProcess = tvProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than parent, and bind needs
    // that root. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // When a lookup returns null, control breaks to the throw below with id still naming that
    // view. For example, if ivLogo is found but pbDownload is not, the message names pbDownload
    // and tvProcess is never searched.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(R.id.ivLogo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.pbDownload;
      ProgressBar pbDownload = rootView.findViewById(R.id.pbDownload);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tvProcess;
      TextView tvProcess = rootView.findViewById(R.id.tvProcess);
      if (tvProcess == null) {
        break missingId;
      }

      return new UpdateBinding((LinearLayout) rootView, ivLogo, pbDownload, tvProcess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
