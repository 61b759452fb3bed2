/*
 * Builds the settings list: initView fills each row from stored values and attaches its click
 * handler. Font size and cache cleaning open dialogs through DialogHelper; both share mDialog,
 * which onDestroyView dismisses if it is still showing. The font index is read and written as a
 * string under ACache "detailFontSize" and mapped through FONT_SIZE_DES for the label. Night mode
 * goes through AppCompatDelegate, and the update, protocol, privacy and about rows hand off to
 * BaseActivity and ActivityUtils.
 */
package com.android.zghjb.usercenter.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.base.BaseActivity;
import com.android.zghjb.base.BaseFragment;
import com.android.zghjb.utils.DialogHelper;

import butterknife.BindView;
import vellavio.android.com.depends.bean.AppConfig;
import vellavio.android.com.depends.cache.ACache;
import vellavio.android.com.depends.utils.GetFileSize;
import vellavio.android.com.depends.utils.PackageCodeNameUtils;
import vellavio.android.com.depends.utils.ToastUtils;

/**
 * 设置: article font size, night mode, cache size and cleaning, version check, protocol, privacy
 * and about pages.
 */
public class SettingFragment extends BaseFragment {
    /** Same order as the radio buttons of dialog_select_fontsize; the index is kept in ACache "detailFontSize". */
    private static final String[] FONT_SIZE_DES = {"小", "中", "大", "超大"};

    @BindView(R.id.btn_setting_mine)
    RelativeLayout mLayoutAboutMine;
    @BindView(R.id.layout_fontsize)
    View mLayoutFontSize;
    @BindView(R.id.text_fonstsize)
    TextView mTextFontSize;
    @BindView(R.id.layout_clean)
    RelativeLayout mLayoutClean;
    @BindView(R.id.text_length)
    TextView mTextLength;
    @BindView(R.id.layout_update)
    RelativeLayout mLayoutUpdate;
    @BindView(R.id.text_version)
    TextView mTextVersion;
    @BindView(R.id.switch_night_mode)
    SwitchCompat mSwitchNightMode;
    @BindView(R.id.layout_nigthmode)
    RelativeLayout mLayoutNightMode;
    @BindView(R.id.layout_protocol)
    View mViewProtocol;
    @BindView(R.id.layout_privacy)
    View mViewPrivacy;

    /**
     * Whichever dialog was opened last; the click handlers and onDestroyView dismiss through this
     * field.
     */
    private Dialog mDialog;

    public static SettingFragment newInstance(Bundle bundle) {
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // getFontSizeIndex is clamped, so this array lookup stays in range for any stored value.
        mTextFontSize.setText(FONT_SIZE_DES[getFontSizeIndex()]);
        mTextLength.setText(GetFileSize.getCacheSize(mActivity));
        mTextVersion.setText("V" + PackageCodeNameUtils.packageName(mActivity));
        // The marker shows only while BaseActivity reports a newer version. mActivity must be a
        // BaseActivity, or this cast throws.
        view.findViewById(R.id.view_is_new_version).setVisibility(((BaseActivity) mActivity).hasNewVersion() ? View.VISIBLE : View.GONE);
        // Only MODE_NIGHT_YES counts as checked; follow-system or an unset mode shows the switch
        // off.
        mSwitchNightMode.setChecked(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES);
        // The default night mode applies to the whole app, and changing it makes AppCompat
        // recreate the running activities.
        mSwitchNightMode.setOnCheckedChangeListener((button, checked) -> AppCompatDelegate.setDefaultNightMode(
                checked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO));
        // Tapping the row toggles the switch, which fires the listener above just as a direct tap
        // on the switch would.
        mLayoutNightMode.setOnClickListener(v -> mSwitchNightMode.toggle());
        mLayoutFontSize.setOnClickListener(v -> showFontSizeDialog());
        mLayoutClean.setOnClickListener(v -> showCleanDialog());
        mLayoutUpdate.setOnClickListener(v -> {
            // The version check runs only when a newer version is already known; otherwise the
            // up-to-date toast is shown and no check is made.
            if (((BaseActivity) mActivity).hasNewVersion()) {
                ((BaseActivity) mActivity).checkVersion(getConfigInfo());
            } else {
                ToastUtils.showShort(mActivity, "当前已是最新版本");
            }
        });
        // Each page is its file name appended to getWebUrl(), opened in the link web view
        // activity.
        mViewProtocol.setOnClickListener(v -> ActivityUtils.routeLinkWebviewActivity(mActivity, getWebUrl() + "/protocol.html"));
        mViewPrivacy.setOnClickListener(v -> ActivityUtils.routeLinkWebviewActivity(mActivity, getWebUrl() + "/privacy.html"));
        mLayoutAboutMine.setOnClickListener(v -> ActivityUtils.routeLinkWebviewActivity(mActivity, getWebUrl() + "/about.html"));
    }

