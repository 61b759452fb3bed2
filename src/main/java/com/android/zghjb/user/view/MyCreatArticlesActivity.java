/*
 * Hosts a web page that lists the user's published items. The page sits in a WebViewFragment
 * inside the framelayout container, below a toolbar with a back icon and a fixed title. The
 * activity makes no network calls of its own.
 */
package com.android.zghjb.user.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.android.zghjb.R;
import com.android.zghjb.base.BaseActivity;
import com.android.zghjb.web.WebViewFragment;

/**
 * 我的发布
 */
public class MyCreatArticlesActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Looking up the container first reuses a fragment restored after recreation, instead of
        // adding a second one on top of it.
        WebViewFragment fragment = (WebViewFragment) fragmentManager.findFragmentById(R.id.framelayout);
        if (fragment == null) {
            Bundle bundle = new Bundle();
            // The address is getWebUrl() with /myPublish.html appended. It is passed under the
            // intent_url key of the fragment's arguments.
            bundle.putString("intent_url", getWebUrl() + "/myPublish.html");
            fragment = WebViewFragment.newInstance(bundle);
            fragmentManager.beginTransaction().add(R.id.framelayout, fragment).commit();
        }
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_special;
    }

    @Override
    protected void initNet() {

    }

    @Override
    protected String initTitle() {
        return "我的发布";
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
