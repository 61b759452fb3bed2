/*
 * Binds the fragment_workernum_summary layout and exposes its two TextViews, text_description and
 * text_name. inflate creates the tree and hands it to bind, which looks up both views in that
 * order. bind builds the binding only when both exist, and otherwise throws with the resource name
 * of the first missing id.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class FragmentWorkernumSummaryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textDescription;

  public final TextView textName;

  private FragmentWorkernumSummaryBinding(LinearLayout rootView, TextView textDescription,
      TextView textName) {
    this.rootView = rootView;
    this.textDescription = textDescription;
    this.textName = textName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentWorkernumSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. With attachToParent true, a null
   * parent makes the addView below throw.
   */
  public static FragmentWorkernumSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_workernum_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWorkernumSummaryBinding bind(View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.text_description;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only here, after both lookups, so a root of
      // another class fails with a ClassCastException rather than the missing-view error.
      return new FragmentWorkernumSummaryBinding((LinearLayout) rootView, textDescription,
          textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
