/*
 * Butter Knife view binding for PhoneActivity that looks up the captcha input and captcha image in
 * the given view and assigns them to the activity's fields. unbind clears them and may be called
 * only once.
 */
package com.android.zghjb.usercenter.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zghjb.R;

public class PhoneActivity_ViewBinding implements Unbinder {
  private PhoneActivity target;

  public PhoneActivity_ViewBinding(PhoneActivity target) {
    // Uses the window's decor view as the root, so the views are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneActivity_ViewBinding(PhoneActivity target, View source) {
    this.target = target;

    target.mEditImageCode = Utils.findRequiredViewAsType(source, R.id.edit_image_code, "field 'mEditImageCode'", EditText.class);
    target.mImageCode = Utils.findRequiredViewAsType(source, R.id.image_code, "field 'mImageCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhoneActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditImageCode = null;
    target.mImageCode = null;
  }
}
