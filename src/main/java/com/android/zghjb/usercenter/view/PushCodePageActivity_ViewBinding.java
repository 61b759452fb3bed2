/*
 * Fills the push-code page's code field and confirm text from its view tree, and empties them
 * again on unbind, which may run only once.
 */
package com.android.zghjb.usercenter.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zghjb.R;

public class PushCodePageActivity_ViewBinding implements Unbinder {
  private PushCodePageActivity target;

  public PushCodePageActivity_ViewBinding(PushCodePageActivity target) {
    // With only the activity given, the window's decor view is the root, so both ids are searched
    // across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  public PushCodePageActivity_ViewBinding(PushCodePageActivity target, View source) {
    this.target = target;

    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'mEditCode'", EditText.class);
    target.mTextTrue = Utils.findRequiredViewAsType(source, R.id.text_true, "field 'mTextTrue'", TextView.class);
  }

  @Override
  public void unbind() {
    PushCodePageActivity target = this.target;
    // A repeated unbind throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditCode = null;
    target.mTextTrue = null;
  }
}
