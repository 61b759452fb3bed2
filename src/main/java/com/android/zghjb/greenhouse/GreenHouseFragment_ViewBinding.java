/*
 * Binds and clears GreenHouseFragment's ButterKnife view fields. The constructor looks up each
 * labelled view in source and assigns it to the matching field, and unbind later nulls those same
 * fields. mViewPager is not among them; the fragment finds it itself.
 */
package com.android.zghjb.greenhouse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zghjb.R;

public class GreenHouseFragment_ViewBinding implements Unbinder {
  private GreenHouseFragment target;

  @UiThread
  public GreenHouseFragment_ViewBinding(GreenHouseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted field name appears in that error.
    target.mTextWorker = Utils.findRequiredViewAsType(source, R.id.text_worker, "field 'mTextWorker'", TextView.class);
    target.mTextLife = Utils.findRequiredViewAsType(source, R.id.text_life, "field 'mTextLife'", TextView.class);
    target.mTextTotal = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'mTextTotal'", TextView.class);
    target.mTextHot = Utils.findRequiredViewAsType(source, R.id.text_hot, "field 'mTextHot'", TextView.class);
    target.mTextNew = Utils.findRequiredViewAsType(source, R.id.text_new, "field 'mTextNew'", TextView.class);
    target.mTextSelect = Utils.findRequiredViewAsType(source, R.id.text_select, "field 'mTextSelect'", TextView.class);
    target.mLayoutSelect = Utils.findRequiredView(source, R.id.layout_select, "field 'mLayoutSelect'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GreenHouseFragment target = this.target;
    // Clearing target before nulling the fields makes any second unbind throw rather than run
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextWorker = null;
    target.mTextLife = null;
    target.mTextTotal = null;
    target.mTextHot = null;
    target.mTextNew = null;
    target.mTextSelect = null;
    target.mLayoutSelect = null;
  }
}
