package com.android.zghjb.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.zghjb.helper.AccountHelper;
import com.android.zghjb.utils.BindEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import vellavio.android.com.depends.bean.Account;
import vellavio.android.com.depends.bean.AppConfig;

/**
 * Base of the app's fragments. onCreate reads the arguments (getBundle) and the account, then
 * initData; the view comes from getLayoutID, else getFragmentView, and gets initView. initNet runs
 * at once, or, when getLazy is true, the first time the fragment is shown.
 */
public class BaseFragment extends Fragment {
    private static final int PAGE_SIZE = 20;

    /**
     * The host activity, set on attach.
     */
    protected Activity mActivity;
    public int mUid;
    public String mUserdesign;

    private Unbinder mUnbinder;
    private ProgressDialog mProgressDialog;
    private SmartRefreshLayout mRefreshLayout;
    private boolean mViewCreated;
    private boolean mLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAccountInfo();
        if (getArguments() != null) {
            getBundle(getArguments());
        }
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = getLayoutID() != 0 ? inflater.inflate(getLayoutID(), container, false)
                : getFragmentView(container);
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        mViewCreated = true;
        if (getLazy()) {
            lazyLoad();
        } else {
            mLoaded = true;
            initNet();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyLoad();
    }

    /**
     * initNet once per view, when the view exists and the fragment is the one shown.
     */
    private void lazyLoad() {
        if (getLazy() && mViewCreated && !mLoaded && getUserVisibleHint() && !isHidden()) {
            mLoaded = true;
            initNet();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewCreated = false;
        mLoaded = false;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        cancelProgressDialog();
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Called with the arguments when there are any.
     */
    protected void getBundle(Bundle bundle) {
    }

    /**
     * Layout of the fragment; 0 means getFragmentView builds the view.
     */
    public int getLayoutID() {
        return 0;
    }

    protected View getFragmentView(ViewGroup container) {
        return null;
    }

    protected void initData() {
    }

    protected void initView(View view) {
    }

    protected void initNet() {
    }

    /**
     * True delays initNet until the fragment is first shown.
     */
    public boolean getLazy() {
        return false;
    }

    /**
     * Vertical lists that leave scrolling to the page around them.
     */
    protected void intRecyclerview(RecyclerView... recyclerViews) {
        for (RecyclerView recyclerView : recyclerViews) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
            recyclerView.setNestedScrollingEnabled(false);
        }
    }

    /**
     * The stored login, or null; also refreshes mUid and mUserdesign.
     */
    public Account getAccountInfo() {
        AccountHelper helper = AccountHelper.get();
        Account account = helper.getAccountInfo();
        mUid = helper.getUid();
        mUserdesign = helper.getUserdesign();
        return account;
    }

    public AppConfig getConfigInfo() {
        return AccountHelper.get().getConfigInfo();
    }

    public String getWebUrl() {
        return AccountHelper.get().getWebUrl();
    }

    protected void showProgressDialog(String msg) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mActivity);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(TextUtils.isEmpty(msg) ? "正在加载..." : msg);
        mProgressDialog.show();
    }

    protected void cancelProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Pull-to-refresh calls refreshListener, load-more calls loadMoreListener; over() and the
     * setLoadMoreEnable methods then act on this layout.
     */
    protected void setRefreshAndLoadMoreListener(SmartRefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        refreshLayout.setOnRefreshListener(layout -> refreshListener(refreshLayout));
        refreshLayout.setOnLoadMoreListener(layout -> loadMoreListener(refreshLayout));
    }

    /**
     * A refresh starts the list again, so "no more data" is cleared.
     */
    protected void refreshListener(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.setNoMoreData(false);
        }
    }

    protected void loadMoreListener(SmartRefreshLayout refreshLayout) {
    }

    /**
     * Ends a running refresh or load-more.
     */
    public void over() {
        if (mRefreshLayout == null) {
            return;
        }
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
    }

    public void setLoadMoreEnable(List<?> data) {
        setLoadMoreEnableForSize(data == null ? 0 : data.size());
    }

    /**
     * Load-more stays on while size is a whole number of pages: 40 rows may have more, 45 have
     * not, 0 turns it off.
     */
    public void setLoadMoreEnableForSize(int size) {
        if (mRefreshLayout == null) {
            return;
        }
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (size == 0) {
            mRefreshLayout.finishLoadMore(false);
            mRefreshLayout.setEnableLoadMore(false);
        } else if (size % PAGE_SIZE == 0) {
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.setEnableLoadMore(true);
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            mRefreshLayout.setEnableLoadMore(false);
        }
    }
}
