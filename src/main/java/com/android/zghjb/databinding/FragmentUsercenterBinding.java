/*
 * Wraps one inflated fragment_usercenter view tree and exposes its views as final fields, so
 * callers do not have to look them up again. Callers either use an inflate overload, which builds
 * the tree and hands it to bind, or call bind directly on a tree they already hold. bind resolves
 * every id in a fixed order and runs the private constructor only after all of them are found, so
 * an instance never holds a null view. A missing view stops binding with a NullPointerException
 * that names the first absent id. A root that is not a LinearLayout fails at the cast instead.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

import vellavio.android.com.depends.widget.CircleImageView;

/**
 * Holds only references into one view tree, fixed at construction. The class is final and its
 * constructor private, so bind is the only way to obtain an instance.
 */
public final class FragmentUsercenterBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout. getRoot is its only way out, and it is the same object
   * that bind received and cast.
   */
  private final LinearLayout rootView;

  public final ImageView image;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image2Back;

  public final ImageView image3;

  public final ImageView image3Back;

  public final ImageView image4;

  public final ImageView image4Back;

  public final ImageView image5;

  public final ImageView image6;

  public final ImageView image7;

  /**
   * Typed as CircleImageView rather than ImageView, so callers can use that class's own methods
   * without a cast.
   */
  public final CircleImageView imageHeader;

  public final RelativeLayout layoutAttention;

  public final RelativeLayout layoutCollect;

  public final RelativeLayout layoutFeedback;

  public final FrameLayout layoutFrame;

  public final RelativeLayout layoutHistory;

  public final RelativeLayout layoutJifen;

  public final RelativeLayout layoutLogin;

  public final RelativeLayout layoutMessage;

  public final RelativeLayout layoutMycomment;

  public final RelativeLayout layoutPublish;

  public final RelativeLayout layoutPush;

  public final RelativeLayout layoutSetting;

  public final RelativeLayout layoutShareapp;

  public final LinearLayout linearJifen;

  public final LinearLayout linearLoginTop;

  public final TextView subClick;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final TextView text8;

  public final TextView textAttention;

  public final TextView textJifen;

  public final TextView textName;

  /**
   * Typed only as View, so callers that need a specific widget class must cast it themselves.
   */
  public final View viewBg;

  /**
   * Stores the views bind has already found, in the same order as the fields, without checking
   * them. The null checks live in bind, which is the only caller.
   */
  private FragmentUsercenterBinding(LinearLayout rootView, ImageView image, ImageView image_1,
      ImageView image_2, ImageView image_2Back, ImageView image_3, ImageView image_3Back,
      ImageView image_4, ImageView image_4Back, ImageView image_5, ImageView image_6,
      ImageView image_7, CircleImageView imageHeader, RelativeLayout layoutAttention,
      RelativeLayout layoutCollect, RelativeLayout layoutFeedback, FrameLayout layoutFrame,
      RelativeLayout layoutHistory, RelativeLayout layoutJifen, RelativeLayout layoutLogin,
      RelativeLayout layoutMessage, RelativeLayout layoutMycomment, RelativeLayout layoutPublish,
      RelativeLayout layoutPush, RelativeLayout layoutSetting, RelativeLayout layoutShareapp,
      LinearLayout linearJifen, LinearLayout linearLoginTop, TextView subClick, TextView text_3,
      TextView text_4, TextView text_5, TextView text_6, TextView text_7, TextView text_8,
      TextView textAttention, TextView textJifen, TextView textName, View viewBg) {
    this.rootView = rootView;
    this.image = image;
    this.image1 = image_1;
    this.image2 = image_2;
    this.image2Back = image_2Back;
    this.image3 = image_3;
    this.image3Back = image_3Back;
    this.image4 = image_4;
    this.image4Back = image_4Back;
    this.image5 = image_5;
    this.image6 = image_6;
    this.image7 = image_7;
    this.imageHeader = imageHeader;
    this.layoutAttention = layoutAttention;
    this.layoutCollect = layoutCollect;
    this.layoutFeedback = layoutFeedback;
    this.layoutFrame = layoutFrame;
    this.layoutHistory = layoutHistory;
    this.layoutJifen = layoutJifen;
    this.layoutLogin = layoutLogin;
    this.layoutMessage = layoutMessage;
    this.layoutMycomment = layoutMycomment;
    this.layoutPublish = layoutPublish;
    this.layoutPush = layoutPush;
    this.layoutSetting = layoutSetting;
    this.layoutShareapp = layoutShareapp;
    this.linearJifen = linearJifen;
    this.linearLoginTop = linearLoginTop;
    this.subClick = subClick;
    this.text3 = text_3;
    this.text4 = text_4;
    this.text5 = text_5;
    this.text6 = text_6;
    this.text7 = text_7;
    this.text8 = text_8;
    this.textAttention = textAttention;
    this.textJifen = textJifen;
    this.textName = textName;
    this.viewBg = viewBg;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, which is the top of the tree all
   * the other fields point into.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent. Use
   * the three-argument form when the parent is known.
   */
  public static FragmentUsercenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params for the root; attach is
   * always false there. With attach false the inflater returns the inflated view itself rather
   * than the parent, and the manual addView below does the attaching.
   */
  public static FragmentUsercenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_usercenter, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. Attaching happens before bind, so if a view turns out to be missing,
    // the root is already in the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, because findViewById searches rootView and all its
   * descendants at any depth. The order of lookups decides which id is reported. For example, if
   * image through image_2_back exist but image_3 does not, id is left at R.id.image_3 and control
   * leaves at that break. The later ids are never checked, and the message names image_3 even if
   * other views are missing too.
   */
  public static FragmentUsercenterBinding bind(View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at any break it holds exactly the id that failed.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image_1 = rootView.findViewById(id);
      if (image_1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image_2 = rootView.findViewById(id);
      if (image_2 == null) {
        break missingId;
      }

      id = R.id.image_2_back;
      ImageView image_2Back = rootView.findViewById(id);
      if (image_2Back == null) {
        break missingId;
      }

      id = R.id.image_3;
      ImageView image_3 = rootView.findViewById(id);
      if (image_3 == null) {
        break missingId;
      }

      id = R.id.image_3_back;
      ImageView image_3Back = rootView.findViewById(id);
      if (image_3Back == null) {
        break missingId;
      }

      id = R.id.image_4;
      ImageView image_4 = rootView.findViewById(id);
      if (image_4 == null) {
        break missingId;
      }

      id = R.id.image_4_back;
      ImageView image_4Back = rootView.findViewById(id);
      if (image_4Back == null) {
        break missingId;
      }

      id = R.id.image_5;
      ImageView image_5 = rootView.findViewById(id);
      if (image_5 == null) {
        break missingId;
      }

      id = R.id.image_6;
      ImageView image_6 = rootView.findViewById(id);
      if (image_6 == null) {
        break missingId;
      }

      id = R.id.image_7;
      ImageView image_7 = rootView.findViewById(id);
      if (image_7 == null) {
        break missingId;
      }

      id = R.id.image_header;
      // The assignment to CircleImageView casts the found view, so a view of another class under
      // image_header fails here with a ClassCastException, not with the missing-view error.
      CircleImageView imageHeader = rootView.findViewById(id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.layout_attention;
      RelativeLayout layoutAttention = rootView.findViewById(id);
      if (layoutAttention == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      RelativeLayout layoutCollect = rootView.findViewById(id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      RelativeLayout layoutFeedback = rootView.findViewById(id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_frame;
      FrameLayout layoutFrame = rootView.findViewById(id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.layout_history;
      RelativeLayout layoutHistory = rootView.findViewById(id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_jifen;
      RelativeLayout layoutJifen = rootView.findViewById(id);
      if (layoutJifen == null) {
        break missingId;
      }

      id = R.id.layout_login;
      RelativeLayout layoutLogin = rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_message;
      RelativeLayout layoutMessage = rootView.findViewById(id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_mycomment;
      RelativeLayout layoutMycomment = rootView.findViewById(id);
      if (layoutMycomment == null) {
        break missingId;
      }

      id = R.id.layout_publish;
      RelativeLayout layoutPublish = rootView.findViewById(id);
      if (layoutPublish == null) {
        break missingId;
      }

      id = R.id.layout_push;
      RelativeLayout layoutPush = rootView.findViewById(id);
      if (layoutPush == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      RelativeLayout layoutSetting = rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layout_shareapp;
      RelativeLayout layoutShareapp = rootView.findViewById(id);
      if (layoutShareapp == null) {
        break missingId;
      }

      id = R.id.linear_jifen;
      LinearLayout linearJifen = rootView.findViewById(id);
      if (linearJifen == null) {
        break missingId;
      }

      id = R.id.linear_login_top;
      LinearLayout linearLoginTop = rootView.findViewById(id);
      if (linearLoginTop == null) {
        break missingId;
      }

      id = R.id.sub_click;
      TextView subClick = rootView.findViewById(id);
      if (subClick == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text_3 = rootView.findViewById(id);
      if (text_3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text_4 = rootView.findViewById(id);
      if (text_4 == null) {
        break missingId;
      }

      id = R.id.text_5;
      TextView text_5 = rootView.findViewById(id);
      if (text_5 == null) {
        break missingId;
      }

      id = R.id.text_6;
      TextView text_6 = rootView.findViewById(id);
      if (text_6 == null) {
        break missingId;
      }

      id = R.id.text_7;
      TextView text_7 = rootView.findViewById(id);
      if (text_7 == null) {
        break missingId;
      }

      id = R.id.text_8;
      TextView text_8 = rootView.findViewById(id);
      if (text_8 == null) {
        break missingId;
      }

      id = R.id.text_attention;
      TextView textAttention = rootView.findViewById(id);
      if (textAttention == null) {
        break missingId;
      }

      id = R.id.text_jifen;
      TextView textJifen = rootView.findViewById(id);
      if (textJifen == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The LinearLayout cast of the root is checked
      // only here, so a root of another class passes all the id checks and then fails with a
      // ClassCastException.
      return new FragmentUsercenterBinding((LinearLayout) rootView, image, image_1, image_2,
          image_2Back, image_3, image_3Back, image_4, image_4Back, image_5, image_6, image_7,
          imageHeader, layoutAttention, layoutCollect, layoutFeedback, layoutFrame, layoutHistory,
          layoutJifen, layoutLogin, layoutMessage, layoutMycomment, layoutPublish, layoutPush,
          layoutSetting, layoutShareapp, linearJifen, linearLoginTop, subClick, text_3, text_4,
          text_5, text_6, text_7, text_8, textAttention, textJifen, textName, viewBg);
    }
    // getResourceName turns the int id into its full package:type/entry name, which is easier to
    // read in a crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind's result never needs a null check by its
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
