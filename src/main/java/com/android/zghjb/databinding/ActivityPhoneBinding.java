/*
 * Holds typed references to eleven views of the activity_phone layout: one Button, three
 * EditTexts, two ImageViews, three LinearLayouts beneath the LinearLayout root and two TextViews.
 * inflate creates the layout and hands its root to bind. bind looks up each view by id in a fixed
 * order and either returns a binding with every field set or throws a NullPointerException naming
 * the first id it could not find. Fields are final and set only through the private constructor
 * that bind calls.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class ActivityPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegist;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editImageCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imageCode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutGetCode;

  @NonNull
  public final LinearLayout layoutGetImage;

  @NonNull
  public final LinearLayout llNewLoginCountryCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginCountryCode;

  /**
   * The parameters follow the order in which bind finds the views, which is alphabetical by id.
   * Three EditTexts and several LinearLayouts share a type, so swapping two arguments of the same
   * type still compiles but binds the wrong view. Keep both lists in the same order.
   */
  private ActivityPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegist,
      @NonNull EditText editCode, @NonNull EditText editImageCode, @NonNull EditText editPhone,
      @NonNull ImageView imageCode, @NonNull ImageView ivIcon, @NonNull LinearLayout layoutGetCode,
      @NonNull LinearLayout layoutGetImage, @NonNull LinearLayout llNewLoginCountryCode,
      @NonNull TextView tvGetCode, @NonNull TextView tvLoginCountryCode) {
    this.rootView = rootView;
    this.btnRegist = btnRegist;
    this.editCode = editCode;
    this.editImageCode = editImageCode;
    this.editPhone = editPhone;
    this.imageCode = imageCode;
    this.ivIcon = ivIcon;
    this.layoutGetCode = layoutGetCode;
    this.layoutGetImage = layoutGetImage;
    this.llNewLoginCountryCode = llNewLoginCountryCode;
    this.tvGetCode = tvGetCode;
    this.tvLoginCountryCode = tvLoginCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no parent layout params. The caller is responsible for
    // attaching it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, and the parent
    // only supplies layout params. A true attachToParent requires a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById also matches the root itself and any descendant. If two views share an id,
      // the lookup returns whichever it reaches first.
      id = R.id.btn_regist;
      Button btnRegist = rootView.findViewById(id);
      if (btnRegist == null) {
        break missingId;
      }

      // Lookups stop at the first null. For example, if edit_code and tv_get_code are both absent,
      // only edit_code is reported and the later checks never run.
      id = R.id.edit_code;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_image_code;
      EditText editImageCode = rootView.findViewById(id);
      if (editImageCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.image_code;
      ImageView imageCode = rootView.findViewById(id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_get_code;
      LinearLayout layoutGetCode = rootView.findViewById(id);
      if (layoutGetCode == null) {
        break missingId;
      }

      id = R.id.layout_get_image;
      LinearLayout layoutGetImage = rootView.findViewById(id);
      if (layoutGetImage == null) {
        break missingId;
      }

      id = R.id.ll_new_login_country_code;
      LinearLayout llNewLoginCountryCode = rootView.findViewById(id);
      if (llNewLoginCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_country_code;
      TextView tvLoginCountryCode = rootView.findViewById(id);
      if (tvLoginCountryCode == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout root is not a LinearLayout, even after all
      // eleven lookups have succeeded.
      return new ActivityPhoneBinding((LinearLayout) rootView, btnRegist, editCode, editImageCode,
          editPhone, imageCode, ivIcon, layoutGetCode, layoutGetImage, llNewLoginCountryCode,
          tvGetCode, tvLoginCountryCode);
    }
    // id holds the value assigned just before the break, so getResourceName turns it into a
    // readable name such as com.android.zghjb:id/edit_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
