/*
 * Shows a paged, pull-to-refresh list of news from the media the signed-in account follows, and
 * opens an article's detail screen on tap. onCreate sends a signed-out user to login, then
 * initView wires the list, its adapter and the empty-view text. initNet and the refresh and
 * load-more callbacks all call WorkerNumPresent.getMySubMediaNewsList with the account's uid and
 * userdesign plus the paging pair lastArticleId and rowNumber. Results come back through
 * getAddFollowNewsListSuccess or getAddFollowNewsListFail, which post to the UI thread, update
 * mData and end the refresh or load-more with over().
 */
package com.android.zghjb.workenum.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.helper.AccountHelper;
import com.android.zghjb.base.BaseActivity;
import com.android.zghjb.workenum.adapter.MediaNewsListAdapter;
import com.android.zghjb.workenum.inter.ClickAddFollowListener;
import com.android.zghjb.workenum.present.WorkerNumPresent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import vellavio.android.com.depends.bean.Account;
import vellavio.android.com.depends.workenum.bean.MediaNewsListBean;
import vellavio.android.com.depends.workenum.bean.WeMediaRecommendBean;

/**
 * Receives page results from the presenter and is also handed to the adapter as the follow-click
 * listener, though onClickAddFollow does nothing.
 */
public class MyAttentionActivity extends BaseActivity implements WorkerNumPresent.AddFollowNewsListener<MediaNewsListBean>,
        ClickAddFollowListener {

    @BindView(R.id.image_a)
    ImageView mImageA;
    @BindView(R.id.linear_search)
    LinearLayout mLinearSearch;
    @BindView(R.id.image_date)
    ImageView mImageDate;
    @BindView(R.id.image_camera)
    TextView mImageCamera;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Read once in onCreate; its uid and userdesign go into every request.
     */
    private Account accountInfo;
    /**
     * The same list object is given to the adapter, so clear and addAll here show on screen after
     * notifyDataSetChanged.
     */
    private List<MediaNewsListBean.ListBean> mData = new ArrayList<>();
    private MediaNewsListAdapter mediaNewsListAdapter;
    /**
     * Together with rowNumber this is the paging cursor sent with each request; 0 and 0 ask for
     * the first page.
     */
    private int lastArticleId;
    private int rowNumber;
    private TextView mEmptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The account is checked before super.onCreate; with none, the login screen opens and this
        // activity finishes.
        accountInfo = AccountHelper.get().getAccountInfo();
        if (accountInfo == null) {
            ActivityUtils.routeLoginActivity(this);
            finish();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_myattention;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // These toolbar views come from BaseActivity; only the title and back button stay visible.
        mImageMore.setVisibility(View.GONE);
        mTitleText.setVisibility(View.VISIBLE);
        mImageBack.setVisibility(View.VISIBLE);
        mImageA.setVisibility(View.GONE);
        mLinearSearch.setVisibility(View.GONE);
        mImageCamera.setVisibility(View.GONE);
        mImageDate.setVisibility(View.GONE);
        mImageOk.setVisibility(View.GONE);
        setRefreshAndLoadMoreListener(mRefreshLayout);
        mediaNewsListAdapter = new MediaNewsListAdapter(mData, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        //Recycler 加载
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setAdapter(mediaNewsListAdapter);
        mediaNewsListAdapter.setEmptyView(R.layout.layout_no_data_new);
        // The empty view shows a loading message until the first response arrives.
        // getAddFollowNewsListSuccess or getAddFollowNewsListFail switches it to the no-data text
        // if nothing loads.
        View emptyLayout = mediaNewsListAdapter.getEmptyLayout();
        mEmptyText = emptyLayout.findViewById(R.id.text);
        mEmptyText.setText("正在加载,请稍等");
        // Clearing and handing mData back leaves the adapter empty, so the loading text in the
        // empty view shows first.
        mData.clear();
        mediaNewsListAdapter.setNewData(mData);
        mediaNewsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows that are WeMediaRecommendBean open nothing; any other row passes its ArticleID
            // under "news_data".
            if (mData.size() == 0) {
                return;
            }
            MediaNewsListBean.ListBean listBean = mData.get(position);
            if (listBean == null) {
                return;
            }
            if (!(listBean instanceof WeMediaRecommendBean)) {
                Intent intent = new Intent(this, WorkerNumNewsDetailsActivity.class);
                intent.putExtra("news_data", listBean.getArticleID());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initNet() {
        super.initNet();
        // The first load uses the fields' starting values of 0 and 0, and isRefresh true, so a
        // non-empty result replaces mData.
        WorkerNumPresent.newInstance()
                .getMySubMediaNewsList(accountInfo.getUid(), accountInfo.getUserdesign(), lastArticleId, rowNumber,
                        this, true);
    }

    /**
     * Refresh resets the paging fields to 0. Load more on an empty mData asks for the first page.
     * For example, with 20 rows loaded it sends the 20th row's ArticleID and rowNumber 20.
     */
    public void getNetData(boolean isRefresh) {
        if (isRefresh) {
            mData.clear();
            lastArticleId = 0;
            rowNumber = 0;
        } else {
            lastArticleId = mData.isEmpty() ? 0 : mData.get(mData.size() - 1).getArticleID();
            rowNumber = mData.size();
        }
        // isRefresh travels to the callback, which decides from it whether to replace or append
        // rows.
        WorkerNumPresent.newInstance()
                .getMySubMediaNewsList(accountInfo.getUid(), accountInfo.getUserdesign(), lastArticleId, rowNumber,
                        this, isRefresh);
    }

    /**
     * Refresh resets lastArticleId and rowNumber to 0 and then calls initNet, which asks for the
     * first page.
     */
    @Override
    protected void refreshListener(SmartRefreshLayout refreshLayout) {
        super.refreshListener(refreshLayout);
        // mData is not cleared here; the success callback clears it only when the response holds
        // rows, so a refresh returning nothing keeps the old rows.
        lastArticleId = 0;
        rowNumber = 0;
        initNet();
    }

    @Override
    protected void loadMoreListener(SmartRefreshLayout refreshLayout) {
        super.loadMoreListener(refreshLayout);
        // Load more takes its cursor from the last loaded row in getNetData.
        getNetData(false);
    }

    @Override
    protected String initTitle() {
        return "我的关注";
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    public void getAddFollowNewsListSuccess(boolean isRefresh, MediaNewsListBean list) {
        // The page list is read before posting to the UI thread, so the response object itself
        // must not be null.
        List<MediaNewsListBean.ListBean> listBeanList = list.getList();
        runOnUiThread(() -> {
            // A null or empty page leaves mData as it is, but the refresh or load-more is still
            // ended.
            if (listBeanList != null && listBeanList.size() > 0) {
                if (isRefresh) {
                    mData.clear();
                }
                mData.addAll(listBeanList);
            }
            over();
            mediaNewsListAdapter.notifyDataSetChanged();
            // The no-data text is set only when nothing at all is loaded; otherwise the empty view
            // stays hidden behind the rows.
            if (mData == null || mData.size() == 0) {
                mEmptyText.setText(getString(R.string.str_no_data));
            }
        });
    }

    @Override
    public void getAddFollowNewsListFail(boolean isRefresh, String msg) {
        // A failure keeps the rows already shown and does not display msg.
        runOnUiThread(() -> {
            over();
            if (mData.size() == 0) {
                mEmptyText.setText(getString(R.string.str_no_data));
            }
        });
    }

    @Override
    public void onClickAddFollow(int mediaID, int state, int position) {

    }
}
