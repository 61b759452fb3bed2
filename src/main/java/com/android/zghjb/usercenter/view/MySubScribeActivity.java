/*
 * Hosts MySubScribeFragment in the R.id.framelayout container of a titled screen with a back icon;
 * the fragment loads its own data, and this activity's initNet does nothing.
 */
package com.android.zghjb.usercenter.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.android.zghjb.R;
import com.android.zghjb.base.BaseActivity;

/**
 * Description:我的订阅
 */
public class MySubScribeActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_special;
    }

    @Override
    protected String initTitle() {
        return "我的订阅";
    }

    @Override
    protected boolean showBackIcon() {
        return true;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initNet() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // After recreation the FragmentManager restores the fragment in the container, so a new
        // one is added only when none is found.
        FragmentManager fm = getSupportFragmentManager();
        MySubScribeFragment articleFragment = (MySubScribeFragment) fm.findFragmentById(R.id.framelayout);
        if (articleFragment == null) {
            Bundle bundle = new Bundle();
            articleFragment = MySubScribeFragment.newInstance(bundle);
            fm.beginTransaction().add(R.id.framelayout, articleFragment).commit();
        }
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
    }
}
