/*
 * Binds views from the user-info layout into fields of UserInfoActivity and later releases them.
 * The constructor looks up every view by id under one root view and stores it in the activity.
 * unbind() sets those fields back to null. Each binding object can be unbound exactly once, and
 * only after the constructor has run.
 */
package com.android.zghjb.usercenter.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zghjb.R;

import vellavio.android.com.depends.widget.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Uses the window's decor view as the search root. The activity's content view must already be
   * set, or the required lookups below fail.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing under the root or the view is not of the given
    // class. The quoted string names the field in that error.
    target.mImageOk = Utils.findRequiredViewAsType(source, R.id.image_ok, "field 'mImageOk'", ImageView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.relative_top, "field 'mTopLayout'", RelativeLayout.class);
    target.mHeadImage = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'mHeadImage'", CircleImageView.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'mEditName'", EditText.class);
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", EditText.class);
    target.mEditOldPwd = Utils.findRequiredViewAsType(source, R.id.edit_oldpwd, "field 'mEditOldPwd'", EditText.class);
    target.mEditNewPwdOne = Utils.findRequiredViewAsType(source, R.id.edit_newpwd_one, "field 'mEditNewPwdOne'", EditText.class);
    target.mEditNewPwdTwo = Utils.findRequiredViewAsType(source, R.id.edit_newpwd_two, "field 'mEditNewPwdTwo'", EditText.class);
    target.mTextEditLogin = Utils.findRequiredViewAsType(source, R.id.text_exit_login, "field 'mTextEditLogin'", TextView.class);
    target.mTextEdPhone = Utils.findRequiredViewAsType(source, R.id.tv_bing_phone_btn, "field 'mTextEdPhone'", TextView.class);
    // These lookups only require the view to exist. The result stays a plain View, so there is no
    // type check.
    target.mLayoutOldPwd = Utils.findRequiredView(source, R.id.layout_pwd_old, "field 'mLayoutOldPwd'");
    target.mlayoutPhone = Utils.findRequiredView(source, R.id.layout_phone, "field 'mlayoutPhone'");
    target.mLayoutNewPwdOne = Utils.findRequiredView(source, R.id.layout_newpwd_one, "field 'mLayoutNewPwdOne'");
    target.mLayoutNewPwdTwo = Utils.findRequiredView(source, R.id.layout_newpwd_two, "field 'mLayoutNewPwdTwo'");
    target.mView1 = Utils.findRequiredView(source, R.id.v1, "field 'mView1'");
    target.mView2 = Utils.findRequiredView(source, R.id.v2, "field 'mView2'");
    target.mView3 = Utils.findRequiredView(source, R.id.v3, "field 'mView3'");
    target.mView4 = Utils.findRequiredView(source, R.id.v4, "field 'mView4'");
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before the views are cleared. A
    // second unbind() then finds null and throws instead of clearing twice.
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, the activity no longer holds its views, and any later access to these fields
    // sees null.
    target.mImageOk = null;
    target.mTopLayout = null;
    target.mHeadImage = null;
    target.mEditName = null;
    target.mEditAddress = null;
    target.mEditOldPwd = null;
    target.mEditNewPwdOne = null;
    target.mEditNewPwdTwo = null;
    target.mTextEditLogin = null;
    target.mTextEdPhone = null;
    target.mLayoutOldPwd = null;
    target.mlayoutPhone = null;
    target.mLayoutNewPwdOne = null;
    target.mLayoutNewPwdTwo = null;
    target.mView1 = null;
    target.mView2 = null;
    target.mView3 = null;
    target.mView4 = null;
  }
}
