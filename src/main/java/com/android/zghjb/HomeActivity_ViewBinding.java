/*
 * Connects HomeActivity's drawer, tab bar, content frame and toolbar views to its fields, then
 * releases them again. The constructors look up each view once by id under a root view and store
 * it in the activity. unbind sets the same fields back to null and works once per binder.
 */
package com.android.zghjb;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife binder for the home screen's drawer, tab bar, content frame and toolbar views.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mImageA = Utils.findRequiredViewAsType(source, R.id.image_a, "field 'mImageA'", ImageView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mBottomNavigation = Utils.findRequiredViewAsType(source, R.id.navigation_bottom, "field 'mBottomNavigation'", LinearLayout.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'mContentView'", FrameLayout.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'mImageBack'", ImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mImageDate = Utils.findRequiredViewAsType(source, R.id.image_date, "field 'mImageDate'", ImageView.class);
    target.mImageCamera = Utils.findRequiredViewAsType(source, R.id.image_camera, "field 'mImageCamera'", TextView.class);
    target.mLinearSearch = Utils.findRequiredViewAsType(source, R.id.linear_search, "field 'mLinearSearch'", LinearLayout.class);
    target.mImageOk = Utils.findRequiredViewAsType(source, R.id.image_ok, "field 'mImageOk'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks this binder as used, so a second unbind throws on the check above.
    this.target = null;

    // Drops the view references so the activity no longer holds them after unbind.
    target.mImageA = null;
    target.mDrawerLayout = null;
    target.mBottomNavigation = null;
    target.mContentView = null;
    target.mImageBack = null;
    target.mTitleText = null;
    target.mImageDate = null;
    target.mImageCamera = null;
    target.mLinearSearch = null;
    target.mImageOk = null;
  }
}
