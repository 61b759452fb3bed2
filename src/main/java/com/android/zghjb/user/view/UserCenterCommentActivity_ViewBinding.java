/*
 * Binds the three annotated views of UserCenterCommentActivity by id, failing when a view is
 * missing or has another type, and clears them again on unbind. The one-argument constructor
 * searches from the window's decor view.
 */
package com.android.zghjb.user.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zghjb.R;

public class UserCenterCommentActivity_ViewBinding implements Unbinder {
  private UserCenterCommentActivity target;

  public UserCenterCommentActivity_ViewBinding(UserCenterCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserCenterCommentActivity_ViewBinding(UserCenterCommentActivity target, View source) {
    this.target = target;

    // The quoted field names appear in the exception thrown when an id is missing or the view has
    // a different type.
    target.mTextEdit = Utils.findRequiredViewAsType(source, R.id.text_edit, "field 'mTextEdit'", TextView.class);
    target.mLayoutTextButton = Utils.findRequiredViewAsType(source, R.id.layout_text_button, "field 'mLayoutTextButton'", LinearLayout.class);
    target.mTextCommentDelete = Utils.findRequiredViewAsType(source, R.id.comment_delete, "field 'mTextCommentDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    UserCenterCommentActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextEdit = null;
    target.mLayoutTextButton = null;
    target.mTextCommentDelete = null;
  }
}
