/*
 * Holds typed references to the content, text and view children of the header_add_follow layout,
 * whose root is a RelativeLayout. inflate builds that tree and hands it to bind. bind returns a
 * binding only after all three ids resolve under the root, and otherwise throws a
 * NullPointerException naming the id that did not.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class HeaderAddFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView text;

  /**
   * Typed only as View, so any view class found under the view id is accepted, with no narrowing
   * cast that could fail.
   */
  @NonNull
  public final View view;

  private HeaderAddFollowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView text, @NonNull View view) {
    this.rootView = rootView;
    this.content = content;
    this.text = text;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAddFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAddFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for its layout parameters but attached separately, so
    // inflate returns the root that bind searches.
    View root = inflater.inflate(R.layout.header_add_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAddFollowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // A null lookup breaks out here, leaving id at that lookup's value. The statements after this
    // block turn it into the error message.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Example: with content and text present but view absent, id is R.id.view at the break and
      // the message names that id.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child lookup has succeeded.
      return new HeaderAddFollowBinding((RelativeLayout) rootView, content, text, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
