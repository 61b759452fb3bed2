/*
 * Fills HomeFragment's view fields by finding each id in the given root view and casting it, and
 * clears the fields again on unbind. Construct it only after the fragment's layout exists. Each
 * binder can be unbound once; a second call throws.
 */
package com.android.zghjb.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.android.zghjb.widget.DragFloatActionButton;
import com.flyco.tablayout.SlidingTabLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zghjb.R;

/**
 * ButterKnife binder for the fragment's annotated views.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks this binding as already cleared.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another type, and the quoted field name
    // appears in the message.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mImageSearch = Utils.findRequiredViewAsType(source, R.id.image_search, "field 'mImageSearch'", ImageView.class);
    target.mTextCustomColumn = Utils.findRequiredViewAsType(source, R.id.text_customcolumn, "field 'mTextCustomColumn'", TextView.class);
    target.mFloatButton = Utils.findRequiredViewAsType(source, R.id.floatbutton, "field 'mFloatButton'", DragFloatActionButton.class);
    target.mTextReports = Utils.findRequiredViewAsType(source, R.id.text_digitalreports, "field 'mTextReports'", TextView.class);
    // Bound as a plain View, so no cast is checked.
    target.mViewVisible = Utils.findRequiredView(source, R.id.view_visible, "field 'mViewVisible'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Stops a second unbind, which would otherwise null the fields again on a fragment the binder
    // no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared; the fields are still reached through the local copy.
    this.target = null;

    // Releases the fragment's references to the view tree so the destroyed views can be collected.
    target.mTablayout = null;
    target.mViewPager = null;
    target.mImageSearch = null;
    target.mTextCustomColumn = null;
    target.mFloatButton = null;
    target.mTextReports = null;
    target.mViewVisible = null;
  }
}
