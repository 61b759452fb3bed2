/*
 * Binds the views of the header_media_details layout into one object with a final field per view.
 * The inflate methods build the view tree, attach it to a parent only when asked, then hand the
 * root to bind. bind finds each child by id under that root and either builds the binding or
 * throws. Callers then read the public fields directly, or take the root from getRoot.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

import vellavio.android.com.depends.widget.CircleImageView;

/**
 * Views of R.layout.header_media_details. All twelve are required, and binding fails on the first
 * one absent.
 */
public final class HeaderMediaDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authentication;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout frameTopbg;

  @NonNull
  public final TextView fullName;

  /**
   * The lookup in bind assigns to this type, so a view with this id that is not a CircleImageView
   * throws ClassCastException there.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final RelativeLayout relativeDetail;

  /**
   * Same object as the root, which getRoot() also returns.
   */
  @NonNull
  public final RelativeLayout relativeTitle;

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

  /**
   * Private, so bind is the only caller, and it passes views it has already checked for null. The
   * constructor itself stores them without checks.
   */
  private HeaderMediaDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authentication, @NonNull TextView description,
      @NonNull FrameLayout frameTopbg, @NonNull TextView fullName, @NonNull CircleImageView image,
      @NonNull RelativeLayout relativeDetail, @NonNull RelativeLayout relativeTitle,
      @NonNull TextView textAuthentication, @NonNull TextView textDescription,
      @NonNull TextView textFollow, @NonNull TextView textFullname, @NonNull TextView textName) {
    this.rootView = rootView;
    this.authentication = authentication;
    this.description = description;
    this.frameTopbg = frameTopbg;
    this.fullName = fullName;
    this.image = image;
    this.relativeDetail = relativeDetail;
    this.relativeTitle = relativeTitle;
    this.textAuthentication = textAuthentication;
    this.textDescription = textDescription;
    this.textFollow = textFollow;
    this.textFullname = textFullname;
    this.textName = textName;
  }

  /**
   * Meets the ViewBinding contract while narrowing the return type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so the
    // container it is later added to decides its size.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false.
   */
  @NonNull
  public static HeaderMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the inflated root and not the parent. The parent is
    // still passed so layout params are built from it.
    View root = inflater.inflate(R.layout.header_media_details, parent, false);
    if (attachToParent) {
      // Adds the root with the layout params built above. A null parent on this path throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMediaDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // authentication and textAuthentication, like fullName and textFullname, are separate ids,
      // and both of each pair must exist.
      id = R.id.authentication;
      // findViewById searches the root and its descendants and returns the first match, so a
      // repeated id binds whichever is found first.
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

      id = R.id.full_name;
      TextView fullName = rootView.findViewById(id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.relative_detail;
      RelativeLayout relativeDetail = rootView.findViewById(id);
      if (relativeDetail == null) {
        break missingId;
      }

      // The root carries this id, so it is cast without a lookup and can never trigger the
      // missing-view error. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout relativeTitle = (RelativeLayout) rootView;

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

      // The root is cast again for the private field. It already passed the same cast for
      // relativeTitle, so this one cannot fail.
      return new HeaderMediaDetailsBinding((RelativeLayout) rootView, authentication, description,
          frameTopbg, fullName, image, relativeDetail, relativeTitle, textAuthentication,
          textDescription, textFollow, textFullname, textName);
    }
    // id is reassigned before each lookup, so here it names the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if image is absent, id still holds R.id.image, the lookups after it are
    // skipped, and the message gives its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
