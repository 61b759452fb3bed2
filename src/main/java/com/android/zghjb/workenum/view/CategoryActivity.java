/*
 * Hosts the media category screen as swipeable tabs: "我的" for signed-in users, then "推荐", then one
 * tab for each catalog returned by getMediaClassify. The fixed tabs pass "tag" 0 or 1 to
 * CategoryFragment, and the catalog tabs pass their ListBean under "data". When the catalogs
 * arrive, the tab whose catalog id equals the id from the intent is selected, shifted past the
 * fixed tabs.
 */
package com.android.zghjb.workenum.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.android.zghjb.R;
import com.android.zghjb.base.BaseActivity;
import com.android.zghjb.workenum.adapter.WorkerViewPagerAdapter;
import com.android.zghjb.workenum.present.WorkerNumPresent;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.List;

import vellavio.android.com.depends.workenum.bean.CategoryBean;

public class CategoryActivity extends BaseActivity implements WorkerNumPresent.LoadListener<CategoryBean> {

    private SlidingTabLayout mTablayout;
    private ViewPager mViewpager;
    private WorkerViewPagerAdapter workerViewPagerAdapter;
    /**
     * Read from "intent_media_id" with a default of 0, and compared with catalog ids in loadData.
     */
    private int mMediaID;//传递进来的mediaID

    @Override
    protected String initTitle() {
        return "环境号";
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_follow;
    }
    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
      mMediaID=intent.getIntExtra("intent_media_id",0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mTablayout=findViewById(R.id.tablayout);
        mViewpager=findViewById(R.id.viewpager);
        workerViewPagerAdapter=new WorkerViewPagerAdapter(getSupportFragmentManager());
        // The "我的" tab exists only with an account, which moves every later tab index up by one.
        if(getAccountInfo()!=null){
            Bundle bundle=new Bundle();
            bundle.putInt("tag",0);
            workerViewPagerAdapter.addFragment(CategoryFragment.newInstance(bundle),"我的");
        }
        Bundle bundle=new Bundle();
        bundle.putInt("tag",1);
        workerViewPagerAdapter.addFragment(CategoryFragment.newInstance(bundle),"推荐");
        mViewpager.setAdapter(workerViewPagerAdapter);
        mTablayout.setViewPager(mViewpager);
    }

    @Override
    public void initNet() {
        // Catalog tabs are appended after the fixed ones once this request answers in loadData.
        WorkerNumPresent.newInstance().getMediaClassify(this);
    }

    @Override
    public void loadData(CategoryBean data) {
        List<CategoryBean.ListBean> list=data.getList();
        if(list!=null&&list.size()>0){
           runOnUiThread(()->{
               // -1 means no catalog matched; if several match, the loop keeps the last one.
               int selectTab=-1;
               for(int i=0;i<list.size();i++){
                   Bundle bundle=new Bundle();
                   CategoryBean.ListBean bean=list.get(i);
                  String catalogName=bean.getCatalogName();
                  int catalogID=bean.getCatalogID();
                  bundle.putSerializable("data",bean);
                  workerViewPagerAdapter.addFragment(CategoryFragment.newInstance(bundle),catalogName);
                  if(catalogID==mMediaID){
                      selectTab=i;
                  }
               }
               // Both the pager adapter and the tab strip are refreshed so that they agree on the
               // tab count.
               workerViewPagerAdapter.notifyDataSetChanged();
               mTablayout.notifyDataSetChanged();
               // With no match the current tab stays. Example of the shift below: a match at i=0
               // becomes tab 2 when signed in ("我的" 0, "推荐" 1), or tab 1 without an account.
               if(selectTab==-1){
                   return;
               }
               // 跳过前面固定的"推荐"（及登录后的"我的"）标签
               if(getAccountInfo()==null){
                   mTablayout.setCurrentTab(selectTab + 1);
               }else{
                   mTablayout.setCurrentTab(selectTab + 2);
               }
           });
        }
    }

    /**
     * A failed catalog request leaves only the fixed tabs.
     */
    @Override
    public void loadError(String errormsg) {

    }
}
