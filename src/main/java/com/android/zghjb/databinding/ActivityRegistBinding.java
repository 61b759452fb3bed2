/*
 * Binds the seventeen required views of the activity_regist layout: a button, six edit fields, two
 * images, six containers and two text views. Callers reach each one through a typed final field.
 * Both inflate overloads build the tree from the layout and hand its root to bind. bind looks up
 * each child by id in a fixed order and throws at the first absent one, naming it. Only when every
 * child is found does it call the private constructor. getRoot returns the LinearLayout passed to
 * bind.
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

/**
 * Its fields are final and are assigned once, in the private constructor, so a binding always
 * reflects the tree it was bound from.
 */
public final class ActivityRegistBinding implements ViewBinding {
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
  public final EditText editPwdOne;

  @NonNull
  public final EditText editPwdTwo;

  @NonNull
  public final EditText edtRegistSharetoCode;

  @NonNull
  public final ImageView imageCode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layRegistPwdOne;

  @NonNull
  public final LinearLayout layRegistPwdTwo;

  @NonNull
  public final LinearLayout layRegistSharetoCode;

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
   * Private, so the only way to obtain an instance is through bind, which guarantees that no
   * argument is null.
   */
  private ActivityRegistBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegist,
      @NonNull EditText editCode, @NonNull EditText editImageCode, @NonNull EditText editPhone,
      @NonNull EditText editPwdOne, @NonNull EditText editPwdTwo,
      @NonNull EditText edtRegistSharetoCode, @NonNull ImageView imageCode, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layRegistPwdOne, @NonNull LinearLayout layRegistPwdTwo,
      @NonNull LinearLayout layRegistSharetoCode, @NonNull LinearLayout layoutGetCode,
      @NonNull LinearLayout layoutGetImage, @NonNull LinearLayout llNewLoginCountryCode,
      @NonNull TextView tvGetCode, @NonNull TextView tvLoginCountryCode) {
    this.rootView = rootView;
    this.btnRegist = btnRegist;
    this.editCode = editCode;
    this.editImageCode = editImageCode;
    this.editPhone = editPhone;
    this.editPwdOne = editPwdOne;
    this.editPwdTwo = editPwdTwo;
    this.edtRegistSharetoCode = edtRegistSharetoCode;
    this.imageCode = imageCode;
    this.ivIcon = ivIcon;
    this.layRegistPwdOne = layRegistPwdOne;
    this.layRegistPwdTwo = layRegistPwdTwo;
    this.layRegistSharetoCode = layRegistSharetoCode;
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

  /**
   * Uses no parent and no attaching, so the caller must place getRoot() into a view hierarchy.
   */
  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately below, so the root is never
    // added twice.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order fixes which id is reported when several are absent. If both btn_regist and
   * tv_get_code were missing, the first check breaks and only btn_regist is named.
   */
  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // id is assigned before each lookup, so at a break it always names the view that was just
    // found missing.
    missingId: {
      id = R.id.btn_regist;
      Button btnRegist = rootView.findViewById(id);
      if (btnRegist == null) {
        break missingId;
      }

      // R.id values are app-wide, and other layouts can reuse this same id. Lookup is confined to
      // rootView's subtree, so only this layout's view is bound.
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

      id = R.id.edit_pwd_one;
      EditText editPwdOne = rootView.findViewById(id);
      if (editPwdOne == null) {
        break missingId;
      }

      id = R.id.edit_pwd_two;
      EditText editPwdTwo = rootView.findViewById(id);
      if (editPwdTwo == null) {
        break missingId;
      }

      id = R.id.edt_regist_shareto_code;
      EditText edtRegistSharetoCode = rootView.findViewById(id);
      if (edtRegistSharetoCode == null) {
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

      id = R.id.lay_regist_pwd_one;
      LinearLayout layRegistPwdOne = rootView.findViewById(id);
      if (layRegistPwdOne == null) {
        break missingId;
      }

      id = R.id.lay_regist_pwd_two;
      LinearLayout layRegistPwdTwo = rootView.findViewById(id);
      if (layRegistPwdTwo == null) {
        break missingId;
      }

      id = R.id.lay_regist_shareto_code;
      LinearLayout layRegistSharetoCode = rootView.findViewById(id);
      if (layRegistSharetoCode == null) {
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

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException, even
      // though all seventeen children were found.
      return new ActivityRegistBinding((LinearLayout) rootView, btnRegist, editCode, editImageCode,
          editPhone, editPwdOne, editPwdTwo, edtRegistSharetoCode, imageCode, ivIcon,
          layRegistPwdOne, layRegistPwdTwo, layRegistSharetoCode, layoutGetCode, layoutGetImage,
          llNewLoginCountryCode, tvGetCode, tvLoginCountryCode);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
