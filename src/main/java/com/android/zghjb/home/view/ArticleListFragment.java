/*
 * Shows one column's article list in a pull-to-refresh RecyclerView, pages it by item count and
 * last file id, and caches each first page as JSON so that a failed refresh can fall back to it.
 * loadData is the hub: both a fresh response and the cached copy pass through it. When hosted by
 * HomeActivity, it moves the column's top-count articles into a header with a banner and flippers,
 * then replaces mData. For the app's first column on HomeActivity, it then starts a chain of
 * requests (special banner, local headlines, ask-answer, video banner), each started from the
 * previous one's callback, and each inserts a block at a fixed index of mData. The header's second
 * flipper fetches a voice item into PlayVoiceHealper.nextVoiceBean, which the play button reads
 * later, and an EventBus message reruns initNet for the first column.
 */
package com.android.zghjb.home.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.android.zghjb.HomeActivity;
import com.android.zghjb.R;
import com.android.zghjb.ReadApplication;
import com.android.zghjb.base.CommentSharePraiseAbsFragment;
import vellavio.android.com.depends.cache.ACache;
import com.android.zghjb.home.adapter.NewsAdapter;
import com.android.zghjb.home.adapter.TopViewBannerAdapter;
import com.android.zghjb.home.listener.ArticleRouteListener;
import com.android.zghjb.home.listener.ItemCommentSharePraiseClickListener;
import com.android.zghjb.home.present.AllColumnPresentImp;
import com.android.zghjb.home.present.EnvironInforByCityPresent;
import com.android.zghjb.home.present.GetVoiceDataPresent;
import com.android.zghjb.home.utils.PlayVoiceHealper;
import com.android.zghjb.utils.BindEventBus;
import vellavio.android.com.depends.utils.Loger;
import com.android.zghjb.utils.MessageEvent;
import com.android.zghjb.utils.MultipleImageItemUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vellavio.android.com.depends.bean.AllColumnMessage;
import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.AskAnswerArticle;
import vellavio.android.com.depends.bean.BannerArticleSpecial;
import vellavio.android.com.depends.bean.BannerArticleVideo;
import vellavio.android.com.depends.bean.CityMedia;
import vellavio.android.com.depends.bean.ColumnBean;
import vellavio.android.com.depends.bean.EnvironArticle;
import vellavio.android.com.depends.bean.LocalHeadlinesArticle;
import vellavio.android.com.depends.bean.VoiceBean;
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback;
import vellavio.android.com.depends.callback.RefreshLoadMoreImp;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.utils.FloatPermissionManager;
import vellavio.android.com.live.player_aliba.utils.SharedPreferencesUtil;

/**
 * 新闻列表
 */
@BindEventBus
public class ArticleListFragment extends CommentSharePraiseAbsFragment implements RefreshLoadMoreCallback<AllColumnMessage> {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Shared by every article-list request here: the page itself, the flippers and each block of
     * the chain go through this one instance with different column ids.
     */
    private AllColumnPresentImp mPresent = new AllColumnPresentImp();

    private NewsAdapter mNewsAdapter;

    /**
     * Backing list for NewsAdapter, holding plain articles plus the inserted block items (special,
     * local headlines, ask-answer, video); its indexes exclude the adapter's header row.
     */
    private ArrayList<Article> mData = new ArrayList<>();
    /**
     * Column id read from the bundle; it selects the requested column and the cache key suffix,
     * for example 12 gives file_name_article_cache_12.
     */
    private int mCid;

    /**
     * Paging offset sent with load-more: reset to the first page's size on each success and grown
     * by each later page; the first page is counted before loadData removes the top articles.
     */
    private int realTotal;
    /**
     * File id of the last article of the latest page, sent together with realTotal as the paging
     * cursor.
     */
    private int realLastFileId;
    /**
     * Set by loadData from the response and null until the first load; initTopView and the
     * EventBus handler both test it.
     */
    private ColumnBean column;
    private TextView mEmptyText;
    private LinearLayout mTopView;
    /**
     * Top count after clamping to the list size; setPraiseViewCount uses it to decide whether a
     * header row shifts adapter positions.
     */
    private int topCount;
    private ViewFlipper mSecondFlipper;
    private View mSecondView;
    private View mPlayVoiceLayout;
    /**
     * Last non-empty list from the second flipper request; an empty response keeps the earlier
     * list.
     */
    private ArrayList<Article> mSecondBannerData;
    private VoiceBean mVoiceBean;
    /**
     * Containers inside the header view, replaced each time initTopView inflates a new header.
     */
    private FrameLayout mLayoutFlipperFirst;
    private FrameLayout mLayoutFlipperSecond;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_articlelist;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        setRefreshAndLoadMoreListener(refreshLayout);

