/*
 * Wraps the activity_poster layout in typed, final fields so callers reach its image views,
 * relative layouts, scroll container and toolbar without looking each one up again. inflate builds
 * the view tree, optionally adds it to a parent, and passes the root to bind. bind finds every id
 * under that root in a fixed order and either returns a fully filled instance or throws naming the
 * first id it could not find. The toolbar is bound through ToolbarBinding.bind, so its inner views
 * are reached through layoutToolbar rather than through this class.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

/**
 * Binds activity_poster: seven image and relative-layout pairs, a scroll container and the
 * included toolbar. All seventeen views are required.
 */
public final class ActivityPosterBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each image_* field has a relative_* field with the same suffix, but bind looks up all seven
   * images first and the relative layouts only after the toolbar.
   */
  @NonNull
  public final ImageView imageLink;

  @NonNull
  public final ImageView imageQq;

  @NonNull
  public final ImageView imageQqzone;

  @NonNull
  public final ImageView imageSavePhoto;

  @NonNull
  public final ImageView imageSina;

  @NonNull
  public final ImageView imageWechat;

  @NonNull
  public final ImageView imageWechatFrinds;

  /**
   * Here layout_content_web is a ScrollView, while other layouts use the same id for a
   * LinearLayout. The type follows this layout only.
   */
  @NonNull
  public final ScrollView layoutContentWeb;

  /**
   * A nested binding rather than a view, so the toolbar's own children come from ToolbarBinding's
   * fields.
   */
  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final RelativeLayout relativeLink;

  @NonNull
  public final RelativeLayout relativeQq;

  @NonNull
  public final RelativeLayout relativeQqzone;

  @NonNull
  public final RelativeLayout relativeSavePhoto;

  @NonNull
  public final RelativeLayout relativeSina;

  @NonNull
  public final RelativeLayout relativeWechat;

  @NonNull
  public final RelativeLayout relativeWechatFrinds;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned a view.
   */
  private ActivityPosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLink,
      @NonNull ImageView imageQq, @NonNull ImageView imageQqzone,
      @NonNull ImageView imageSavePhoto, @NonNull ImageView imageSina,
      @NonNull ImageView imageWechat, @NonNull ImageView imageWechatFrinds,
      @NonNull ScrollView layoutContentWeb, @NonNull ToolbarBinding layoutToolbar,
      @NonNull RelativeLayout relativeLink, @NonNull RelativeLayout relativeQq,
      @NonNull RelativeLayout relativeQqzone, @NonNull RelativeLayout relativeSavePhoto,
      @NonNull RelativeLayout relativeSina, @NonNull RelativeLayout relativeWechat,
      @NonNull RelativeLayout relativeWechatFrinds) {
    this.rootView = rootView;
    this.imageLink = imageLink;
    this.imageQq = imageQq;
    this.imageQqzone = imageQqzone;
    this.imageSavePhoto = imageSavePhoto;
    this.imageSina = imageSina;
    this.imageWechat = imageWechat;
    this.imageWechatFrinds = imageWechatFrinds;
    this.layoutContentWeb = layoutContentWeb;
    this.layoutToolbar = layoutToolbar;
    this.relativeLink = relativeLink;
    this.relativeQq = relativeQq;
    this.relativeQqzone = relativeQqzone;
    this.relativeSavePhoto = relativeSavePhoto;
    this.relativeSina = relativeSina;
    this.relativeWechat = relativeWechat;
    this.relativeWechatFrinds = relativeWechatFrinds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root's layout params stay unset until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the poster root for bind; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_poster, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind then throws, the root has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so bind also works on a tree that was
   * inflated elsewhere, as long as every id below is under that root.
   */
  @NonNull
  public static ActivityPosterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so the first missing id, starting with image_link, is the only
    // one reported.
    missingId: {
      id = R.id.image_link;
      ImageView imageLink = rootView.findViewById(id);
      if (imageLink == null) {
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

      id = R.id.image_save_photo;
      ImageView imageSavePhoto = rootView.findViewById(id);
      if (imageSavePhoto == null) {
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

      // The generic findViewById result is cast to ScrollView here; a view with this id of another
      // type throws ClassCastException instead of taking the missing-id path.
      id = R.id.layout_content_web;
      ScrollView layoutContentWeb = rootView.findViewById(id);
      if (layoutContentWeb == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the relative_* ids are checked, so any error it raises
      // comes before a missing relative_* id is reported.
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      // If relative_link is missing, id still holds R.id.relative_link when the break runs, so the
      // message built after the block names relative_link.
      id = R.id.relative_link;
      RelativeLayout relativeLink = rootView.findViewById(id);
      if (relativeLink == null) {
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

      id = R.id.relative_save_photo;
      RelativeLayout relativeSavePhoto = rootView.findViewById(id);
      if (relativeSavePhoto == null) {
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

      // Throws ClassCastException if activity_poster's root is not a LinearLayout.
      return new ActivityPosterBinding((LinearLayout) rootView, imageLink, imageQq, imageQqzone,
          imageSavePhoto, imageSina, imageWechat, imageWechatFrinds, layoutContentWeb,
          binding_layoutToolbar, relativeLink, relativeQq, relativeQqzone, relativeSavePhoto,
          relativeSina, relativeWechat, relativeWechatFrinds);
    }
    // getResourceName gives a name like "<package>:id/relative_sina" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the non-null promise on every field, since no
    // half-built binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
