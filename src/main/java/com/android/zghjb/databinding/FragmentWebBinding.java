/*
 * Wraps the fragment_web layout and exposes its layout_content_web container next to the root.
 * inflate creates the tree and passes it to bind, which looks up the container and throws, naming
 * the id, if it is absent.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class FragmentWebBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout layoutContentWeb;

  private FragmentWebBinding(LinearLayout rootView, LinearLayout layoutContentWeb) {
    this.rootView = rootView;
    this.layoutContentWeb = layoutContentWeb;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params. Attaching is done by addView, which needs
   * a non-null parent whenever attachToParent is true.
   */
  public static FragmentWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWebBinding bind(View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_content_web;
      LinearLayout layoutContentWeb = rootView.findViewById(id);
      if (layoutContentWeb == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a LinearLayout passes the id
      // check and then fails with a ClassCastException.
      return new FragmentWebBinding((LinearLayout) rootView, layoutContentWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
