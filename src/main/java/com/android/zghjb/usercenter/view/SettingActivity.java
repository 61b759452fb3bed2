/*
 * Settings screen whose only content is SettingFragment, placed in the activity's framelayout
 * container.
 */
package com.android.zghjb.usercenter.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.android.zghjb.R;
import com.android.zghjb.base.BaseActivity;

/**
 * 设置: hosts SettingFragment.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_special;
    }

    @Override
    protected String initTitle() {
        return "设置";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        // The fragment is added only when the container is empty. After the activity is recreated,
        // the restored instance is kept instead of a second one being stacked over it.
        if (fm.findFragmentById(R.id.framelayout) == null) {
            fm.beginTransaction().add(R.id.framelayout, SettingFragment.newInstance(new Bundle())).commit();
        }
    }
}