        mNewsAdapter = new NewsAdapter(mData);
        // Comment, share and praise taps on a row are forwarded to the inherited check methods
        // with that row's item and position.
        mNewsAdapter.setVideoCommentSharePraiseListener(new ItemCommentSharePraiseClickListener<Article, NewsAdapter>() {
            @Override
            public void onClickComment(Article itemBean, int position) {
                checkComment(mActivity, itemBean, position);
            }

            @Override
            public void onClickShare(Article itemBean, int position) {
                checkShare(itemBean, position);
            }

            @Override
            public void onClickPraise(Article itemBean, int position, NewsAdapter mNewsAdapter) {
                checkPraise(itemBean, position, mNewsAdapter);
            }

        }, false);

        // Auto-measure with nested scrolling turned off lets the list size itself to its content,
        // and setFocusable(false) keeps it from taking focus.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setHasFixedSize(true);
        mRecycler.setFocusable(false);
        mRecycler.setAdapter(mNewsAdapter);
        mRecycler.setAdapter(mNewsAdapter);

        // The empty view first shows a loading text; once a result leaves mData empty, loadData
        // and the failure handlers switch it to the no-data string.
        mNewsAdapter.setEmptyView(R.layout.layout_no_data_new);
        View emptyLayout = mNewsAdapter.getEmptyLayout();
        mEmptyText = emptyLayout.findViewById(R.id.text);
        mEmptyText.setText("正在加载,请稍等");

        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Video rows are not told about scrolling while a refresh or load-more runs,
                // because rows are being replaced at that time.
                if (!refreshLayout.isRefreshing() && !refreshLayout.isLoading()) {
                    if (mNewsAdapter != null) {
                        mNewsAdapter.scrollVideoItem(dy, dx);
                    }
                }
            }
        });

        mRecycler.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // 正在播放的视频滚出屏幕区域时（非全屏）释放播放
                JzvdStd jzvdStd = view.findViewById(R.id.player_video);
                // The detached row is matched to the current player by URL, so only the row that
                // owns the playing video triggers a release; rows without a player give null and
                // are ignored.
                boolean containsTheUrl = jzvdStd != null && JzvdStd.CURRENT_JZVD != null && jzvdStd.jzDataSource.containsTheUrl(JzvdStd.CURRENT_JZVD.jzDataSource.getCurrentUrl());
                // When the current player is full screen, playback is kept even if its row leaves
                // the list.
                boolean screen2 = (JzvdStd.CURRENT_JZVD != null && JzvdStd.CURRENT_JZVD.screen == JzvdStd.SCREEN_FULLSCREEN);

                if (containsTheUrl && !screen2) {
                    Jzvd.releaseAllVideos();
                }
            }
        });
    }

    /**
     * Callers pass a bundle holding intent_cid, which getBundle reads into mCid.
     */
    public static ArticleListFragment newInstance(Bundle bundle) {
        ArticleListFragment mFragment = new ArticleListFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // Bundle.getInt returns 0 when the key is missing, so a bundle without intent_cid requests
        // column 0.
        mCid = bundle.getInt("intent_cid");
    }

    @Override
    protected void refreshListener(SmartRefreshLayout refreshAndLoadMoreListener) {
        super.refreshListener(refreshAndLoadMoreListener);

        // A refresh restarts paging with offset 0, last file id 0 and the refresh flag set; a
        // successful response arrives in onSuccess.
        mPresent.getArticleList(mCid, "", 0, 0, true, this);
    }

    @Override
    protected void loadMoreListener(SmartRefreshLayout refreshAndLoadMoreListener) {
        super.loadMoreListener(refreshAndLoadMoreListener);

        // Sends the cursor kept by onSuccess and loadMore; for example, a first page of 20
        // articles ending at file id 900 sends offset 20 and id 900.
        mPresent.getArticleList(mCid, "", realTotal, realLastFileId, false, this);
    }

    @Override
    public void setShareViewCount(int num) {

    }

    @Override
    public void setCommentViewCount(int num) {

    }

    @Override
    public Context getPageContext() {
        return mActivity;
    }

    @Override
    public void setPraiseViewCount(final int num, final int position, NewsAdapter mNewsAdapter) {
        Loger.e("123", "=====setPraiseViewCount======================");
        boolean mIsChild = mNewsAdapter.mIsChild;
        if (!mIsChild) {
            // When topCount is positive on HomeActivity, the adapter position is shifted by one for
            // the header row that holds the top views. The child-adapter branch indexes its own
            // data without that offset.
            mData.get(topCount > 0 && mActivity instanceof HomeActivity ? (position - 1) : position).setCountPraise(num);
            // notifyItemChanged takes the raw adapter position, which already counts the header
            // row, and passes payload 1 so the adapter can rebind the row partially.
            ArticleListFragment.this.mNewsAdapter.notifyItemChanged(position, 1);
        } else {
            mNewsAdapter.getData().get(position).setCountPraise(num);
            mNewsAdapter.notifyItemChanged(position, 1);
        }
    }

    @Override
    public boolean getLazy() {
        // Returned to the base fragment; the first request itself is issued from initNet.
        return true;
    }

    @Override
    protected void initNet() {
        Loger.e("123", "=ArticleListFragment.initNet==================");
        // Same first-page request as a pull-to-refresh; the EventBus handler calls this to reload
        // the first column.
        mPresent.getArticleList(mCid, "", 0, 0, true, this);
    }

    @Override
    public void onSuccess(AllColumnMessage bean) {
        ArrayList<Article> articleArrayList = bean.getList();
        // An empty page leaves the old cursor in place, so the next load-more repeats the previous
        // offset and id.
        if (articleArrayList.size() != 0) {
            realTotal = articleArrayList.size();
            realLastFileId = articleArrayList.get(articleArrayList.size() - 1).getFileID();
        }

        ACache mAcache = ACache.get(mActivity);
        Gson gson = new Gson();
        // The raw response is cached per column before loadData edits its list, so loadCache can
        // rebuild the page after a failed refresh.
        mAcache.put("file_name_article_cache_" + mCid, gson.toJson(bean));

        loadData(bean);
    }

    private void getNetFlipperNewsData() {
        //滚动新闻
        mPresent.getArticleList(275, "", 0, 0, true, new RefreshLoadMoreImp<AllColumnMessage>() {
            @Override
            public void onSuccess(AllColumnMessage bean) {
                ArrayList<Article> articleArrayList = bean.getList();
                initFlipperNewsData(articleArrayList);
            }
        });
    }

    private void initFlipperNewsData(ArrayList<Article> articleArrayList) {
        if (articleArrayList == null || articleArrayList.size() <= 0) return;

        // At most two titles are shown: with one, flipping is stopped; with two, the flipper turns
        // every 4 seconds.
        int min = Math.min(articleArrayList.size(), 2);
        LayoutInflater layoutInflater = mActivity.getLayoutInflater();
        // A new flipper layout is inflated on every call and swapped into mLayoutFlipperFirst, so
        // a later response replaces the old flipper instead of adding to it.
        View rootView = layoutInflater.inflate(R.layout.layout_flipper, null);
        ViewFlipper viewFlipper = rootView.findViewById(R.id.viewflipper);
        viewFlipper.removeAllViews();

        for (int i = 0; i < min; i++) {
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            View flipperView = inflater.inflate(R.layout.item_flipper_news, null);
            TextView newsTitleTv = flipperView.findViewById(R.id.text_newscontent);
            Article mNewsArticle = articleArrayList.get(i);
            newsTitleTv.setText(mNewsArticle.getTitle());
            viewFlipper.addView(flipperView);
            //点击事件
            flipperView.setOnClickListener(view -> {
                ArticleRouteListener mPagerItemOnclickListener = new ArticleRouteListener(mNewsArticle);
                mPagerItemOnclickListener.onClick(mActivity);
            });
        }
        mLayoutFlipperFirst.removeAllViews();
        mLayoutFlipperFirst.addView(rootView);
        if (min == 1) {
            viewFlipper.setAutoStart(false);
            viewFlipper.stopFlipping();
        } else {
            //设置viewFlipper的切换时间
            viewFlipper.setFlipInterval(4000); //4秒
            //用start方法来开启这个viewFlipper
            viewFlipper.startFlipping(); //开始播放
            viewFlipper.setAutoStart(true); //自动播放
        }
    }

    private void initEnvironMentItem() {
        //环保栏目
        EnvironInforByCityPresent environInforByCityPresent = new EnvironInforByCityPresent();
        environInforByCityPresent.getEnvironInforByCity("北京市", new RequestCallback<CityMedia>() {
            @Override
            public void onSuccess(CityMedia bean) {
                loadEnvironData(bean);
            }

            @Override
            public void onFail(String msg) {
                ACache mAcache = ACache.get(ReadApplication.getInstance());
                String environInfor = mAcache.getAsString("file_name_EnvironInfor_cache");
                if (TextUtils.isEmpty(environInfor)) {
                    return;
                }
                loadEnvironData(new Gson().fromJson(environInfor, CityMedia.class));
            }

            private void loadEnvironData(CityMedia bean) {
                List mArrayList = bean.getList();
                //最多10个
                List mCityList = mArrayList;
                if (mArrayList.size() > 10) {
                    mCityList = mArrayList.subList(0, 10);
                }

                if (mData.size() >= 6) {//第七个位置
                    EnvironArticle environArticle = new EnvironArticle();
                    environArticle.setArrayList(mCityList);
                    mData.add(6, environArticle);
                    mNewsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initVideoBanner() {
        /*
         * 获取视频banner列表数据（栏目id 53），最多取前10条
         * */
        mPresent.getArticleList(53, "", 0, 0, true, new RefreshLoadMoreCallback<AllColumnMessage>() {
            @Override
            public void onSuccess(AllColumnMessage bean) {

                // Successful responses are cached under a fixed key so that onFail can replay the
                // last good list.
                ACache mAcache = ACache.get(mActivity);
                mAcache.put("file_name_article_cache_53", new Gson().toJson(bean));
                loadVideoData(bean);
            }

            @Override
            public void onFail(String msg) {
                ACache mAcache = ACache.get(ReadApplication.getInstance());
                String bannerVideoData = mAcache.getAsString("file_name_article_cache_53");
                if (TextUtils.isEmpty(bannerVideoData)) {
                    return;
                }
                loadVideoData(new Gson().fromJson(bannerVideoData, AllColumnMessage.class));
            }

            private void loadVideoData(AllColumnMessage bean) {
                ArrayList<Article> mArrayList = bean.getList();
                if(mArrayList==null||mArrayList.size()==0){
                    return;
                }
                List<Article> mTenVideoArticles = new ArrayList<>();
                // For example, 15 videos keep the first 10 as a sublist, while 4 videos are copied
                // in full.
                if (mArrayList.size() >= 10) {
                    mTenVideoArticles=  mArrayList.subList(0,10);
                } else {
                    mTenVideoArticles.addAll(mArrayList);
                }

                // Index 13 is the last block of the chain; when the blocks at 5, 9 and 12 were
                // added before it, it lands right after the ask-answer block. With fewer than 13
                // rows, nothing is inserted.
                if (mData.size() >= 13) {//第14个位置
                    BannerArticleVideo articleBanner = new BannerArticleVideo();
                    articleBanner.setArrayList(mTenVideoArticles);
                    mData.add(13, articleBanner);
                    mNewsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void loadMore(AllColumnMessage bean) {

            }

            @Override
            public void loadMoreFail(String msg) {

            }
        });
    }

    private void getLocalheadlinesData() {
        // Second step of the chain: its response is not cached, and both success and failure go on
        // to initAskAnswer.
        mPresent.getArticleList(288, "", 0, 0, true, new RefreshLoadMoreCallback<AllColumnMessage>() {
            @Override
            public void onSuccess(AllColumnMessage bean) {
                loadLocalheadlinesData(bean);
            }

            // The chain goes on with the ask-answer and video banner blocks.
            @Override
            public void onFail(String msg) {
                initAskAnswer();
            }

            private void loadLocalheadlinesData(AllColumnMessage bean) {
                List<Article> mArticleList = bean.getList();
                //取前面20个
                if (mArticleList.size() >= 20) {
                    mArticleList = mArticleList.subList(0, 20);
                }
                // Inserted only when mData has at least 9 rows; with 20 plain articles and the
                // special block already at index 5, this block sits four rows after it.
                if (mData.size() >= 9) {//第10个位置
                    LocalHeadlinesArticle localHeadlinesArticle = new LocalHeadlinesArticle();
                    localHeadlinesArticle.setArrayList(mArticleList);
                    mData.add(9, localHeadlinesArticle);
                    mNewsAdapter.notifyDataSetChanged();
                }
                //问答
                initAskAnswer();
            }

            @Override
            public void loadMore(AllColumnMessage bean) {

            }

            @Override
            public void loadMoreFail(String msg) {

            }
        });
    }

    /**
     * 问答列表
     */
    private void initAskAnswer() {
        /*
         * 根据栏目id 获取文章列表
         * */
        mPresent.getArticleList(7130, "", 0, 0, true, new RefreshLoadMoreImp<AllColumnMessage>() {
            @Override
            public void onSuccess(AllColumnMessage bean) {
                ACache mAcache = ACache.get(mActivity);
                mAcache.put("file_name_article_cache_7130", new Gson().toJson(bean));
                loadAskAnswerData(bean);
            }

            @Override
            public void onFail(String msg) {
                Loger.e("123", "-id=7130----->>>>>-----------message----------" + msg);
                // This exact message skips the cache and goes straight on to the video banner;
                // other failures replay the cached copy, which continues the chain through
                // loadAskAnswerData, or go on directly when no copy exists.
                if (msg.equals("没有更多稿件！！")) {
                    initVideoBanner();
                } else {
                    ACache mAcache = ACache.get(ReadApplication.getInstance());
                    String adsInforData = mAcache.getAsString("file_name_article_cache_7130");
                    if (TextUtils.isEmpty(adsInforData)) {
                        initVideoBanner();
                    } else {
                        loadAskAnswerData(new Gson().fromJson(adsInforData, AllColumnMessage.class));
                    }
                }
            }

            private void loadAskAnswerData(AllColumnMessage bean) {
                ArrayList<Article> dukgoExchangeArray = bean.getList();
                if (dukgoExchangeArray != null && dukgoExchangeArray.size() != 0) {
                    ArrayList<Article> mSecondBannerData = new ArrayList<>();
                    if (dukgoExchangeArray.size() != 0) {
                        // Only the first article of the response is wrapped into the ask-answer
                        // block, tagged with source column 7130, and it becomes the thirteenth row
                        // only when mData already has 12 rows.
                        mSecondBannerData.add(dukgoExchangeArray.get(0));
                        if (mData.size() >= 12) {//第13个位置
                            AskAnswerArticle mailArticle = new AskAnswerArticle();
                            mailArticle.setSrcColumnID(7130);
                            mailArticle.setArrayList(mSecondBannerData);
                            mData.add(12, mailArticle);
                            mNewsAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // Reached whether or not a block was inserted, so an empty response still starts
                // the video banner step.
                initVideoBanner();
            }
        });
    }

    private void initSpecialBanner() {
        // First step of the chain, started from loadData for the home first column; every success
        // and failure path here ends in getLocalheadlinesData.
        mPresent.getArticleList(54, "", 0, 0, true, new RefreshLoadMoreCallback<AllColumnMessage>() {
            @Override
            public void onSuccess(AllColumnMessage bean) {
                ACache mAcache = ACache.get(mActivity);
                mAcache.put("file_name_article_cache_54", new Gson().toJson(bean));
                loadSpeciaData(bean);
            }

            @Override
            public void onFail(String msg) {
                // This exact message skips the cache lookup; any other error replays the cached
                // copy when one exists, and otherwise moves straight on.
                if (msg.equals("没有更多稿件！！")) {
                    getLocalheadlinesData();
                } else {
                    ACache mAcache = ACache.get(ReadApplication.getInstance());
                    String mCmsPolicyData = mAcache.getAsString("file_name_article_cache_54");
                    if (TextUtils.isEmpty(mCmsPolicyData)) {
                        getLocalheadlinesData();
                    } else {
                        loadSpeciaData(new Gson().fromJson(mCmsPolicyData, AllColumnMessage.class));
                    }
                }
            }

            private void loadSpeciaData(AllColumnMessage bean) {
                ArrayList<Article> mArticleList = bean.getList();
                //取前面20个
                List<Article> mData20 = mArticleList;
                // An empty list inserts nothing, but getLocalheadlinesData below is still reached
                // so the chain does not stop.
                if (mData20 != null && mArticleList.size() > 0) {
                    if (mArticleList.size() >= 20) {
                        mData20 = mArticleList.subList(0, 20);
                    }
                    // The block is inserted only when at least 5 list items exist, making it the
                    // sixth row; with fewer items the chain still continues. The adapter is
                    // notified right after the insert.
                    if (mData.size() >= 5) {//第6个位置
                        BannerArticleSpecial articleBanner = new BannerArticleSpecial();
                        articleBanner.setArrayList(mData20);
                        mData.add(5, articleBanner);
                        mNewsAdapter.notifyDataSetChanged();
                    }
                }
                getLocalheadlinesData();
            }

            @Override
            public void loadMore(AllColumnMessage bean) {

            }

            @Override
            public void loadMoreFail(String msg) {

            }
        });
    }

    /*
     * 获取第二个滚动栏的数据
     * */
    private void getSecondData() {
        // Fills the second header flipper; the first article of its list is also the one fetched
        // as voice.
        mPresent.getArticleList(15, "", 0, 0, true, new RefreshLoadMoreCallback<AllColumnMessage>() {
            @Override
            public void onSuccess(AllColumnMessage bean) {
                ACache mAcache = ACache.get(mActivity);
                mAcache.put("file_name_article_cache_15", new Gson().toJson(bean));
                setSecondData(bean);
            }

            @Override
            public void onFail(String msg) {
                // The exact no-more-items message hides the second header row; other errors replay
                // the cache and do nothing when no copy exists.
                if (msg.equals("没有更多稿件！！")) {
                    if (mSecondView != null) {
                        mSecondView.setVisibility(View.GONE);
                    }
                } else {
                    ACache mAcache = ACache.get(ReadApplication.getInstance());
                    String mCmsPolicyData = mAcache.getAsString("file_name_article_cache_15");
                    if (TextUtils.isEmpty(mCmsPolicyData)) {
                        return;
                    }
                    setSecondData(new Gson().fromJson(mCmsPolicyData, AllColumnMessage.class));
                }
            }

            private void setSecondData(AllColumnMessage bean) {
                // A null or empty list keeps the previous mSecondBannerData, so a later empty
                // response still shows the earlier title.
                if (bean.getList() != null && bean.getList().size() > 0) {
                    mSecondBannerData = bean.getList();
                }
                // mSecondView exists only after initSecondView has built the first column's
                // header; otherwise the data is stored but not shown.
                if (mSecondView != null) {
                    mSecondView.setVisibility(View.VISIBLE);
                    initSecondFlipper(mSecondBannerData);
                    getVoiceData(mSecondBannerData);
                }
            }

            @Override
            public void loadMore(AllColumnMessage bean) {

            }

            @Override
            public void loadMoreFail(String msg) {

            }
        });
    }

    private void initSecondFlipper(ArrayList<Article> articleArrayList) {
        if (articleArrayList == null || articleArrayList.size() <= 0) return;

        mSecondFlipper.removeAllViews();
        // Gives 1 for any non-empty list, so only the first title is added and the stop branch
        // below runs.
        int min = articleArrayList.size() >= 1 ? 1 : articleArrayList.size();

        for (int i = 0; i < min; i++) {
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            View flipperView = inflater.inflate(R.layout.item_flipper_second, null);
            TextView newsTitleTv = flipperView.findViewById(R.id.text_newscontent);

            Article mNewsArticle = articleArrayList.get(i);

            newsTitleTv.setText(mNewsArticle.getTitle());
            mSecondFlipper.addView(flipperView);
            flipperView.setOnClickListener(view -> {
                ArticleRouteListener mPagerItemOnclickListener = new ArticleRouteListener(mNewsArticle);
                mPagerItemOnclickListener.onClick(mActivity);
            });
        }
        if (min == 1) {
            mSecondFlipper.setAutoStart(false);
            mSecondFlipper.stopFlipping();
        } else {
            //设置viewFlipper的切换时间
            mSecondFlipper.setFlipInterval(4000); //4秒
            //用start方法来开启这个viewFlipper
            mSecondFlipper.startFlipping(); //开始播放
            mSecondFlipper.setAutoStart(true); //自动播放
        }
    }

    @Override
    public void loadMore(AllColumnMessage bean) {
        List<Article> mArticleList = bean.getList();
        if (mArticleList != null && mArticleList.size() > 0) {
            // For example, a first page of 20 followed by a second page of 20 gives realTotal 40
            // and the last file id of the second page.
            realTotal = realTotal + mArticleList.size();
            realLastFileId = mArticleList.get(mArticleList.size() - 1).getFileID();
            mData.addAll(mArticleList);
            mNewsAdapter.notifyDataSetChanged();
            if (mData == null || mData.size() == 0) {
                mEmptyText.setText(mActivity.getString(R.string.str_no_data));
            }
        }
        // Reached for empty pages as well, so the load-more indicator is ended either way.
        over();
    }

    @Override
    public void loadMoreFail(String msg) {
        Loger.e("123", "加载更多------列表加载错误---------" + msg);
        over();
        if (mData == null || mData.size() == 0) {
            mEmptyText.setText(mActivity.getString(R.string.str_no_data));
        }
    }

    @Override
    public void onFail(String msg) {
        Loger.e("123", "刷新-----列表加载错误---------" + msg);
        // over() ends the refresh first; loadCache may then refill mData through loadData, and the
        // no-data text appears only if the list is still empty afterwards.
        over();
        loadCache();
        if (mData == null || mData.size() == 0) {
            mEmptyText.setText(mActivity.getString(R.string.str_no_data));
        }
    }

    private void loadCache() {
        ACache mAcache = ACache.get(mActivity);
        String articeData = mAcache.getAsString("file_name_article_cache_" + mCid);
        // With no cached copy for this column, mData and the header stay as they were.
        if (TextUtils.isEmpty(articeData)) return;
        loadData(new Gson().fromJson(articeData, AllColumnMessage.class));
    }

    private void loadData(AllColumnMessage bean) {
        ColumnBean column = bean.getColumn();
        this.column = column;

        int columnID = column.getColumnID();

        // Only the app's first column records the refresh time, saved as milliseconds in the
        // file_name_sp_time preferences.
        if (ReadApplication.getInstance().getmFistColumn() != null && columnID == ReadApplication.getInstance().getmFistColumn().getColumnID()) {
            SharedPreferencesUtil.newInstance(mActivity, "file_name_sp_time");
            String currentTimeMillis = System.currentTimeMillis() + "";
            SharedPreferencesUtil.saveString("sp_key_homepage_refresh_time", currentTimeMillis);
        }
        topCount = column.getTopCount();
        List<Article> articleList = bean.getList();
        // Top articles are moved out only on HomeActivity: for example, topCount 3 with 20
        // articles puts 3 into the header banner and leaves 17 rows, while topCount 5 with 3
        // articles is clamped to 3 and leaves no rows.
        if (topCount > 0 && mActivity instanceof HomeActivity) {
            ArrayList<Article> mTopData = new ArrayList<>();
            if (topCount >= articleList.size()) {
                topCount = articleList.size();
            }
            for (int i = 0; i < topCount; i++) {
                mTopData.add(articleList.get(i));
            }
            // Removes from the highest index down so each remove(i) still hits a top article;
            // removing upward would shift later articles into the freed slots.
            for (int i = (topCount - 1); i >= 0; i--) {
                articleList.remove(i);
            }
            initTopView(mTopData, columnID, topCount);
        }

        // Clearing before refilling makes a refresh or cache replay replace the list, which also
        // drops blocks inserted by earlier loads.
        mData.clear();
        mData.addAll(articleList);

        mNewsAdapter.notifyDataSetChanged();

        // The chain starts only after mData holds the plain articles, so its size checks and fixed
        // indexes apply to the fresh list.
        if (mActivity instanceof HomeActivity) {
            if (column.getColumnID() == ReadApplication.getInstance().getmFistColumn().getColumnID()) {
                /*添加特别栏目文章banner滑动视图*/
                //特别栏目
                initSpecialBanner();
            }
        }

        over();
        if (mData == null || mData.size() == 0) {
            mEmptyText.setText(mActivity.getString(R.string.str_no_data));
        }
    }

    /**
     * Rebuilds the header on every load. removeAllHeaderView keeps repeated refreshes from
     * stacking headers. mLayoutFlipperFirst is assigned before the flipper request starts,
     * because its callback (initFlipperNewsData) adds a view into it.
     */
    private void initTopView(ArrayList<Article> mTopData, int columnID, int i) {
        mTopView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_top, null);
        mLayoutFlipperFirst = mTopView.findViewById(R.id.flipper_content);
        mLayoutFlipperSecond = mTopView.findViewById(R.id.flipper_second);
        if (mTopView.getParent() != null)
            ((ViewGroup) mTopView.getParent()).removeView(mTopView);

        mLayoutFlipperFirst.removeAllViews();
        mLayoutFlipperSecond.removeAllViews();

        //滚动新闻
        getNetFlipperNewsData();
        // i is the clamped top count, so a response with no articles gives 0 and no banner is
        // built.
        if (i > 0) {
            initTopBanner(mTopData);
        }
        // column was set by loadData just before this call, so the second flipper row is added
        // only for the first column.
        if (column != null && column.getColumnID() == ReadApplication.getInstance().getmFistColumn().getColumnID()) {
            mLayoutFlipperSecond.addView(initSecondView());
            getSecondData();
        }

        if (mNewsAdapter != null) {
            mNewsAdapter.removeAllHeaderView();
            mNewsAdapter.addHeaderView(mTopView);
        }
    }

    /*
     * 顶部的Banner
     * */
    private void initTopBanner(ArrayList<Article> mTopData) {

        BannerViewPager mBanner = mTopView.findViewById(R.id.banner_view);
        FigureIndicatorView mIndicator = mTopView.findViewById(R.id.indicator_view);
        // The height comes from the width returned by getImageViewWidth and the ratio 1.7778,
        // while the banner itself spans the full screen width.
        Float aFloat = Float.valueOf("1.7778");
        int imageViewHeight = MultipleImageItemUtils.getImageViewHeight(MultipleImageItemUtils.getImageViewWidth(mActivity, 1, 40), aFloat);
        int screenWidth = MultipleImageItemUtils.getScreenWidth(mActivity);
        mBanner.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, imageViewHeight));
        // Looping is off and auto-play turns pages every 3 seconds; the click position is used
        // directly as the index into mTopData.
        mBanner.setLifecycleRegistry(getLifecycle())//设置生命周期注册者
                .setAdapter(new TopViewBannerAdapter())//设置数据适配器
                .setInterval(3000)//设置轮播时间间隔
                .setCanLoop(false)//设置能否无限轮播
                .setAutoPlay(true)//设置是否自动轮播
                .setIndicatorSliderColor(Color.parseColor("#935656"), Color.parseColor("#FF4C39"))
                //设置 IndicatorView Normal状态和 Checked 状态的颜色
                .setIndicatorGravity(4).setScrollDuration(1000)
                .setPageMargin(mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setRevealWidth(mActivity.getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setPageStyle(2).setIndicatorView(mIndicator)
                .setOnPageClickListener((view, position) -> {
                    Article mArticle = mTopData.get(position);
                    ArticleRouteListener mPagerItemOnclickListener = new ArticleRouteListener(mArticle);
                    mPagerItemOnclickListener.onClick(mActivity);
                })
                .create(mTopData);
    }

    private View initSecondView() {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        // Keeps the views that getSecondData and initSecondFlipper fill later; the header must be
        // built before those callbacks can show anything.
        mSecondView = inflater.inflate(R.layout.item_top_view, null);
        mSecondFlipper = mSecondView.findViewById(R.id.viewflipper);

        mPlayVoiceLayout = mSecondView.findViewById(R.id.layout_playvoice);
        mPlayVoiceLayout.setOnClickListener(view -> {
            // The play button acts only after getVoiceData has stored a voice item; before that, a
            // tap does nothing.
            if (PlayVoiceHealper.nextVoiceBean != null) {
                checkPermission(PlayVoiceHealper.nextVoiceBean);
            }
        });
        return mSecondView;
    }

    /**
     * 检查权限
     */
    private void checkPermission(VoiceBean bean) {
        if (bean != null) {
            // Playback starts only when the floating-window permission is granted; otherwise a
            // toast asks the user to turn it on.
            boolean access = FloatPermissionManager.getInstance().applyFloatWindow(mActivity);
            if (access) {
                PlayVoiceHealper.initSpeechUtility(mActivity, bean);
            } else {
                Toast.makeText(mActivity, "请在系统权限界面打开悬浮窗权限", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mActivity, "无播放内容,请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses only the first article's file and column ids; success stores the result in the static
     * PlayVoiceHealper.nextVoiceBean read by the play button, and failure only logs, leaving any
     * earlier value.
     */
    public void getVoiceData(ArrayList<Article> articleArrayList) {
        if (articleArrayList == null || articleArrayList.size() == 0) {
            return;
        }
        Article mArticle = articleArrayList.get(0);
        GetVoiceDataPresent mPresent = new GetVoiceDataPresent();
        mPresent.getVoiceData(mArticle.getFileID(), mArticle.getColumnID(), new RequestCallback<VoiceBean>() {
            @Override
            public void onSuccess(VoiceBean bean) {
                Loger.e("123", "----------获取语音文件成功----" + new Gson().toJson(bean));
                PlayVoiceHealper.nextVoiceBean = bean;
            }

            @Override
            public void onFail(String msg) {
                Loger.e("123", "----------获取语音文件失败");
            }
        });
    }

    /*
     * 重新加载首页页面
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoadHomeFirstColumn(MessageEvent.ReLoadHomeFirstColumn flagMessage) {
        Loger.e("123", "收到更新首页头条页面fragment的消息--------------");
        // column is assigned in loadData, so this handler does nothing until a page has been loaded. The
        // first column is matched by id, or by name when the ids differ.
        if (column != null && (column.getColumnID() == ReadApplication.getInstance().getmFistColumn().getColumnID()
                || column.getColumnName().equals(ReadApplication.getInstance().getmFistColumn().getColumnName()))) {
            // Reloading takes the same first-page path, so loadData rebuilds the header and
            // restarts the block chain.
            initNet();
            Loger.e("789","重新刷新首页的头条页面===================================");
        }
    }
}
