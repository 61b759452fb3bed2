/*
 * Shows one column's articles in a pull-to-refresh list with paging, newest or hottest sorting, a
 * cached fallback and per-article praise. The column comes from the bundle key "intent_cid";
 * initNet, refresh, load more and the sort menu all call AllColumnPresentImp.getArticleList with
 * that column, a sort key and a paging cursor. Full-list results replace mData and are cached as
 * JSON per column, so a failed request can show the last good list, while load-more pages are
 * appended. Item and title clicks index mData by adapter position.
 */
package com.android.zghjb.greenhouse.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.base.BaseFragment;
import com.android.zghjb.greenhouse.adapter.GreenHouseAdapter;
import com.android.zghjb.greenhouse.listener.PraiseClickListener;
import vellavio.android.com.depends.cache.ACache;
import com.android.zghjb.home.present.AllColumnPresentImp;
import com.android.zghjb.home.present.CollectPresent;
import vellavio.android.com.depends.utils.Loger;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import vellavio.android.com.depends.bean.Account;
import vellavio.android.com.depends.bean.AllColumnMessage;
import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.EventBean;
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.user.bean.IntegralEvent;
import vellavio.android.com.depends.user.present.IntegralEventPresent;
import vellavio.android.com.depends.utils.MD5Util;
import vellavio.android.com.depends.utils.ToastUtils;
import vellavio.android.com.depends.widget.IntegralToastUtils;

/**
 * 文章列表        fragment
 */
public class GreenHouseArticleListFragment extends BaseFragment implements RefreshLoadMoreCallback<AllColumnMessage>, PraiseClickListener {


    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private GreenHouseAdapter mNewsAdapter;
    private ArrayList<Article> mData = new ArrayList<>();
    private int columnID;
    private AllColumnPresentImp mPresent;
    /**
     * Paging cursor sent with each request: rowNum is how many articles are already shown and
     * lastFileId is the file ID of the last one; both are 0 for a first page.
     */
    private int rowNum = 0;
    private int   lastFileId=0;
    // The sort chosen in the menu: "" newest, "praiseCount" hottest; refresh and load more keep it.
    private String mOrderBy = "";