    /** The stored index, "1" (中) when none or not a number, clamped to the sizes there are. */
    private int getFontSizeIndex() {
        try {
            // A missing or non-numeric value makes parseInt throw NumberFormatException, which
            // yields 1.
            int index = Integer.parseInt(ACache.get(mActivity).getAsString("detailFontSize"));
            // Out-of-range numbers are pulled to the ends: "7" becomes 3 (超大) and "-2" becomes 0.
            return Math.max(0, Math.min(index, FONT_SIZE_DES.length - 1));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * Returns home.forceGrayAndroid from the config, or 0 when the config or any level down to
     * home is null. The value is passed as the third setLayout argument of both dialogs.
     */
    private int grey() {
        AppConfig config = getConfigInfo();
        return config == null || config.getConfig() == null || config.getConfig().getHome() == null
                ? 0 : config.getConfig().getHome().getForceGrayAndroid();
    }

    private void showFontSizeDialog() {
        // Index i here matches index i of FONT_SIZE_DES and the stored value.
        int[] ids = {R.id.radioButton1, R.id.radioButton2, R.id.radioButton3, R.id.radioButton4};
        // The dialog is 82% of the screen width, truncated; for example, 1080 px gives 885.
        mDialog = new DialogHelper().init(mActivity, R.style.DialogTheme)
                .setLayout(R.layout.dialog_select_fontsize, (int) (getResources().getDisplayMetrics().widthPixels * 0.82), grey())
                .setGravity(Gravity.CENTER)
                .setView(layout -> ((RadioGroup) layout.findViewById(R.id.radio_group)).check(ids[getFontSizeIndex()]))
                .setViewClick((layout, viewId) -> {
                    // Taps on any other view, such as the radio buttons, leave the dialog open.
                    if (viewId != R.id.text_ok) {
                        return;
                    }
                    int checked = ((RadioGroup) layout.findViewById(R.id.radio_group)).getCheckedRadioButtonId();
                    // If no button is checked, nothing matches and the stored size stays as it
                    // was, but the dialog still closes.
                    for (int i = 0; i < ids.length; i++) {
                        if (ids[i] == checked) {
                            ACache.get(mActivity).put("detailFontSize", String.valueOf(i));
                            mTextFontSize.setText(FONT_SIZE_DES[i]);
                        }
                    }
                    mDialog.dismiss();
                });
        mDialog.show();
    }

    /**
     * Cleaning empties the cache folders, which also hold ACache; the login and the article font
     * size are put back so that the user keeps them.
     */
    private void showCleanDialog() {
        mDialog = new DialogHelper().init(mActivity, R.style.DialogTheme)
                .setLayout(R.layout.dialog_clean_cache, (int) (getResources().getDisplayMetrics().widthPixels * 0.82), grey())
                .setGravity(Gravity.CENTER)
                .setViewClick((layout, viewId) -> {
                    // text_1 confirms the cleaning. text_2 only closes the dialog, and taps on
                    // other views do nothing.
                    if (viewId == R.id.text_1) {
                        String[] keep = {"login", "detailFontSize"};
                        String[] kept = new String[keep.length];
                        for (int i = 0; i < keep.length; i++) {
                            kept[i] = ACache.get(mActivity).getAsString(keep[i]);
                        }
                        GetFileSize.clearCache(mActivity);
                        for (int i = 0; i < keep.length; i++) {
                            // A key that had no value before cleaning is not written back, so it
                            // stays absent.
                            if (kept[i] != null) {
                                ACache.get(mActivity).put(keep[i], kept[i]);
                            }
                        }
                        // The size label is recomputed after the kept keys are written back, so
                        // their files are counted.
                        mTextLength.setText(GetFileSize.getCacheSize(mActivity));
                        ToastUtils.showShort(mActivity, "清除缓存成功");
                    }
                    if (viewId == R.id.text_1 || viewId == R.id.text_2) {
                        mDialog.dismiss();
                    }
                });
        mDialog.show();
    }

    @Override
    public void onDestroyView() {
        // Closing the dialog here keeps it from outliving the views that its click handlers
        // update.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroyView();
    }
}
