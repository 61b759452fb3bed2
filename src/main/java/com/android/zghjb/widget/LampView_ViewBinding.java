/*
 * ButterKnife binding that assigns the required VerticalLampView with id lamp_view to LampView's
 * field, and clears it on unbind.
 */
package com.android.zghjb.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zghjb.R;

public class LampView_ViewBinding implements Unbinder {
  private LampView target;

  public LampView_ViewBinding(LampView target) {
    this(target, target);
  }

  public LampView_ViewBinding(LampView target, View source) {
    this.target = target;

    target.lampView = Utils.findRequiredViewAsType(source, R.id.lamp_view, "field 'lampView'", VerticalLampView.class);
  }

  @Override
  public void unbind() {
    LampView target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lampView = null;
  }
}