    @Override
    protected void initView(View root) {
        super.initView(root);
        setRefreshAndLoadMoreListener(refreshLayout);
        mNewsAdapter = new GreenHouseAdapter(R.layout.item_greenhouse_normalview, 1, this);
        mNewsAdapter.setNewData(mData);
        mNewsAdapter.setData(mData);

        mRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRecycler.setNestedScrollingEnabled(false);

        mRecycler.setHasFixedSize(true);
        mRecycler.setFocusable(false);
        mRecycler.setAdapter(mNewsAdapter);

        mRecycler.setAdapter(mNewsAdapter);

        mNewsAdapter.setEmptyView(R.layout.layout_no_data_new);

        // Builds the detail URL from the web base URL and the file ID, e.g. file ID 512 gives
        // getWebUrl() + "/tools/photonews.html?aid=512".
        mNewsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Article article = mData.get(position);
            ActivityUtils.routeNewsDetailsActivity(mActivity, article, 1, (getWebUrl() + "/tools/photonews.html?aid=" + article.getFileID()));
        });
        refreshLayout.setEnableLoadMore(true);
    }


    /**
     * A missing "intent_cid" key makes getBundle read the column ID as 0.
     */
    public static GreenHouseArticleListFragment newInstance(Bundle bundle) {
        GreenHouseArticleListFragment pageFragment = new GreenHouseArticleListFragment();
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        columnID = bundle.getInt("intent_cid");

    }


    @Override
    protected void refreshListener(SmartRefreshLayout refreshLayout) {
        super.refreshListener(refreshLayout);
        rowNum = 0;
        lastFileId = 0;
        mPresent.getArticleList(columnID, mOrderBy, rowNum, lastFileId, true, this);
    }


    @Override
    protected void loadMoreListener(SmartRefreshLayout refreshLayout) {
        super.loadMoreListener(refreshLayout);
        // Example: with 20 articles shown and the last one having file ID 512, the request sends
        // rowNum 20 and lastFileId 512; an empty list sends 0 for both.
        rowNum = mData.size();
        if (mData.size() > 0) {
            lastFileId = mData.get(mData.size() - 1).getFileID();
        } else {
            lastFileId = 0;
        }
        mPresent.getArticleList(columnID, mOrderBy, rowNum, lastFileId, false, this);
    }


    /**
     * Position 0 of the sort menu means newest (empty sort key) and any other position means
     * hottest by praise count; storing the key in mOrderBy lets later refresh and load more keep
     * it, and paging restarts from the first page.
     */
    public void orderByArtilceList(int position) {
        rowNum = 0;
        lastFileId = 0;
        if (position == 0) {
//            最新
            mOrderBy = "";
            mPresent.getArticleList(columnID, "", rowNum, lastFileId, true, this);
        } else {
//           最热
            mOrderBy = "praiseCount";
            mPresent.getArticleList(columnID, "praiseCount", rowNum, lastFileId, true, this);
        }

    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_articlelist;
    }


    @Override
    protected void initNet() {
        // The presenter is only created here, so refresh and load more depend on this having run
        // first; this first request always uses the newest order.
        if (mPresent == null) mPresent = new AllColumnPresentImp();
        lastFileId = 0;
        rowNum = 0;
        mPresent.getArticleList(columnID, "", rowNum, lastFileId, true, this);
    }


    @Override
    public void loadMore(AllColumnMessage allColumnMessage) {
        // A null or empty page adds nothing, but over() is still called in both cases.
        List<Article> list = allColumnMessage.getList();
        if (list != null && list.size() > 0) {
            mData.addAll(list);
            mNewsAdapter.notifyDataSetChanged();
        }
        over();
    }

    @Override
    public void loadMoreFail(String message) {
        over();
    }


    @Override
    public void onSuccess(AllColumnMessage bean) {
        //缓存本栏目数据，请求失败时读取
        ACache.get(mActivity).put("file_name_article_cache_" + columnID, new Gson().toJson(bean));
        // The key includes the column ID, so each column keeps its own last successful list.
        loadData(bean);
    }


    /**
     * Replaces the whole list instead of appending, which lets both fresh results and the cached
     * copy use it.
     */
    private void loadData(AllColumnMessage allColumnMessage) {
        allColumnMessage.getColumn().getColumnID();
        ArrayList<Article> list = allColumnMessage.getList();
        mData.clear();
        mData.addAll(list);
        mNewsAdapter.notifyDataSetChanged();

        over();
    }

    @Override
    public void onFail(String message) {
        // With no cache for this column the current list is left as it is.
        over();
        loadCache();
    }

    private void loadCache() {
        String articleJsonCache = ACache.get(mActivity).getAsString("file_name_article_cache_" + columnID);
        if (TextUtils.isEmpty(articleJsonCache)) return;
        AllColumnMessage bean = new Gson().fromJson(articleJsonCache, AllColumnMessage.class);
        loadData(bean);
    }

    /**
     * Praised articles are remembered in one cache string of file IDs wrapped in '#', e.g.
     * "#12#34#"; checking for "#34#" avoids matching 3 or 134. The key has no column suffix, so
     * the record spans all columns. The count, the record and the integral award change only after
     * the server accepts the praise event.
     */
    @Override
    public void praiseClick(int position, Article article) {

        String articlechaceall = ACache.get(mActivity).getAsString("file_name_article_cache");
        if (!TextUtils.isEmpty(articlechaceall)) {
            if (articlechaceall.contains("#" + article.getFileID() + "#")) {
                ToastUtils.showShort(mActivity, "您已经点过赞了");
                return;
            }

        }


        new CollectPresent().updateEvent(article.getFileID(), 0, 2, new RequestCallback<EventBean>() {
            @Override
            public void onSuccess(EventBean bean) {
                Loger.e("123", "点赞事件提交成功...........");
                int countPraise = bean.getCountPraise();
                Article datam = mData.get(position);
                datam.setCountPraise(countPraise);
                mNewsAdapter.notifyItemChanged(position);
                // Appending the ID and a trailing '#' keeps the delimited form, e.g. "#12#"
                // becomes "#12#34#".
                String article1 = ACache.get(mActivity).getAsString("file_name_article_cache");
                if (TextUtils.isEmpty(article1)) {
                    article1 = "#" + article.getFileID() + "#";
                } else {
                    article1 = article1 + article.getFileID() + "#";
                }
                ACache.get(mActivity).put("file_name_article_cache", article1);
                // Points are requested only for a logged-in account; the sign is the MD5 of the
                // uid followed by a fixed suffix, and the file ID is sent as the title.
                Account account = getAccountInfo();
                if (account != null) {

                    int uid = account.getUid();
                    String sign = MD5Util.md5(uid + "YOUR_SIGN_SALT");
                    String title = article.getFileID() + "";
                    new IntegralEventPresent().setIntegralEvent(1, 10, uid, sign,
                            title, new RequestCallback<IntegralEvent>() {
                                @Override
                                public void onSuccess(IntegralEvent bean) {
                                    Loger.e("123", "----------------点赞积分成功");
                                    IntegralToastUtils.get().showShort(mActivity, 10);
                                }

                                @Override
                                public void onFail(String message) {
                                    Loger.e("123", "----------------点赞积分失败-----" + message);
                                }
                            });
                }
            }

            @Override
            public void onFail(String message) {
                // A failed praise event leaves the count and the record unchanged, so the user can
                // praise again.
                Loger.e("123", "点赞事件提交失败...........");
            }
        });

    }

    @Override
    public void clickTextTitle(int position) {
        Article article = mData.get(position);
        ActivityUtils.routeNewsDetailsActivity(mActivity, article, 1, (getWebUrl() + "/tools/photonews.html?aid=" + article.getFileID()));

    }
}
