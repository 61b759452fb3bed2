/*
 * Wraps a view tree inflated from R.layout.activity_workernum_details_2 in an object holding a
 * final typed reference to the root and to nineteen public views. The root must be a
 * SmartRefreshLayout. The refreshLayout field is that root itself, and the other eighteen views
 * are found by id below it. Both inflate methods build the tree with a LayoutInflater and pass it
 * to bind, which can also be called on a tree inflated elsewhere. bind builds the object only if
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first id that was
 * not found.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vellavio.android.com.depends.widget.CircleImageView;

public final class ActivityWorkernumDetails2Binding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and it is the same object stored in refreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView authentication;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout frameTopbg;

  @NonNull
  public final TextView fullname;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView imageReturn;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Not found by id: bind fills this with the root view cast to SmartRefreshLayout, so this field
   * and getRoot() are one object.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeDetail;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView textAuthentication;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textFollow;

  @NonNull
  public final TextView textFullname;

  @NonNull
  public final TextView textName;

  @NonNull
  public final CircleImageView titleImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout toolbarView;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument is
   * non-null as annotated; the constructor just stores the references.
   */
  private ActivityWorkernumDetails2Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView authentication, @NonNull TextView description,
      @NonNull FrameLayout frameTopbg, @NonNull TextView fullname, @NonNull CircleImageView image,
      @NonNull ImageView imageReturn, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relativeDetail,
      @NonNull RelativeLayout relativeTitle, @NonNull NestedScrollView scrollview,
      @NonNull TextView textAuthentication, @NonNull TextView textDescription,
      @NonNull TextView textFollow, @NonNull TextView textFullname, @NonNull TextView textName,
      @NonNull CircleImageView titleImage, @NonNull TextView titleText,
      @NonNull RelativeLayout toolbarView) {
    this.rootView = rootView;
    this.authentication = authentication;
    this.description = description;
    this.frameTopbg = frameTopbg;
    this.fullname = fullname;
    this.image = image;
    this.imageReturn = imageReturn;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.relativeDetail = relativeDetail;
    this.relativeTitle = relativeTitle;
    this.scrollview = scrollview;
    this.textAuthentication = textAuthentication;
    this.textDescription = textDescription;
    this.textFollow = textFollow;
    this.textFullname = textFullname;
    this.textName = textName;
    this.titleImage = titleImage;
    this.titleText = titleText;
    this.toolbarView = toolbarView;
  }

  /**
   * Returns the root as SmartRefreshLayout, narrowing the ViewBinding return type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityWorkernumDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityWorkernumDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets parent supply layout params while keeping the inflater from
    // attaching the view, so the returned view is the layout's own root rather than parent, and
    // attachment happens only in the addView below.
    View root = inflater.inflate(R.layout.activity_workernum_details_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id still throws even though the root is already in
    // parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's root. Ids are checked in the order written, and that order
   * decides which id is reported when several are missing: if both image and toolbar_view are
   * absent, the message names image.
   */
  @NonNull
  public static ActivityWorkernumDetails2Binding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.authentication;
      TextView authentication = rootView.findViewById(id);
      if (authentication == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.frame_topbg;
      FrameLayout frameTopbg = rootView.findViewById(id);
      if (frameTopbg == null) {
        break missingId;
      }

      id = R.id.fullname;
      TextView fullname = rootView.findViewById(id);
      if (fullname == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_return;
      ImageView imageReturn = rootView.findViewById(id);
      if (imageReturn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type fails here with
      // ClassCastException after the first seven lookups have passed, not with the missing-view
      // message.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.relative_detail;
      RelativeLayout relativeDetail = rootView.findViewById(id);
      if (relativeDetail == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.text_authentication;
      TextView textAuthentication = rootView.findViewById(id);
      if (textAuthentication == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_follow;
      TextView textFollow = rootView.findViewById(id);
      if (textFollow == null) {
        break missingId;
      }

      id = R.id.text_fullname;
      TextView textFullname = rootView.findViewById(id);
      if (textFullname == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.title_image;
      CircleImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      RelativeLayout toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The root is cast again for the
      // constructor's first parameter.
      return new ActivityWorkernumDetails2Binding((SmartRefreshLayout) rootView, authentication,
          description, frameTopbg, fullname, image, imageReturn, recycler, refreshLayout,
          relativeDetail, relativeTitle, scrollview, textAuthentication, textDescription, textFollow,
          textFullname, textName, titleImage, titleText, toolbarView);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
