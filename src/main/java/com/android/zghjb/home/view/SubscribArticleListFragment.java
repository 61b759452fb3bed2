/*
 * Lists the logged-in user's subscribed articles in pages of 20, using
 * GetMySubScribArticlesPresent with this fragment as the callback. getNetData resets the paging
 * cursor, refreshes the login-dependent views and requests the first page. onSuccess replaces the
 * list, and loadMore appends to it. On refresh failure the list is cleared, while a failed
 * load-more leaves loaded items in place. Without an account, setView hides the list and shows a
 * login prompt that routes to the login screen. A NotifyMySubColumnsArticles event, received on
 * the main thread, triggers a full reload.
 */
package com.android.zghjb.home.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.base.BaseFragment;
import com.android.zghjb.home.adapter.NewsAdapter;
import com.android.zghjb.home.listener.NewsAdapterClickListener;
import com.android.zghjb.home.present.GetMySubScribArticlesPresent;
import com.android.zghjb.utils.BindEventBus;
import vellavio.android.com.depends.utils.Loger;
import com.android.zghjb.utils.MessageEvent;
import vellavio.android.com.depends.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.MySubArticlesBean;
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback;

@BindEventBus
public class SubscribArticleListFragment extends BaseFragment implements RefreshLoadMoreCallback<MySubArticlesBean> {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_not_login)
    View mLayoutNotLogin;
    @BindView(R.id.text)
    TextView mTextTip;
    /**
     * Text view inside the adapter's empty layout. It shows a loading message until the first
     * response, then the no-data string if the list is still empty.
     */
    private TextView mEmptyText;
    private NewsAdapter mNewsAdapter;
    private GetMySubScribArticlesPresent mPresent;
    private ArrayList<Article> mData = new ArrayList<>();
    /**
     * Paging cursor: rowNumber is the count already loaded, and lastFileId is the file id of the
     * last loaded article; both are 0 for the first page.
     */
    private int lastFileId = 0;
    private int mColumnId = 0;
    private int rowNumber = 0;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_articlelist_subscrib;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setRefreshAndLoadMoreListener(refreshLayout);
        mNewsAdapter = new NewsAdapter(mData);
        // The adapter and this fragment share the same mData list, so changing mData and then
        // calling notifyDataSetChanged is enough to update the screen.
        mNewsAdapter.setNewData(mData);
        mNewsAdapter.setOnItemClickListener(new NewsAdapterClickListener(mData));
        mRecycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setHasFixedSize(true);
        mRecycler.setFocusable(false);
        mRecycler.setAdapter(mNewsAdapter);
        mNewsAdapter.setEmptyView(R.layout.layout_no_data_new);
        mEmptyText = mNewsAdapter.getEmptyLayout().findViewById(R.id.text);
        mEmptyText.setText("正在加载,请稍等");
        setView();
        mLayoutNotLogin.setOnClickListener(v -> ActivityUtils.routeLoginActivity(mActivity));
    }

    // Shows the login prompt when no user is logged in, the list otherwise
    private void setView() {
        // Load-more is disabled in both branches here; after each response setLoadMoreEnable
        // decides whether it is turned on.
        if (getAccountInfo() == null) {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            mRecycler.setVisibility(View.GONE);
            mLayoutNotLogin.setVisibility(View.VISIBLE);
            mTextTip.setText("请点击登录，查看我的订阅信息");
        } else {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(false);
            mRecycler.setVisibility(View.VISIBLE);
            mLayoutNotLogin.setVisibility(View.GONE);
            mTextTip.setText("点击查看更多栏目！！");
        }
    }

    public static SubscribArticleListFragment newInstance(Bundle bundle) {
        SubscribArticleListFragment fragment = new SubscribArticleListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
    }

    @Override
    protected void refreshListener(SmartRefreshLayout refreshLayout) {
        super.refreshListener(refreshLayout);
        getNetData();
    }

    @Override
    protected void loadMoreListener(SmartRefreshLayout refreshLayout) {
        super.loadMoreListener(refreshLayout);
        // Stops when the user logged out since the last load.
        if (getAccountInfo() == null) {
            return;
        }
        // Reads the last loaded article, so this relies on at least one being present. For
        // example, after a first page of 20, rowNumber becomes 20 and lastFileId becomes the file
        // id of item 19.
        rowNumber = mData.size();
        lastFileId = mData.get(mData.size() - 1).getFileID();
        // Uses mPresent, which is created in getNetData, so a load-more can only follow a first
        // load.
        mPresent.getMySubScribArticles(getAccountInfo().getUid(), rowNumber, lastFileId, 20, false, this);
    }

    @Override
    protected void initNet() {
        getNetData();
    }

    private void getNetData() {
        // A new presenter replaces the old one on every reload, and later load-more calls go
        // through this newest one.
        mPresent = new GetMySubScribArticlesPresent();
        rowNumber = 0;
        lastFileId = 0;
        // Runs setView again so the layout follows any login or logout that happened since the
        // last load.
        setView();
        if (getAccountInfo() != null) {
            mPresent.getMySubScribArticles(getAccountInfo().getUid(), rowNumber, lastFileId, 20, true, this);
        }
    }

    @Override
    public void onSuccess(MySubArticlesBean obj) {
        ArrayList<Article> list = obj.getList();
        // A first-page result replaces the whole list rather than appending.
        mData.clear();
        mData.addAll(list);
        mNewsAdapter.notifyDataSetChanged();
        over();
        setLoadMoreEnable(mData);
        // An empty result switches the placeholder from the loading message to the no-data text.
        if (mData == null || mData.size() == 0) {
            mEmptyText.setText(mActivity.getString(R.string.str_no_data));
        }
    }

    @Override
    public void onFail(String message) {
        Loger.e("123", "列表加载错误---------" + message);
        // Clears the list so the empty view appears with the no-data text instead of showing stale
        // items.
        mData.clear();
        mNewsAdapter.notifyDataSetChanged();
        over();
        ToastUtils.showShort(mActivity, message);
        setLoadMoreEnable(mData);
        if (mData == null || mData.size() == 0) {
            mEmptyText.setText(mActivity.getString(R.string.str_no_data));
        }
    }

    @Override
    public void loadMore(MySubArticlesBean obj) {
        Loger.e("123", "上拉加载成功---------" + obj.getList().size());
        ArrayList<Article> list = obj.getList();
        // Appends the next page after the existing items; rowNumber and lastFileId are recomputed
        // from mData on the next load-more.
        mData.addAll(list);
        mNewsAdapter.notifyDataSetChanged();
        over();
        setLoadMoreEnable(mData);
        if (mData == null || mData.size() == 0) {
            mEmptyText.setText(mActivity.getString(R.string.str_no_data));
        }
    }

    @Override
    public void loadMoreFail(String message) {
        Loger.e("123", "上拉加载 列表加载错误---------" + message);
        // A failed page leaves already loaded articles in place and only ends the loading state.
        over();
        setLoadMoreEnable(mData);
        if (mData == null || mData.size() == 0) {
            mEmptyText.setText(mActivity.getString(R.string.str_no_data));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshArticlesList(MessageEvent.NotifyMySubColumnsArticles event) {
        getNetData();
    }
}
