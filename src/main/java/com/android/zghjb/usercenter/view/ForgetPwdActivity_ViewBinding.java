/*
 * Binds the eight views of ForgetPwdActivity by looking up each resource id under a root view,
 * casting it to the field's type and storing it in the activity; unbind sets the same fields back
 * to null so the activity no longer holds the views.
 */
package com.android.zghjb.usercenter.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zghjb.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * Uses the window's decor view as root, so each id is searched in the whole activity layout.
   */
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or of another type, naming the field, so
    // binding fails at once instead of leaving a null field.
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mTVGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'mTVGetCode'", TextView.class);
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'mEditCode'", EditText.class);
    target.mEditPwdOne = Utils.findRequiredViewAsType(source, R.id.edit_pwd_one, "field 'mEditPwdOne'", EditText.class);
    target.mEditPwdTwo = Utils.findRequiredViewAsType(source, R.id.edit_pwd_two, "field 'mEditPwdTwo'", EditText.class);
    target.mRegist = Utils.findRequiredViewAsType(source, R.id.btn_regist, "field 'mRegist'", Button.class);
    target.mEditImageCode = Utils.findRequiredViewAsType(source, R.id.edit_image_code, "field 'mEditImageCode'", EditText.class);
    target.mImageCode = Utils.findRequiredViewAsType(source, R.id.image_code, "field 'mImageCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind throws; clearing target right after this check is what makes that work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditPhone = null;
    target.mTVGetCode = null;
    target.mEditCode = null;
    target.mEditPwdOne = null;
    target.mEditPwdTwo = null;
    target.mRegist = null;
    target.mEditImageCode = null;
    target.mImageCode = null;
  }
}
