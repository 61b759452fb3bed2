/*
 * Wires the view fields of a SettingFragment to views found in a layout, and later releases them.
 * The constructor looks up each field by resource id in the given source view and assigns it.
 * unbind then nulls the same eleven fields and the stored target, so it may run only once after
 * construction.
 */
package com.android.zghjb.usercenter.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zghjb.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are assigned; it becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private SettingFragment target;

  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes ButterKnife throw here; the quoted field
    // name goes into that message.
    target.mLayoutAboutMine = Utils.findRequiredViewAsType(source, R.id.btn_setting_mine, "field 'mLayoutAboutMine'", RelativeLayout.class);
    // Three fields (this one and the protocol and privacy views) are bound as plain View, with no
    // type cast.
    target.mLayoutFontSize = Utils.findRequiredView(source, R.id.layout_fontsize, "field 'mLayoutFontSize'");
    target.mTextFontSize = Utils.findRequiredViewAsType(source, R.id.text_fonstsize, "field 'mTextFontSize'", TextView.class);
    target.mLayoutClean = Utils.findRequiredViewAsType(source, R.id.layout_clean, "field 'mLayoutClean'", RelativeLayout.class);
    target.mTextLength = Utils.findRequiredViewAsType(source, R.id.text_length, "field 'mTextLength'", TextView.class);
    target.mLayoutUpdate = Utils.findRequiredViewAsType(source, R.id.layout_update, "field 'mLayoutUpdate'", RelativeLayout.class);
    target.mTextVersion = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'mTextVersion'", TextView.class);
    target.mSwitchNightMode = Utils.findRequiredViewAsType(source, R.id.switch_night_mode, "field 'mSwitchNightMode'", SwitchCompat.class);
    target.mLayoutNightMode = Utils.findRequiredViewAsType(source, R.id.layout_nigthmode, "field 'mLayoutNightMode'", RelativeLayout.class);
    target.mViewProtocol = Utils.findRequiredView(source, R.id.layout_protocol, "field 'mViewProtocol'");
    target.mViewPrivacy = Utils.findRequiredView(source, R.id.layout_privacy, "field 'mViewPrivacy'");
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the check above instead of nulling
    // them again.
    this.target = null;

    target.mLayoutAboutMine = null;
    target.mLayoutFontSize = null;
    target.mTextFontSize = null;
    target.mLayoutClean = null;
    target.mTextLength = null;
    target.mLayoutUpdate = null;
    target.mTextVersion = null;
    target.mSwitchNightMode = null;
    target.mLayoutNightMode = null;
    target.mViewProtocol = null;
    target.mViewPrivacy = null;
  }
}
