/*
 * Hosts the collected-articles list fragment in a frame container, under a toolbar with a back
 * icon and the title 我的收藏. The activity makes no requests itself; loading, refresh and paging all
 * run in the fragment.
 */
package com.android.zghjb.user.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.android.zghjb.R;
import com.android.zghjb.base.BaseActivity;

public class CollectArticlesActivity extends BaseActivity {


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager restores the existing fragment. Adding one only
        // when none is found keeps a second copy from stacking in the container.
        CollectArticlesFragment fragment = (CollectArticlesFragment) fragmentManager.findFragmentById(R.id.framelayout);
        if (fragment == null) {
            fragment = CollectArticlesFragment.newInstance(new Bundle());
            fragmentManager.beginTransaction().add(R.id.framelayout, fragment).commit();
        }
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
    }

    /**
     * The layout returned here must contain R.id.framelayout, because initView looks up and adds
     * the fragment in that container.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_special;
    }

    /**
     * Left empty because the hosted fragment makes its own first request in its initNet.
     */
    @Override
    protected void initNet() {

    }

    @Override
    protected String initTitle() {
        return "我的收藏";
    }

    @Override
    protected boolean showBackIcon() {
        return true;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }
}
