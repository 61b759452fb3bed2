/*
 * Hosts CustomColumnFragment in R.id.framelayout under the toolbar title "编辑栏目" with a back icon,
 * and passes all of this activity's intent extras to the fragment.
 */
package com.android.zghjb.home.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.android.zghjb.R;
import com.android.zghjb.base.BaseActivity;

public class CustomColumnActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.layout_custom_column;
    }

    @Override
    protected String initTitle() {
        return "编辑栏目";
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
    protected void initView(Bundle savedInstance) {
        super.initView(savedInstance);
        FragmentManager fm = getSupportFragmentManager();
        // Reuses the fragment that the FragmentManager restored after recreation instead of adding
        // a second one.
        CustomColumnFragment fragment = (CustomColumnFragment) fm.findFragmentById(R.id.framelayout);
        if (fragment == null) {
            // Both listener methods are empty, so the fragment's close-drawer and item-click
            // callbacks have no effect on this screen.
            fragment = CustomColumnFragment.newInstance(getIntent().getExtras(), new CustomColumnFragment.onCloseDrawerLayoutlistener() {
                @Override
                public void closeDrawerLayout() {

                }

                @Override
                public void clickItem(int position) {

                }
            });
            fm.beginTransaction().add(R.id.framelayout, fragment).commit();
        }
    }
}
