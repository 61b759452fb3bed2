/*
 * Connects LoginActivity's view fields to the views under a root view, looked up by resource ID,
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as the root. The two-argument constructor does all the lookups, and a missing view or a
 * view of the wrong type raises an exception naming the field. unbind may run only once per
 * binding, because it nulls its target and then rejects any later call.
 */
package com.android.zghjb.home.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zghjb.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and held until unbind, which sets it to null to mark the binding as
   * cleared.
   */
  private LoginActivity target;

  /**
   * The decor view holds the whole window, so the activity's content view must already be set
   * before this binding is made.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The quoted description names the field in the exception raised when the ID is absent or the
    // view has another type.
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEditPhone'", EditText.class);
    target.mEditPasswrod = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEditPasswrod'", EditText.class);
    target.mTVForgetPasswrod = Utils.findRequiredViewAsType(source, R.id.text_forget_password, "field 'mTVForgetPasswrod'", TextView.class);
    target.mTVRegist = Utils.findRequiredViewAsType(source, R.id.text_regist, "field 'mTVRegist'", TextView.class);
    target.mTVLogin = Utils.findRequiredViewAsType(source, R.id.text_login, "field 'mTVLogin'", TextView.class);
    target.mTVProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol_html, "field 'mTVProtocol'", TextView.class);
    target.mTvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_html, "field 'mTvPrivacy'", TextView.class);
    // The three social-login layouts are bound as plain View, so no type check is made for them.
    target.mLayoutLoginQQ = Utils.findRequiredView(source, R.id.layout_login_qq, "field 'mLayoutLoginQQ'");
    target.mLayoutLoginWX = Utils.findRequiredView(source, R.id.layout_login_wx, "field 'mLayoutLoginWX'");
    target.mLayoutLoginSINA = Utils.findRequiredView(source, R.id.layout_login_sina, "field 'mLayoutLoginSINA'");
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields, so a repeated unbind fails at the check above and does not null
    // the fields twice.
    this.target = null;

    target.mEditPhone = null;
    target.mEditPasswrod = null;
    target.mTVForgetPasswrod = null;
    target.mTVRegist = null;
    target.mTVLogin = null;
    target.mTVProtocol = null;
    target.mTvPrivacy = null;
    target.mLayoutLoginQQ = null;
    target.mLayoutLoginWX = null;
    target.mLayoutLoginSINA = null;
    target.mCheckBox = null;
  }
}
