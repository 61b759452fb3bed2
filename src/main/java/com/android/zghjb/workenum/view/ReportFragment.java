/*
 * Shows the signed-in user's followed reporters as a page-numbered list with pull-to-refresh, and
 * opens a reporter's article page in a web view on tap. initNet calls getNet(true), and the
 * refresh layout's listener calls getNet with true or false. getNet asks GetMyReportPresent for
 * one page of rowNum rows. onSuccess replaces mData and loadMore appends to it, and both call
 * setLoadMoreEnable afterwards. pageNum advances only after a load-more succeeds, so a failed load
 * asks for the same page next time.
 */
package com.android.zghjb.workenum.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.base.BaseFragment;
import com.android.zghjb.home.present.GetMyReportPresent;
import vellavio.android.com.depends.utils.ToastUtils;
import com.android.zghjb.workenum.adapter.MyFollowReportAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import vellavio.android.com.depends.bean.Account;
import vellavio.android.com.depends.bean.MyFollowReportBean;
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback;

public class ReportFragment extends BaseFragment {

    /**
     * Read from the "tag" argument, and -1 when the bundle has none.
     */
    private int tag;
    private RecyclerView mRecyclerview;
    private MyFollowReportAdapter adapter;
    /**
     * The 1-based number of the last page loaded; rowNum is the page size sent with each request.
     */
    private int pageNum = 1;
    private int rowNum = 20;
    private Account accountInfo;
    private ArrayList<MyFollowReportBean.ListDTO> mData = new ArrayList<>();

    public static ReportFragment newInstance(Bundle bundle) {
        ReportFragment fragment = new ReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        tag = bundle.getInt("tag", -1);
    }

    @Override
    protected void initView(View inflate) {
        super.initView(inflate);
        mRecyclerview = inflate.findViewById(R.id.recycler);
        intRecyclerview(mRecyclerview);
        SmartRefreshLayout refreshLayout = inflate.findViewById(R.id.refreshLayout);
        // Load more starts off; after each result, setLoadMoreEnable is given the loaded rows.
        refreshLayout.setEnableLoadMore(false);
        setRefreshAndLoadMoreListener(refreshLayout);
        // Set after setRefreshAndLoadMoreListener, so this listener is the one the layout keeps
        // for both refresh and load more.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getNet(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getNet(true);
            }
        });
        adapter = new MyFollowReportAdapter(R.layout.item_workernum_message);
        // The adapter holds mData itself, so later clear and addAll calls show after
        // notifyDataSetChanged.
        adapter.setNewData(mData);
        mRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            MyFollowReportBean.ListDTO listBean = mData.get(position);
            // The link is getWebUrl() followed by the author-article-list page, with the
            // reporter's uid as the id parameter.
            String s = getWebUrl() +"/app/html/author-article-list.html?id="+listBean.getUid();
            ActivityUtils.routeLinkWebviewActivity(mActivity,s);
        });
    }

    @Override
    protected void initNet() {
        super.initNet();
        getNet(true);

    }

    private void getNet(boolean isRefresh) {
        // For example, with pageNum 3 a load more asks for page 4 and sets pageNum to 4 only in
        // loadMore, while a refresh sets both to 1 at once.
        int temp = pageNum;
        if (isRefresh) {
            pageNum = 1;
            temp = 1;
        } else {
            temp += 1;
        }
        if (accountInfo == null) {
            accountInfo = getAccountInfo();
        }
        // The anonymous callback needs an effectively final copy of the requested page number.
        int finalTemp = temp;
        GetMyReportPresent.get(mUid, temp, rowNum, isRefresh, new RefreshLoadMoreCallback<MyFollowReportBean>() {
            @Override
            public void loadMore(MyFollowReportBean data) {
                pageNum = finalTemp;
                List<MyFollowReportBean.ListDTO> list = data.getList();
                // An empty page appends nothing but still refreshes the adapter and the load-more
                // state.
                if (list != null && list.size() != 0) {
                    mData.addAll(list);
                }
                adapter.notifyDataSetChanged();
                setLoadMoreEnable(mData);
            }

            @Override
            public void loadMoreFail(String message) {
                // A failed load-more shows the message and keeps pageNum and the loaded rows
                // unchanged.
                ToastUtils.showShort(mActivity, message);
                setLoadMoreEnable(mData);
            }

            @Override
            public void onSuccess(MyFollowReportBean data) {

                // mData is cleared even when the new list is empty, so a refresh with no rows
                // empties the screen.
                mData.clear();
                List<MyFollowReportBean.ListDTO> list = data.getList();
                if (list != null && list.size() != 0) {
                    mData.addAll(list);
                }
                adapter.notifyDataSetChanged();
                setLoadMoreEnable(mData);
            }

            @Override
            public void onFail(String message) {
                // A failed refresh keeps the rows already shown.
                ToastUtils.showShort(mActivity, message);
                setLoadMoreEnable(mData);
            }


        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_articlelist;
    }
}
