/*
 * Lists the articles the signed-in user has published, in a pull-to-refresh list that loads more
 * pages of 20 items. initNet creates the presenter; if there is no account info it sends the user
 * to login and finishes the host activity, and otherwise it requests the first page. Refresh
 * replaces mData from offset 0, and load-more appends from an offset equal to the current item
 * count. Refresh and load-more rely on initNet having created mPresent. Each result callback ends
 * with over().
 */
package com.android.zghjb.user.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.base.BaseFragment;
import com.android.zghjb.home.adapter.UserArtilcesAdapter;
import com.android.zghjb.home.listener.NewsAdapterClickListener;
import com.android.zghjb.home.present.GetMyCreatArticlesPresent;
import vellavio.android.com.depends.utils.Loger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.MyCollectArticleBean;
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback;

/**
 * 用户中心-我的发布列表
 */
public class MyCreatArticlesFragment extends BaseFragment implements RefreshLoadMoreCallback<MyCollectArticleBean> {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private UserArtilcesAdapter mNewsAdapter;
    private GetMyCreatArticlesPresent mPresent;
    /**
     * This is the offset of the first requested row: 0 on refresh and mData.size() when loading
     * more.
     */
    private int rowNum = 0;
    private int lastFileId = 0;
    /**
     * Shared by the adapter and the click listener, so it is cleared and refilled in place, never
     * replaced.
     */
    private ArrayList<Article> mData = new ArrayList<>();

    @Override
    protected void initView(View view) {
        super.initView(view);
        setRefreshAndLoadMoreListener(refreshLayout);
        // The row layout comes from the adapter's constructor. The data list is attached
        // afterwards through setNewData.
        mNewsAdapter = new UserArtilcesAdapter(R.layout.item_usercenter_article);
        mNewsAdapter.setNewData(mData);
        mNewsAdapter.setOnItemClickListener(new NewsAdapterClickListener(mData));
        mRecycler.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setHasFixedSize(true);
        mRecycler.setFocusable(false);
        mRecycler.setAdapter(mNewsAdapter);
        mNewsAdapter.setEmptyView(R.layout.layout_no_data_new);
        refreshLayout.setEnableLoadMore(true);
    }

    public static MyCreatArticlesFragment newInstance(Bundle args) {
        MyCreatArticlesFragment fragment = new MyCreatArticlesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getBundle(Bundle arguments) {
        super.getBundle(arguments);
    }

    @Override
    protected void refreshListener(SmartRefreshLayout refreshAndLoadMoreListener) {
        super.refreshListener(refreshAndLoadMoreListener);
        rowNum = 0;
        // Every request asks for 20 rows. A refresh always restarts at offset 0, whatever has been
        // loaded before.
        mPresent.getMyCreatArticles(mUid, rowNum, 20, true, this);
    }

    @Override
    protected void loadMoreListener(SmartRefreshLayout refreshAndLoadMoreListener) {
        super.loadMoreListener(refreshAndLoadMoreListener);
        // For example, after one full page of 20 the next request starts at 20, and after a second
        // full page it starts at 40.
        rowNum = mData.size();
        mPresent.getMyCreatArticles(mUid, rowNum, 20, false, this);
    }

    @Override
    protected void initNet() {
        mPresent = new GetMyCreatArticlesPresent();
        // The presenter already exists at this point. Without an account the first request is
        // skipped and the host activity closes.
        if (getAccountInfo() == null) {
            ActivityUtils.routeLoginActivity(mActivity);
            mActivity.finish();
            return;
        }
        mPresent.getMyCreatArticles(mUid, rowNum, 20, true, this);
    }

    @Override
    public void onSuccess(MyCollectArticleBean bean) {
        ArrayList<Article> list = bean.getList();
        // Clearing before adding makes a refresh drop any pages loaded earlier.
        mData.clear();
        mData.addAll(list);
        mNewsAdapter.notifyDataSetChanged();
        over();
    }

    @Override
    public void onFail(String message) {
        Loger.e("123", "列表加载错误---------" + message);
        over();
    }

    @Override
    public void loadMore(MyCollectArticleBean bean) {
        ArrayList<Article> list = bean.getList();
        // Appended pages follow the existing items; nothing here removes duplicates.
        mData.addAll(list);
        mNewsAdapter.notifyDataSetChanged();
        over();
    }

    @Override
    public void loadMoreFail(String message) {
        // The error message is ignored. Only the loading indicator is stopped.
        over();
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_articlelist;
    }
}
