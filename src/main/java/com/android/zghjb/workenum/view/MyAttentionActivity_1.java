/*
 * Hosts a tabbed pager of followed content, with a followed-media list, a column list and a
 * reporter list, each a fragment added to a HomeViewPagerAdapter. onCreate routes a signed-out
 * user to login and finishes before calling super.onCreate. initView colors the tab text and
 * indicator with the app theme color, builds the fragments from their Bundle arguments, then
 * attaches the adapter to the pager and the pager to the tabs. initNet loads nothing here.
 */
package com.android.zghjb.workenum.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.helper.AccountHelper;
import com.android.zghjb.base.BaseActivity;
import com.android.zghjb.home.adapter.HomeViewPagerAdapter;
import com.android.zghjb.home.view.AllColumnFragment;
import com.flyco.tablayout.SlidingTabLayout;

import vellavio.android.com.depends.bean.Account;
import vellavio.android.com.depends.utils.AppColorUtils;

public class MyAttentionActivity_1 extends BaseActivity {

    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    private HomeViewPagerAdapter mAdapter;
    private Account accountInfo;
    /**
     * The back button is bound here so it can close the activity on click.
     */
    @BindView(R.id.image_back)
    ImageView mImageBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        accountInfo = AccountHelper.get().getAccountInfo();
        if (accountInfo == null) {
            ActivityUtils.routeLoginActivity(this);
            finish();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_myattention_1;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mImageBack.setVisibility(View.VISIBLE);
        mImageBack.setOnClickListener((View v) -> {
                    finish();
                }
        );
        mTablayout.setTextSelectColor(AppColorUtils.getThemeColor());
        mTablayout.setIndicatorColor(AppColorUtils.getThemeColor());
        mAdapter = new HomeViewPagerAdapter(getSupportFragmentManager());
        // Fragments are added only when an account is present; otherwise the pager has no pages.
        if (getAccountInfo() != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("tag", 0);
            UserCenterFollowWeMediaFragment homeFragment =
                    UserCenterFollowWeMediaFragment.newInstance(bundle);
            mAdapter.addFragment(homeFragment, "环境号");
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("intent_columns_id", 245);
            AllColumnFragment allColumnFragment = AllColumnFragment.newInstance(bundle1);// 分类
            mAdapter.addFragment(allColumnFragment, "栏目");
            Bundle bundle2 = new Bundle();
            // ReportFragment reads only "tag" from its bundle, which this one lacks, so its tag
            // becomes -1.
            bundle2.putSerializable("intent_columns_id", 245);
            ReportFragment fragment2 = ReportFragment.newInstance(bundle2);// 记者
            mAdapter.addFragment(fragment2, "记者");
        }
        // setViewPager reads the tab titles from the pager's adapter, so the adapter has to be set
        // first.
        mViewPager.setAdapter(mAdapter);
        mTablayout.setViewPager(mViewPager);
        // Marks the first tab as selected so its color matches page 0.
        mTablayout.onPageSelected(0);
        getSupportFragmentManager();
    }

    @Override
    protected void initNet() {
        super.initNet();

    }

    @Override
    protected String initTitle() {
        return "我的关注";
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }
}
