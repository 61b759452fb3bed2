/*
 * Hosts PushArticlesFragment in the activity's frame layout, with a toolbar, back icon and
 * push-messages title. No network setup happens here; the fragment does its own loading.
 */
package com.android.zghjb.usercenter.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.zghjb.R;
import com.android.zghjb.base.BaseActivity;

public class PushArticlesActivity extends BaseActivity {


    @Override
    protected int getLayout() {
        return R.layout.activity_special;
    }


    @Override
    protected void initNet() {
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        // After a configuration change the fragment manager restores the existing fragment, so a
        // new one is created and added only when none is found, which avoids stacking two lists.
        Fragment fragment = (PushArticlesFragment) fm.findFragmentById(R.id.framelayout);
        if (fragment == null) {
            fragment = PushArticlesFragment.newInstance(new Bundle());
            fm.beginTransaction().add(R.id.framelayout, fragment).commit();
        }
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected boolean showBackIcon() {
        return true;
    }

    @Override
    protected String initTitle() {
        return "推送消息";
    }

}
