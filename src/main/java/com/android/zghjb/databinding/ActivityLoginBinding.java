/*
 * Binds the views of the activity_login layout, whose root is a LinearLayout, to public final
 * fields. These cover two text inputs, a checkbox, image views, text views and several container
 * layouts. Callers either inflate the layout through one of the inflate overloads or hand an
 * already inflated root to bind. bind looks up twenty-one views by ID one after another; any null
 * result leaves the labelled block and becomes a NullPointerException naming the missing resource.
 * When every lookup succeeds, bind builds a new binding through the private constructor, and no
 * state is shared between instances.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; it is the view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding always points at the
   * views of the single layout instance it was built from.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final LinearLayout layoutLoginQq;

  @NonNull
  public final LinearLayout layoutLoginSina;

  @NonNull
  public final LinearLayout layoutLoginWx;

  @NonNull
  public final LinearLayout llNewLogin0;

  @NonNull
  public final LinearLayout llNewLogin1;

  @NonNull
  public final LinearLayout llNewLoginCountryCode;

  @NonNull
  public final ImageView newloginForgetPassword;

  @NonNull
  public final ImageView rightBackNewLoginActivity;

  @NonNull
  public final RelativeLayout rlNewLogin0;

  @NonNull
  public final TextView textForgetPassword;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textRegist;

  @NonNull
  public final TextView tvLoginCountryCode;

  @NonNull
  public final TextView tvLoginUserprotocolText;

  @NonNull
  public final TextView tvPrivacyHtml;

  @NonNull
  public final TextView tvProtocolHtml;

  @NonNull
  public final TextView tvThridLoginTopMsg;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument order
   * in bind's return statement: many parameters share a type, so a swap would still compile yet
   * bind the wrong views.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText edtPassword, @NonNull EditText edtPhone, @NonNull ImageView ivPassword,
      @NonNull LinearLayout layoutLoginQq, @NonNull LinearLayout layoutLoginSina,
      @NonNull LinearLayout layoutLoginWx, @NonNull LinearLayout llNewLogin0,
      @NonNull LinearLayout llNewLogin1, @NonNull LinearLayout llNewLoginCountryCode,
      @NonNull ImageView newloginForgetPassword, @NonNull ImageView rightBackNewLoginActivity,
      @NonNull RelativeLayout rlNewLogin0, @NonNull TextView textForgetPassword,
      @NonNull TextView textLogin, @NonNull TextView textRegist, @NonNull TextView tvLoginCountryCode,
      @NonNull TextView tvLoginUserprotocolText, @NonNull TextView tvPrivacyHtml,
      @NonNull TextView tvProtocolHtml, @NonNull TextView tvThridLoginTopMsg) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.ivPassword = ivPassword;
    this.layoutLoginQq = layoutLoginQq;
    this.layoutLoginSina = layoutLoginSina;
    this.layoutLoginWx = layoutLoginWx;
    this.llNewLogin0 = llNewLogin0;
    this.llNewLogin1 = llNewLogin1;
    this.llNewLoginCountryCode = llNewLoginCountryCode;
    this.newloginForgetPassword = newloginForgetPassword;
    this.rightBackNewLoginActivity = rightBackNewLoginActivity;
    this.rlNewLogin0 = rlNewLogin0;
    this.textForgetPassword = textForgetPassword;
    this.textLogin = textLogin;
    this.textRegist = textRegist;
    this.tvLoginCountryCode = tvLoginCountryCode;
    this.tvLoginUserprotocolText = tvLoginUserprotocolText;
    this.tvPrivacyHtml = tvPrivacyHtml;
    this.tvProtocolHtml = tvProtocolHtml;
    this.tvThridLoginTopMsg = tvThridLoginTopMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller is responsible for placing
    // getRoot into a window or hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout parameters for
    // the root from it without adding it. addView then attaches only on request and needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The checks follow the field order, and id is reassigned before each lookup. If both
    // edt_password and text_login were missing, the exception would name edt_password, the earlier
    // of the two.
    missingId: {
      id = R.id.checkbox;
      // findViewById returns the first view with this ID found among the root and its descendants;
      // if the layout reused an ID, only that first match would be bound.
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = rootView.findViewById(id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.layout_login_qq;
      LinearLayout layoutLoginQq = rootView.findViewById(id);
      if (layoutLoginQq == null) {
        break missingId;
      }

      id = R.id.layout_login_sina;
      LinearLayout layoutLoginSina = rootView.findViewById(id);
      if (layoutLoginSina == null) {
        break missingId;
      }

      id = R.id.layout_login_wx;
      LinearLayout layoutLoginWx = rootView.findViewById(id);
      if (layoutLoginWx == null) {
        break missingId;
      }

      id = R.id.ll_new_login0;
      LinearLayout llNewLogin0 = rootView.findViewById(id);
      if (llNewLogin0 == null) {
        break missingId;
      }

      id = R.id.ll_new_login1;
      LinearLayout llNewLogin1 = rootView.findViewById(id);
      if (llNewLogin1 == null) {
        break missingId;
      }

      id = R.id.ll_new_login_country_code;
      LinearLayout llNewLoginCountryCode = rootView.findViewById(id);
      if (llNewLoginCountryCode == null) {
        break missingId;
      }

      id = R.id.newlogin_forget_password;
      ImageView newloginForgetPassword = rootView.findViewById(id);
      if (newloginForgetPassword == null) {
        break missingId;
      }

      id = R.id.right_back_new_login_activity;
      ImageView rightBackNewLoginActivity = rootView.findViewById(id);
      if (rightBackNewLoginActivity == null) {
        break missingId;
      }

      id = R.id.rl_new_login0;
      RelativeLayout rlNewLogin0 = rootView.findViewById(id);
      if (rlNewLogin0 == null) {
        break missingId;
      }

      id = R.id.text_forget_password;
      TextView textForgetPassword = rootView.findViewById(id);
      if (textForgetPassword == null) {
        break missingId;
      }

      id = R.id.text_login;
      TextView textLogin = rootView.findViewById(id);
      if (textLogin == null) {
        break missingId;
      }

      id = R.id.text_regist;
      TextView textRegist = rootView.findViewById(id);
      if (textRegist == null) {
        break missingId;
      }

      id = R.id.tv_login_country_code;
      TextView tvLoginCountryCode = rootView.findViewById(id);
      if (tvLoginCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_login_userprotocol_text;
      TextView tvLoginUserprotocolText = rootView.findViewById(id);
      if (tvLoginUserprotocolText == null) {
        break missingId;
      }

      id = R.id.tv_privacy_html;
      TextView tvPrivacyHtml = rootView.findViewById(id);
      if (tvPrivacyHtml == null) {
        break missingId;
      }

      id = R.id.tv_protocol_html;
      TextView tvProtocolHtml = rootView.findViewById(id);
      if (tvProtocolHtml == null) {
        break missingId;
      }

      id = R.id.tv_thrid_login_top_msg;
      TextView tvThridLoginTopMsg = rootView.findViewById(id);
      if (tvThridLoginTopMsg == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed, so a root of another type
      // surfaces as a ClassCastException here rather than as a missing-view error.
      return new ActivityLoginBinding((LinearLayout) rootView, checkbox, edtPassword, edtPhone,
          ivPassword, layoutLoginQq, layoutLoginSina, layoutLoginWx, llNewLogin0, llNewLogin1,
          llNewLoginCountryCode, newloginForgetPassword, rightBackNewLoginActivity, rlNewLogin0,
          textForgetPassword, textLogin, textRegist, tvLoginCountryCode, tvLoginUserprotocolText,
          tvPrivacyHtml, tvProtocolHtml, tvThridLoginTopMsg);
    }
    // Reached only after a break. The reported name is the full resource name, for example
    // com.android.zghjb:id/checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
