/*
 * Shows the logged-in user's push articles as a pull-to-refresh, load-more list, fetching 20 items
 * per request from GetPushArticlesPresent. A refresh replaces the shared mData list and a
 * load-more appends to it; the adapter and click listener hold that same list, so
 * notifyDataSetChanged picks up each change. Each of the four result callbacks ends with over().
 */
package com.android.zghjb.usercenter.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.base.BaseFragment;
import com.android.zghjb.home.adapter.UserArtilcesAdapter;
import com.android.zghjb.home.listener.NewsAdapterClickListener;
import com.android.zghjb.usercenter.present.GetPushArticlesPresent;
import vellavio.android.com.depends.utils.Loger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.MyCollectArticleBean;
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback;

public class PushArticlesFragment extends BaseFragment implements RefreshLoadMoreCallback<MyCollectArticleBean> {
    private GetPushArticlesPresent mPresent;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    private UserArtilcesAdapter mNewsAdapter;

    /**
     * Offset sent with each request: 0 for a refresh, otherwise the number of items already shown.
     */
    private int rowNum = 0;
    private int lastFileId = 0;
    /**
     * The same list instance is given to the adapter and the click listener, so it is cleared and
     * refilled rather than replaced.
     */
    private ArrayList<Article> mData = new ArrayList<>();

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_articlelist;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setRefreshAndLoadMoreListener(refreshLayout);
        mNewsAdapter = new UserArtilcesAdapter(R.layout.item_usercenter_article);
        mNewsAdapter.setNewData(mData);
        mNewsAdapter.setOnItemClickListener(new NewsAdapterClickListener(mData));
        mRecycler.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mRecycler.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setHasFixedSize(true);
        mRecycler.setFocusable(false);
        mRecycler.setAdapter(mNewsAdapter);
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载更多功能
    }
    public static PushArticlesFragment newInstance(Bundle bundle) {
        PushArticlesFragment fragment = new PushArticlesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
    }

    @Override
    protected void refreshListener(SmartRefreshLayout refreshAndLoadMoreListener) {
        super.refreshListener(refreshAndLoadMoreListener);
        // Resetting the offset to 0 makes the refresh fetch the first page again, and its result
        // replaces the list in onSuccess.
        rowNum = 0;
        mPresent.getPushArticles(rowNum,20,true,this);
    }

    @Override
    protected void loadMoreListener(SmartRefreshLayout refreshAndLoadMoreListener) {
        super.loadMoreListener(refreshAndLoadMoreListener);
        // The next page starts after the items already loaded; for example, with 40 items shown
        // the request asks for 20 items from offset 40.
        rowNum = mData.size();
        mPresent.getPushArticles(rowNum,20,false,this);
    }

    @Override
    protected void initNet() {
        mPresent = new GetPushArticlesPresent();
        // Without a logged-in account the login screen is opened and the host activity is closed,
        // so no request is sent.
        if (getAccountInfo()==null){
            ActivityUtils.routeLoginActivity(mActivity);
            mActivity.finish();
            return;
        }
        // The first load passes true, like a refresh, so its result arrives in onSuccess and fills
        // the empty list.
        mPresent.getPushArticles(rowNum,20,true,this);
    }



    @Override
    public void onSuccess(MyCollectArticleBean bean) {
        ArrayList<Article> list = bean.getList();
        // A refresh result replaces everything shown, so older pages are dropped.
        mData.clear();
        mData.addAll(list);
        mNewsAdapter.notifyDataSetChanged();
        over();
    }

    @Override
    public void onFail(String e) {
        Loger.e("123", "列表加载错误---------" + e);
        over();
    }

    @Override
    public void loadMore(MyCollectArticleBean bean) {
        ArrayList<Article> list = bean.getList();
        // Load-more results are appended after existing items, keeping positions that the click
        // listener reads from mData.
        mData.addAll(list);
        mNewsAdapter.notifyDataSetChanged();
        over();
    }

    @Override
    public void loadMoreFail(String errorMsg) {
        over();
    }
}
