/*
 * Binds the first-run tip ViewStub of WebAndCommentBaseActivity by id, on top of the comment base
 * class bindings, and clears that field on unbind.
 */
package com.android.zghjb.base;

import android.view.View;
import android.view.ViewStub;

import butterknife.internal.Utils;

import com.android.zghjb.R;
import com.android.zghjb.comment.base.CommentBaseActivity_ViewBinding;

public class WebAndCommentBaseActivity_ViewBinding extends CommentBaseActivity_ViewBinding {
  private WebAndCommentBaseActivity target;

  public WebAndCommentBaseActivity_ViewBinding(WebAndCommentBaseActivity target) {
    // Uses the window decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WebAndCommentBaseActivity_ViewBinding(WebAndCommentBaseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mLayoutFirstShow = Utils.findRequiredViewAsType(source, R.id.layout_firstshow, "field 'mLayoutFirstShow'", ViewStub.class);
  }

  @Override
  public void unbind() {
    WebAndCommentBaseActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutFirstShow = null;

    super.unbind();
  }
}
