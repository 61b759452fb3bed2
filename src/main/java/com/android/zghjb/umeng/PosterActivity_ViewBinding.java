/*
 * Binds PosterActivity's seven annotated view fields. The constructor finds each view by id in a
 * source view and assigns it, and the lookup throws if a view is missing or has the wrong type.
 * unbind clears the same fields and can run only once.
 */
package com.android.zghjb.umeng;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zghjb.R;

public class PosterActivity_ViewBinding implements Unbinder {
  private PosterActivity target;

  public PosterActivity_ViewBinding(PosterActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PosterActivity_ViewBinding(PosterActivity target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.layout_content_web, "field 'mContent'", ScrollView.class);
    target.mViewWeChat = Utils.findRequiredViewAsType(source, R.id.relative_wechat, "field 'mViewWeChat'", RelativeLayout.class);
    target.mViewWeChatFrinds = Utils.findRequiredViewAsType(source, R.id.relative_wechat_frinds, "field 'mViewWeChatFrinds'", RelativeLayout.class);
    target.mViewQQ = Utils.findRequiredViewAsType(source, R.id.relative_qq, "field 'mViewQQ'", RelativeLayout.class);
    target.mViewQQZone = Utils.findRequiredViewAsType(source, R.id.relative_qqzone, "field 'mViewQQZone'", RelativeLayout.class);
    target.mViewSina = Utils.findRequiredViewAsType(source, R.id.relative_sina, "field 'mViewSina'", RelativeLayout.class);
    target.mViewSavePhoto = Utils.findRequiredViewAsType(source, R.id.relative_save_photo, "field 'mViewSavePhoto'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PosterActivity target = this.target;
    // A second unbind throws IllegalStateException because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated call is caught by the
    // check above.
    this.target = null;

    target.mContent = null;
    target.mViewWeChat = null;
    target.mViewWeChatFrinds = null;
    target.mViewQQ = null;
    target.mViewQQZone = null;
    target.mViewSina = null;
    target.mViewSavePhoto = null;
  }
}
