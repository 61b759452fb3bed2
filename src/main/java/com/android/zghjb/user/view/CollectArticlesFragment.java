/*
 * Shows the signed-in user's collected articles in a pull-to-refresh list that loads more pages.
 * initNet creates the presenter; if there is no account info it opens login and finishes the host
 * activity, and otherwise it requests the first page. A refresh asks for offset 0 and replaces
 * mData, while load-more asks for an offset equal to the current item count and appends. mPresent
 * exists only after initNet, so the refresh and load-more handlers depend on it having run first.
 * Every result callback ends with over().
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
import com.android.zghjb.home.adapter.NewsAdapter;
import com.android.zghjb.home.listener.NewsAdapterClickListener;
import com.android.zghjb.home.present.CollectPresent;
import vellavio.android.com.depends.utils.Loger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.MyCollectArticleBean;
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback;

/**
 * 我的收藏
 */
public class CollectArticlesFragment extends BaseFragment implements RefreshLoadMoreCallback<MyCollectArticleBean> {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private NewsAdapter mNewsAdapter;
    private CollectPresent mPresent;
    /**
     * This is the offset sent to the server: 0 for a refresh and mData.size() when loading more.
     */
    private int rowNum = 0;
    private int lastFileId = 0;
    /**
     * The same list instance is given to the adapter and to the click listener. It is changed in
     * place, never reassigned, so both keep seeing the current items.
     */
    private ArrayList<Article> mData = new ArrayList<>();

    @Override
    protected void initView(View view) {
        super.initView(view);
        setRefreshAndLoadMoreListener(refreshLayout);
        mNewsAdapter = new NewsAdapter(mData);
        mNewsAdapter.setNewData(mData);
        mNewsAdapter.setOnItemClickListener(new NewsAdapterClickListener(mData));
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setHasFixedSize(true);
        mRecycler.setFocusable(false);
        mRecycler.setAdapter(mNewsAdapter);
        mNewsAdapter.setEmptyView(R.layout.layout_no_data_new);
        refreshLayout.setEnableLoadMore(true);
    }

    public static CollectArticlesFragment newInstance(Bundle args) {
        CollectArticlesFragment fragment = new CollectArticlesFragment();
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
        mPresent.getMyCollect(mUid, rowNum, true, this);
    }

    @Override
    protected void loadMoreListener(SmartRefreshLayout refreshAndLoadMoreListener) {
        super.loadMoreListener(refreshAndLoadMoreListener);
        // The offset is the number of items already shown. For example, with 15 items listed the
        // next request starts at 15.
        rowNum = mData.size();
        mPresent.getMyCollect(mUid, rowNum, false, this);
    }

    @Override
    public void loadMoreFail(String message) {
        // A failed load-more only ends the loading state. Items already listed stay unchanged.
        over();
    }

    @Override
    protected void initNet() {
        mPresent = new CollectPresent();
        // The presenter is created before this check. Without account info no request is sent and
        // the host activity closes.
        if (getAccountInfo() == null) {
            ActivityUtils.routeLoginActivity(mActivity);
            mActivity.finish();
            return;
        }
        mPresent.getMyCollect(mUid, rowNum, true, this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_articlelist;
    }

    @Override
    public void onSuccess(MyCollectArticleBean bean) {
        ArrayList<Article> list = bean.getList();
        // A refresh replaces everything. If the new list is empty, the adapter falls back to the
        // empty-view layout set in initView.
        mData.clear();
        mData.addAll(list);
        mNewsAdapter.notifyDataSetChanged();
        over();
    }

    @Override
    public void onFail(String message) {
        // The failure is only logged before over() ends the refresh, and the current list is left
        // as it was.
        Loger.e("123", "列表加载错误---------" + message);
        over();
    }

    @Override
    public void loadMore(MyCollectArticleBean bean) {
        ArrayList<Article> list = bean.getList();
        // New items are appended after the existing ones. The full notifyDataSetChanged rebinds
        // every row, not only the added ones.
        mData.addAll(list);
        mNewsAdapter.notifyDataSetChanged();
        over();
    }
}
