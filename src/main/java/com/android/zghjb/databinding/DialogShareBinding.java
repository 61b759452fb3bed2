/*
 * Binds the views of the dialog_share layout: a LinearLayout root holding seven ImageViews, seven
 * RelativeLayouts, another LinearLayout and a cancel TextView. The two inflate methods build the
 * view tree from R.layout.dialog_share and hand it to bind. bind looks up each required child by
 * id and builds the immutable holder. Callers then reach the children through the public final
 * fields and the root through getRoot. If any child cannot be found, bind throws instead of
 * returning a partly filled object.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.zghjb.R;

public final class DialogShareBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind supplies it by casting the view it was given, and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLink;

  @NonNull
  public final ImageView imagePoster;

  @NonNull
  public final ImageView imageQq;

  @NonNull
  public final ImageView imageQqzone;

  @NonNull
  public final ImageView imageSina;

  @NonNull
  public final ImageView imageWechat;

  @NonNull
  public final ImageView imageWechatFrinds;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final RelativeLayout relativeLink;

  @NonNull
  public final RelativeLayout relativePoster;

  @NonNull
  public final RelativeLayout relativeQq;

  @NonNull
  public final RelativeLayout relativeQqzone;

  @NonNull
  public final RelativeLayout relativeSina;

  @NonNull
  public final RelativeLayout relativeWechat;

  @NonNull
  public final RelativeLayout relativeWechatFrinds;

  @NonNull
  public final TextView textCancel;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLink,
      @NonNull ImageView imagePoster, @NonNull ImageView imageQq, @NonNull ImageView imageQqzone,
      @NonNull ImageView imageSina, @NonNull ImageView imageWechat,
      @NonNull ImageView imageWechatFrinds, @NonNull LinearLayout linear2,
      @NonNull RelativeLayout relativeLink, @NonNull RelativeLayout relativePoster,
      @NonNull RelativeLayout relativeQq, @NonNull RelativeLayout relativeQqzone,
      @NonNull RelativeLayout relativeSina, @NonNull RelativeLayout relativeWechat,
      @NonNull RelativeLayout relativeWechatFrinds, @NonNull TextView textCancel) {
    this.rootView = rootView;
    this.imageLink = imageLink;
    this.imagePoster = imagePoster;
    this.imageQq = imageQq;
    this.imageQqzone = imageQqzone;
    this.imageSina = imageSina;
    this.imageWechat = imageWechat;
    this.imageWechatFrinds = imageWechatFrinds;
    this.linear2 = linear2;
    this.relativeLink = relativeLink;
    this.relativePoster = relativePoster;
    this.relativeQq = relativeQq;
    this.relativeQqzone = relativeQqzone;
    this.relativeSina = relativeSina;
    this.relativeWechat = relativeWechat;
    this.relativeWechatFrinds = relativeWechatFrinds;
    this.textCancel = textCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater has no parent to
   * build layout params for the root from.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater: here parent only supplies layout params, and
    // attaching is done by addView so that it happens before bind. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first missing view, so only that one is
   * reported even if several are absent. Each findViewById searches rootView and all its
   * descendants, not just its direct children.
   */
  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every break leaves this labeled block and lands on the throw below. The only normal exit is
    // the return at the block's end, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.image_link;
      ImageView imageLink = rootView.findViewById(id);
      if (imageLink == null) {
        break missingId;
      }

      id = R.id.image_poster;
      ImageView imagePoster = rootView.findViewById(id);
      if (imagePoster == null) {
        break missingId;
      }

      id = R.id.image_qq;
      ImageView imageQq = rootView.findViewById(id);
      if (imageQq == null) {
        break missingId;
      }

      id = R.id.image_qqzone;
      ImageView imageQqzone = rootView.findViewById(id);
      if (imageQqzone == null) {
        break missingId;
      }

      id = R.id.image_sina;
      ImageView imageSina = rootView.findViewById(id);
      if (imageSina == null) {
        break missingId;
      }

      id = R.id.image_wechat;
      ImageView imageWechat = rootView.findViewById(id);
      if (imageWechat == null) {
        break missingId;
      }

      id = R.id.image_wechat_frinds;
      ImageView imageWechatFrinds = rootView.findViewById(id);
      if (imageWechatFrinds == null) {
        break missingId;
      }

      id = R.id.linear_2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.relative_link;
      RelativeLayout relativeLink = rootView.findViewById(id);
      if (relativeLink == null) {
        break missingId;
      }

      id = R.id.relative_poster;
      RelativeLayout relativePoster = rootView.findViewById(id);
      if (relativePoster == null) {
        break missingId;
      }

      id = R.id.relative_qq;
      RelativeLayout relativeQq = rootView.findViewById(id);
      if (relativeQq == null) {
        break missingId;
      }

      id = R.id.relative_qqzone;
      RelativeLayout relativeQqzone = rootView.findViewById(id);
      if (relativeQqzone == null) {
        break missingId;
      }

      id = R.id.relative_sina;
      RelativeLayout relativeSina = rootView.findViewById(id);
      if (relativeSina == null) {
        break missingId;
      }

      id = R.id.relative_wechat;
      RelativeLayout relativeWechat = rootView.findViewById(id);
      if (relativeWechat == null) {
        break missingId;
      }

      id = R.id.relative_wechat_frinds;
      RelativeLayout relativeWechatFrinds = rootView.findViewById(id);
      if (relativeWechatFrinds == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root fails this cast with a ClassCastException,
      // even though all the lookups have already succeeded.
      return new DialogShareBinding((LinearLayout) rootView, imageLink, imagePoster, imageQq,
          imageQqzone, imageSina, imageWechat, imageWechatFrinds, linear2, relativeLink,
          relativePoster, relativeQq, relativeQqzone, relativeSina, relativeWechat,
          relativeWechatFrinds, textCancel);
    }
    // id still holds the last id tried, which is the missing one. If image_poster is absent, the
    // message reads like "Missing required view with ID: <package>:id/image_poster".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
