/*
 * Assigns three views of MyAttentionActivity_1, found by id under a source view, and clears them
 * again in unbind. unbind works once only.
 */
package com.android.zghjb.workenum.view;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zghjb.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds the tab strip, the pager and the back button of MyAttentionActivity_1 by ID.
 */
public class MyAttentionActivity_1_ViewBinding implements Unbinder {
  private MyAttentionActivity_1 target;

  public MyAttentionActivity_1_ViewBinding(MyAttentionActivity_1 target) {
    // With no source given, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyAttentionActivity_1_ViewBinding(MyAttentionActivity_1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'mImageBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyAttentionActivity_1 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewPager = null;
    target.mImageBack = null;
  }
}
