/*
 * Hosts AllColumnFragment in R.id.framelayout under a toolbar and forwards the column id it
 * received in the "intent_columns_id" extra, which defaults to 0 when absent.
 */
package com.android.zghjb.home.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.android.zghjb.R;
import com.android.zghjb.base.BaseActivity;

public class AllColumnsActivity extends BaseActivity {

    private int mCid;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        mCid = intent.getIntExtra("intent_columns_id",0);
    }

    @Override
    protected void initView(Bundle savedInstance) {
        super.initView(savedInstance);
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the FragmentManager has already restored the fragment, so a new one is
        // added only when none is found.
        AllColumnFragment fragment = (AllColumnFragment) fm.findFragmentById(R.id.framelayout);
        if (fragment == null) {
            Bundle bundle = new Bundle();
            // Stored as a boxed Integer under the same key that AllColumnFragment reads with
            // getInt.
            bundle.putSerializable("intent_columns_id",mCid);
            fragment = AllColumnFragment.newInstance(bundle);
            fm.beginTransaction().add(R.id.framelayout, fragment).commit();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_special;
    }

    @Override
    protected String initTitle() {
        return "订阅栏目";
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }
}
