/*
 * Holds typed references to the views of the greenhouse top layout: a selector row and six text
 * views under a LinearLayout root. inflate builds the tree from the layout resource and passes it
 * to bind. bind looks up seven children in a fixed order and throws on the first one absent, so
 * every field of a returned instance is set. Callers can also call bind on a tree they inflated
 * themselves.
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

public final class LayoutTopGreenhouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final TextView textHot;

  @NonNull
  public final TextView textLife;

  @NonNull
  public final TextView textNew;

  @NonNull
  public final TextView textSelect;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textWorker;

  private LayoutTopGreenhouseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSelect, @NonNull TextView textHot, @NonNull TextView textLife,
      @NonNull TextView textNew, @NonNull TextView textSelect, @NonNull TextView textTotal,
      @NonNull TextView textWorker) {
    this.rootView = rootView;
    this.layoutSelect = layoutSelect;
    this.textHot = textHot;
    this.textLife = textLife;
    this.textNew = textNew;
    this.textSelect = textSelect;
    this.textTotal = textTotal;
    this.textWorker = textWorker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopGreenhouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopGreenhouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built for the root. Attachment is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.layout_top_greenhouse, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call fail, so callers must pass one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopGreenhouseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each null lookup breaks out of the block with id still set to that view's id. Because of the
    // check order, if layout_select and text_worker are both absent, the message names
    // layout_select.
    missingId: {
      id = R.id.layout_select;
      LinearLayout layoutSelect = rootView.findViewById(id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.text_hot;
      TextView textHot = rootView.findViewById(id);
      if (textHot == null) {
        break missingId;
      }

      id = R.id.text_life;
      TextView textLife = rootView.findViewById(id);
      if (textLife == null) {
        break missingId;
      }

      id = R.id.text_new;
      TextView textNew = rootView.findViewById(id);
      if (textNew == null) {
        break missingId;
      }

      id = R.id.text_select;
      TextView textSelect = rootView.findViewById(id);
      if (textSelect == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = rootView.findViewById(id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.text_worker;
      TextView textWorker = rootView.findViewById(id);
      if (textWorker == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed. A root of another
      // type throws ClassCastException rather than the missing-view error.
      return new LayoutTopGreenhouseBinding((LinearLayout) rootView, layoutSelect, textHot, textLife,
          textNew, textSelect, textTotal, textWorker);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
