/*
 * Lists the articles for a chosen city under a root column, 20 per page, with pull-to-refresh and
 * load-more. A request needs both the presenter, made in initNet, and a city, set by getNetData;
 * whichever of the two comes last fires the first page. The presenter replies through the
 * RefreshLoadMoreCallback methods. onSuccess and onFail replace the rows, loadMore appends them,
 * and loadMoreFail rolls back the page counter. mData is the adapter's own list, so it is changed
 * in place and each change is followed by notifyDataSetChanged.
 */
package com.android.zghjb.home.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.zghjb.R;
import com.android.zghjb.base.BaseFragment;
import com.android.zghjb.home.adapter.NewsAdapter;
import com.android.zghjb.home.present.SearchArticlesPresent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import vellavio.android.com.depends.bean.AllColumnMessage;
import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback;
import vellavio.android.com.depends.utils.ToastUtils;

/**
 * The city tab of the home (column 16): the articles under the city root column that name the
 * chosen city. HomeFragment picks the city and calls getNetData; pages count from 1.
 */
public class SearchKeyWordFragment extends BaseFragment implements RefreshLoadMoreCallback<AllColumnMessage> {
    /**
     * Sent with every request as the number of rows per page.
     */
    private static final int PAGE_SIZE = 20;
    private SmartRefreshLayout mRefreshLayout;
    private TextView mEmptyText;
    private NewsAdapter mNewsAdapter;
    /**
     * Handed to the adapter in initView. Replacing it instead of mutating it would leave the
     * adapter showing a stale list.
     */
    private final ArrayList<Article> mData = new ArrayList<>();
    private SearchArticlesPresent mPresent;
    private String mCity;
    private int mRootColumnID;
    /**
     * Number of the last page requested. It is reset to 1 by every refresh.
     */
    private int mPageNumber = 1;

    public static SearchKeyWordFragment newInstance(Bundle bundle) {
        SearchKeyWordFragment fragment = new SearchKeyWordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_articlelist;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        setRefreshAndLoadMoreListener(mRefreshLayout);
        // Load-more starts off; each response ends with setLoadMoreEnable on the current rows.
        mRefreshLayout.setEnableLoadMore(false);
        // The adapter opens a tapped row through its own NewsAdapterClickListener.
        mNewsAdapter = new NewsAdapter(mData);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        recycler.setAdapter(mNewsAdapter);
        mNewsAdapter.setEmptyView(R.layout.layout_no_data_new);
        // Kept so onFail can swap the loading text for the no-data message.
        mEmptyText = mNewsAdapter.getEmptyLayout().findViewById(R.id.text);
        mEmptyText.setText("正在加载,请稍等");
    }

    @Override
    protected void initNet() {
        // Until this runs, getNetData only stores the city and column.
        mPresent = new SearchArticlesPresent();
        // A city chosen before the view existed is loaded now.
        if (!TextUtils.isEmpty(mCity)) {
            // Asks for the first page of the stored city.
            request(true);
        }
    }

    /**
     * Shows the articles of cityValue under rootColumnID, from the first page.
     */
    public void getNetData(String cityValue, int rootColumnID) {
        mCity = cityValue;
        mRootColumnID = rootColumnID;
        // Before initNet there is no presenter, and the request waits for initNet instead.
        if (mPresent != null) {
            request(true);
        }
    }

    private void request(boolean refresh) {
        // A refresh goes back to page 1; load-more asks for the next page. After pages 1 and 2, a
        // load-more asks for 3.
        mPageNumber = refresh ? 1 : mPageNumber + 1;
        // The site id comes from the post_sid string resource and must be a decimal integer, or
        // parseInt throws.
        mPresent.searchKeyWord(mCity, mRootColumnID, Integer.parseInt(getString(R.string.post_sid)),
                mPageNumber, PAGE_SIZE, refresh, this);
    }

    @Override
    protected void refreshListener(SmartRefreshLayout refreshLayout) {
        super.refreshListener(refreshLayout);
        // Without a city or presenter, over() is called and no request is sent.
        if (TextUtils.isEmpty(mCity) || mPresent == null) {
            over();
            return;
        }
        request(true);
    }

    @Override
    protected void loadMoreListener(SmartRefreshLayout refreshLayout) {
        super.loadMoreListener(refreshLayout);
        // Asks for the page after mPageNumber.
        request(false);
    }

    @Override
    public void onSuccess(AllColumnMessage bean) {
        // Replaces the rows rather than appending, since this answers a request that started again
        // from page 1.
        mData.clear();
        mData.addAll(bean.getList());
        mNewsAdapter.notifyDataSetChanged();
        over();
        setLoadMoreEnable(mData);
    }

    /**
     * Nothing for this city (or a failed request): the previous city's rows go.
     */
    @Override
    public void onFail(String message) {
        mData.clear();
        mNewsAdapter.notifyDataSetChanged();
        // Swaps the empty view's loading text for the no-data message.
        mEmptyText.setText(mActivity.getString(R.string.str_no_data));
        over();
        setLoadMoreEnable(mData);
        ToastUtils.showShort(mActivity, message);
    }

    @Override
    public void loadMore(AllColumnMessage bean) {
        // Appends after the rows already shown; a page with an empty list adds nothing.
        mData.addAll(bean.getList());
        mNewsAdapter.notifyDataSetChanged();
        over();
        setLoadMoreEnable(mData);
    }

    /**
     * The page was not loaded, so the next load-more asks for it again.
     */
    @Override
    public void loadMoreFail(String message) {
        // For example, request(false) moved the counter from 2 to 3; it returns to 2 here, so the
        // retry asks for 3 again.
        mPageNumber--;
        over();
        setLoadMoreEnable(mData);
    }
}
