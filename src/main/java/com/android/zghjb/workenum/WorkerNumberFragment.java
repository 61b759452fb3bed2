/*
 * Builds the tabbed page of media categories. initView creates the ViewPager with an empty
 * adapter, and initNet asks WorkerNumPresent for the category list with this fragment as listener.
 * loadData then fills that adapter with a leading recommended tab plus one HotMediaFragment per
 * category, and binds the tab strip. loadData depends on initView having run, since it adds to the
 * adapter created there. loadError does nothing, so a failed request leaves the pager without
 * pages.
 */
package com.android.zghjb.workenum;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.android.zghjb.HomeActivity;
import com.android.zghjb.R;
import com.android.zghjb.base.BaseFragment;
import com.android.zghjb.home.adapter.HomeViewPagerAdapter;
import com.android.zghjb.workenum.present.WorkerNumPresent;
import com.android.zghjb.workenum.view.HotMediaFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.List;

import vellavio.android.com.depends.workenum.bean.CategoryBean;

/**
 * 首页----自媒体----自媒体Fragment
 */

public class WorkerNumberFragment extends BaseFragment implements WorkerNumPresent.LoadListener<CategoryBean> {

    private SlidingTabLayout mTablayout;
    private ViewPager mViewpager;
    private HomeViewPagerAdapter workerViewPagerAdapter;
    private boolean isFirst = true;

    public static WorkerNumberFragment newInstance(Bundle arg) {
        WorkerNumberFragment workerNumberFragment = new WorkerNumberFragment();
        workerNumberFragment.setArguments(arg);
        return workerNumberFragment;
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_worker_number;
    }

    private HomeActivity homeActivity;

    @Override
    protected void initData() {

    }


    @Override
    protected void initNet() {
        WorkerNumPresent.newInstance().getMediaClassify(this);
    }

    @Override
    protected void initView(View view) {
        mTablayout = (SlidingTabLayout) view.findViewById(R.id.tabLayout);
        mViewpager = (ViewPager) view.findViewById(R.id.viewpager);

        workerViewPagerAdapter = new HomeViewPagerAdapter(getChildFragmentManager());
        mViewpager.setAdapter(workerViewPagerAdapter);
        // Keeps one page on each side of the current one alive.
        mViewpager.setOffscreenPageLimit(1);
    }


    @Override
    public void loadData(CategoryBean bean) {
        final List<CategoryBean.ListBean> listBeans = bean.getList();
        // A null or empty list adds no tabs at all, not even the recommended one.
        if (listBeans != null && listBeans.size() > 0) {
            // Adapter and tab changes are posted to the UI thread, so loadData may be called from
            // any thread.
            mActivity.runOnUiThread(() -> {
                Bundle b = new Bundle();
                b.putInt("tag", 1);
                Bundle bundle = new Bundle();
                // The first tab, titled 推荐, gets tag 0 and no media_id; each category tab instead
                // gets its catalog ID under media_id and the catalog name as its title.
                bundle.putInt("tag", 0);
                workerViewPagerAdapter.addFragment(HotMediaFragment.newInstance(bundle), "推荐");
                // With two categories the pager ends with three pages: recommended, then the two
                // categories in list order.
                for (int i = 0; i < listBeans.size(); i++) {
                    Bundle args = new Bundle();
                    CategoryBean.ListBean list = listBeans.get(i);
                    String catalogName = list.getCatalogName();
                    args.putSerializable("media_id", list.getCatalogID());
                    HotMediaFragment fragment = HotMediaFragment.newInstance(args);
                    workerViewPagerAdapter.addFragment(fragment, catalogName);

                }
                workerViewPagerAdapter.notifyDataSetChanged();
                // Bound after notifyDataSetChanged so the tab strip reads the final page count and
                // titles.
                mTablayout.setViewPager(mViewpager);
            });
        }
    }

    @Override
    public void loadError(String e) {

    }

}
