/*
 * Shows the signed-in user's reading history as a paged list with pull-to-refresh and load-more.
 * mData is the one list shared by the adapter and the item click listener; it is only cleared and
 * refilled in place, never replaced, so both see the current items. The first load and each
 * refresh ask for offset 0 and replace the list in onSuccess, while load-more asks from the
 * current size and appends in loadMore. Every outcome, success or failure, ends with over().
 */
package com.android.zghjb.usercenter.view;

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
import com.android.zghjb.usercenter.present.GetReadHistoryArticlesPresent;
import vellavio.android.com.depends.utils.Loger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.MyCollectArticleBean;
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback;

public class HistoryArticlesFragment extends BaseFragment implements RefreshLoadMoreCallback<MyCollectArticleBean> {

    private NewsAdapter mNewsAdapter;
    private ArrayList<Article> mData = new ArrayList<>();
    /**
     * Offset of the first row requested: set to 0 on refresh and to the item count before loading
     * more.
     */
    private int rowNum = 0;
    private int lastFileId = 0;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private GetReadHistoryArticlesPresent mPresent;

    @Override
    protected void initView(View view) {
        super.initView(view);

        setRefreshAndLoadMoreListener(refreshLayout);

        mNewsAdapter = new NewsAdapter(mData);
        mNewsAdapter.setNewData(mData);
        // The listener gets the same list instance, so a tapped position maps to the item
        // currently shown.
        mNewsAdapter.setOnItemClickListener(new NewsAdapterClickListener(mData));
        mRecycler.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setHasFixedSize(true);
        mRecycler.setFocusable(false);
        mRecycler.setAdapter(mNewsAdapter);
        mRecycler.setAdapter(mNewsAdapter);
        // The empty view shows while mData has no items, for example after a refresh that returns
        // none.
        mNewsAdapter.setEmptyView(R.layout.layout_no_data_new);

        refreshLayout.setEnableLoadMore(true);

    }

    public static HistoryArticlesFragment newInstance(Bundle bundle) {

        Bundle args = bundle;

        HistoryArticlesFragment fragment = new HistoryArticlesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
    }

    @Override
    protected void refreshListener(SmartRefreshLayout refreshAndLoadMoreListener) {
        super.refreshListener(refreshAndLoadMoreListener);

        // Restarting at offset 0 with the refresh flag set asks for the first 20 rows again.
        rowNum = 0;
        mPresent.getMyReadHistoryArticles(mUid, mUserdesign, rowNum, 20, true, this);
    }

    @Override
    protected void loadMoreListener(SmartRefreshLayout refreshAndLoadMoreListener) {
        super.loadMoreListener(refreshAndLoadMoreListener);

        // The next page starts after the rows already shown: with 40 items loaded, it asks for 20
        // rows from offset 40.
        rowNum = mData.size();
        mPresent.getMyReadHistoryArticles(mUid, mUserdesign, rowNum, 20, false, this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_articlelist;
    }

    @Override
    protected void initNet() {
        // The presenter is created before the login check; without an account the login screen
        // opens and the host activity closes without any request.
        mPresent = new GetReadHistoryArticlesPresent();

        if (getAccountInfo() == null) {
            ActivityUtils.routeLoginActivity(mActivity);
            mActivity.finish();
            return;
        }

        mPresent.getMyReadHistoryArticles(mUid, mUserdesign, rowNum, 20, true, this);
    }


    /**
     * 获取数据
     *
     * @param bean
     */
    @Override
    public void onSuccess(MyCollectArticleBean bean) {
        // A refresh result replaces the whole list, dropping pages loaded earlier.
        ArrayList<Article> list = bean.getList();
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

    /**
     * 获取额外数据
     *
     * @param bean
     */
    @Override
    public void loadMore(MyCollectArticleBean bean) {
        ArrayList<Article> list = bean.getList();
        // Pages are appended in arrival order with no check for rows already present, so a row
        // returned twice shows twice.
        mData.addAll(list);
        mNewsAdapter.notifyDataSetChanged();
        over();
    }

    @Override
    public void loadMoreFail(String message) {
        // A failed page leaves the list as it was.
        over();
    }
}
