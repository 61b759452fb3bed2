/*
 * Binds the player window's controls to fields on a binding rooted at a RelativeLayout: the close,
 * next, personvoice, playPause and timer image views and the textContent text view. inflate
 * creates the layout and calls bind. bind resolves all six ids in order and throws before
 * construction if any one is missing.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class WindowPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView personvoice;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final ImageView timer;

  private WindowPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ImageView next, @NonNull ImageView personvoice, @NonNull ImageView playPause,
      @NonNull TextView textContent, @NonNull ImageView timer) {
    this.rootView = rootView;
    this.close = close;
    this.next = next;
    this.personvoice = personvoice;
    this.playPause = playPause;
    this.textContent = textContent;
    this.timer = timer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation makes the returned view the layout root that bind expects. For the
    // same reason, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.window_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups stop at the first null. For example, if close and next resolve but personvoice does
    // not, id is R.id.personvoice when control reaches the throw, and playPause, textContent and
    // timer are never searched.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(R.id.next);
      if (next == null) {
        break missingId;
      }

      id = R.id.personvoice;
      ImageView personvoice = rootView.findViewById(R.id.personvoice);
      if (personvoice == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageView playPause = rootView.findViewById(R.id.play_pause);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(R.id.text_content);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.timer;
      ImageView timer = rootView.findViewById(R.id.timer);
      if (timer == null) {
        break missingId;
      }

      return new WindowPlayerBinding((RelativeLayout) rootView, close, next, personvoice, playPause,
          textContent, timer);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // points at the right view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
