/*
 * Butter Knife binding for UserCenterFragment. The constructor finds each view by id in the source
 * view and assigns it to the matching fragment field, and unbind sets every one of those fields
 * back to null.
 */
package com.android.zghjb.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zghjb.R;

public class UserCenterFragment_ViewBinding implements Unbinder {
  private UserCenterFragment target;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from the layout, naming
   * the field in the message; the typed variant also casts to the given class.
   */
  public UserCenterFragment_ViewBinding(UserCenterFragment target, View source) {
    this.target = target;

    target.mFrameLayoutBg = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'mFrameLayoutBg'", FrameLayout.class);
    target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
    target.mLoginLayout = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'mLoginLayout'", RelativeLayout.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.linear_login_top, "field 'mTopLayout'", LinearLayout.class);
    target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.image_header, "field 'mHeaderImage'", ImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mCollectLayout = Utils.findRequiredView(source, R.id.layout_collect, "field 'mCollectLayout'");
    target.mPublishLayout = Utils.findRequiredView(source, R.id.layout_publish, "field 'mPublishLayout'");
    target.mMessageLayout = Utils.findRequiredView(source, R.id.layout_message, "field 'mMessageLayout'");
    target.mHistoryLayout = Utils.findRequiredView(source, R.id.layout_history, "field 'mHistoryLayout'");
    target.mShareLayout = Utils.findRequiredView(source, R.id.layout_shareapp, "field 'mShareLayout'");
    target.mSettingLayout = Utils.findRequiredView(source, R.id.layout_setting, "field 'mSettingLayout'");
    target.mFeedBackLayout = Utils.findRequiredView(source, R.id.layout_feedback, "field 'mFeedBackLayout'");
    target.mPushLayout = Utils.findRequiredView(source, R.id.layout_push, "field 'mPushLayout'");
    target.mMyCommentLayout = Utils.findRequiredView(source, R.id.layout_mycomment, "field 'mMyCommentLayout'");
    target.mJifenLayout = Utils.findRequiredView(source, R.id.layout_jifen, "field 'mJifenLayout'");
    target.mTextJifen = Utils.findRequiredViewAsType(source, R.id.text_jifen, "field 'mTextJifen'", TextView.class);
    target.mLinearJifen = Utils.findRequiredViewAsType(source, R.id.linear_jifen, "field 'mLinearJifen'", LinearLayout.class);
    target.mLinearAttention = Utils.findRequiredViewAsType(source, R.id.layout_attention, "field 'mLinearAttention'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is used so the instance reference can be cleared before the fields are.
    UserCenterFragment target = this.target;
    // A second unbind call fails here, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views and lets callbacks that arrive later detect the
    // unbound state through their null checks.
    target.mFrameLayoutBg = null;
    target.mViewBg = null;
    target.mLoginLayout = null;
    target.mTopLayout = null;
    target.mHeaderImage = null;
    target.mTextName = null;
    target.mCollectLayout = null;
    target.mPublishLayout = null;
    target.mMessageLayout = null;
    target.mHistoryLayout = null;
    target.mShareLayout = null;
    target.mSettingLayout = null;
    target.mFeedBackLayout = null;
    target.mPushLayout = null;
    target.mMyCommentLayout = null;
    target.mJifenLayout = null;
    target.mTextJifen = null;
    target.mLinearJifen = null;
    target.mLinearAttention = null;
  }
}
