/*
 * Shows a paged list of articles for one media account, with a row of recommended media spliced
 * in, and keeps each row's follow state in step with follow changes. Loading starts in getNetData,
 * which asks WorkerNumPresent for a page using rowNum and lastFileId as the cursor. The presenter
 * answers through getHotNewsListSuccess or getHotNewsListFail, which run on the UI thread and grow
 * or reset mData; on a refresh inside HomeActivity they also request recommendations, which
 * loadData and initRecommendData insert. Follow taps go through onClickAddFollow to the presenter,
 * whose success callbacks post a ReLoadMysubscribe event that reLoadList applies to mData and the
 * recommend row.
 */
package com.android.zghjb.workenum.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.HomeActivity;
import com.android.zghjb.R;
import com.android.zghjb.base.BaseActivity;
import com.android.zghjb.base.BaseFragment;
import com.android.zghjb.utils.BindEventBus;
import com.android.zghjb.utils.MessageEvent;
import com.android.zghjb.workenum.adapter.MediaNewsListAdapter_1;
import com.android.zghjb.workenum.adapter.MediaNewsListAdapter_2;
import com.android.zghjb.workenum.inter.ClickAddFollowChildListener;
import com.android.zghjb.workenum.inter.WorkerNumNewsClickListener;
import com.android.zghjb.workenum.listener.ItemCommentSharePraiseClickListenerImp;
import com.android.zghjb.workenum.present.WorkerNumPresent;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vellavio.android.com.depends.utils.Loger;
import vellavio.android.com.depends.workenum.bean.MediaListBean;
import vellavio.android.com.depends.workenum.bean.MediaNewsListBean;
import vellavio.android.com.depends.workenum.bean.WeMediaRecommendBean;
import vellavio.android.com.depends.workenum.bean.WorkerNumBaseBean;

@BindEventBus
public class HotMediaFragment extends BaseFragment implements WorkerNumPresent.LoadListener<MediaListBean>, WorkerNumPresent.HotNewsListener<MediaNewsListBean>, ClickAddFollowChildListener, WorkerNumPresent.AddFollowMediaListener<WorkerNumBaseBean>, WorkerNumPresent.UnSubscribeListener<WorkerNumBaseBean> {
    /**
     * Backing list handed to the adapter, so every change to it is followed by
     * notifyDataSetChanged; it holds news rows plus WeMediaRecommendBean rows, which handlers skip
     * or look up by position.
     */
    private ArrayList<MediaNewsListBean.ListBean> mData = new ArrayList<>();
    /**
     * Set in initView to MediaNewsListAdapter_1 or _2 depending on the host activity; getNetData
     * calls it, so initView must run before the first load.
     */
    private BaseMultiItemQuickAdapter adapter;

    private TextView mEmptyText;
    private SmartRefreshLayout mRefreshLayout;

    private WorkerNumNewsClickListener workerNumNewsClickListener;

    private boolean isLoadNewsListSuccess = false;//判断是否加载新闻列表成功
    private int rowNum = 0;//已加载的数据条数
    private int lastFileId = 0;//已加载的最后一条文章的ID，刷新时传0
    /**
     * Read from the "media_id" bundle key; Bundle.getInt yields 0 when the key is absent.
     */
    private int media_id;

    public static HotMediaFragment newInstance(Bundle bundle) {
        HotMediaFragment fragment = new HotMediaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        media_id = bundle.getInt("media_id");
    }

    @Override
    protected void initNet() {
        super.initNet();
        getNetData(true);
    }

    /**
     * A refresh empties the list and resets the cursor to 0/0 before asking for the first page,
     * while a load-more keeps both so the presenter continues after the last article. The media ID
     * goes in a different argument per host: HomeActivity passes 0 then media_id, the two detail
     * activities pass media_id then 0, and any other host sends no request.
     */
    private void getNetData(boolean Refresh) {
        super.getAccountInfo();
        if (Refresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            lastFileId = 0;
            rowNum = 0;
        }
        if (getActivity() instanceof HomeActivity) {
            WorkerNumPresent.newInstance().getMediaNewsList(
                    0,
                    media_id,
                    lastFileId,
                    rowNum, mUid, mUserdesign,
                    this, Refresh
            );

        } else if (getActivity() instanceof MediaDetailsActivity || getActivity() instanceof MediaDetailsActivityOverRide) {
            WorkerNumPresent.newInstance().
                    getMediaNewsList(media_id, 0, lastFileId,
                            rowNum, mUid, mUserdesign,
                            this, Refresh
                    );
        }
    }


    @Override
    protected void initView(View view) {
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setEnableAutoLoadMore(false);//禁止自动加载更多
        super.setRefreshAndLoadMoreListener(mRefreshLayout);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        if (mActivity instanceof MediaDetailsActivityOverRide) {
            // The OverRide detail page gets the adapter with comment/share/praise handling, which
            // acts on the same mData list; every other host uses MediaNewsListAdapter_2 without
            // it.
            this.mediaNewsListAdapter1 = new MediaNewsListAdapter_1(mData, getActivity(), this);
            this.mediaNewsListAdapter1.setMediaID(media_id);
            adapter = mediaNewsListAdapter1;
            this.mediaNewsListAdapter1.setCommentSharePraiseListener(
                    new ItemCommentSharePraiseClickListenerImp(
                            (BaseActivity) mActivity,
                            mData, mediaNewsListAdapter1
                    )
            );
        } else {
            this.mediaNewsListAdapter2 = new MediaNewsListAdapter_2(mData, getActivity(), this);
            this.mediaNewsListAdapter2.setMediaID(media_id);
            adapter = mediaNewsListAdapter2;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        // Placeholder shown while mData is empty; its text starts as a loading message and is
        // switched to str_no_data once a response leaves the list empty.
        adapter.setEmptyView(R.layout.layout_no_data_new);
        View emptyLayout = adapter.getEmptyLayout();
        mEmptyText = emptyLayout.findViewById(R.id.text);
        mEmptyText.setText("正在加载,请稍等");
        mData.clear();
        adapter.setNewData(mData);
        // Recommend rows are ignored; articleType 3 opens the article URL in a web view, and any
        // other type opens the article detail screen by ID.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            if (mData.size() == 0)
                return;
            MediaNewsListBean.ListBean listBean = mData.get(position);
            if (listBean != null && !(listBean instanceof WeMediaRecommendBean)) {
                if (listBean.getArticleType() == 3) {
                    ActivityUtils.routeLinkWebviewActivity(mActivity, listBean.getArticleUrl());
                } else {
                    ActivityUtils.routeWorkerNumNewsDetailsActivity(mActivity, listBean.getArticleID());
                }
            }
        });

    }

    private List<MediaListBean.ListBean> mRecommendData;

    @Override
    public void loadData(MediaListBean t) {
        mRecommendData = t.getList();
        mActivity.runOnUiThread(() -> {
            if (mRecommendData != null && mRecommendData.size() > 0) {
                if (!(mActivity instanceof MediaDetailsActivityOverRide)) {
                    initRecommendData(mRecommendData);
                }
            }
        });
    }

    /**
     * Inserts the recommend row as item type 5 at index 5 when news has loaded and at least five
     * rows exist, otherwise at the end. Example: after a 10-row page it becomes row 5 and the old
     * row 5 moves to 6; with 3 rows loaded it is appended as row 3. The early return checks index
     * 5 only.
     */
    private void initRecommendData(List<MediaListBean.ListBean> datas) {
        if (mData != null && mData.size() > 5 && mData.get(5) instanceof WeMediaRecommendBean)
            return;//推荐已存在则不重复添加
        if (datas != null && mData != null) {
            WeMediaRecommendBean weMediaRecommendBean = new WeMediaRecommendBean();
            weMediaRecommendBean.setItemType(5);
            weMediaRecommendBean.setData(datas);
            if (isLoadNewsListSuccess && mData.size() >= 5) {//如果新闻数据加载成功
                mData.add(5, weMediaRecommendBean);
            } else {
                mData.add(weMediaRecommendBean);
            }
            adapter.notifyDataSetChanged();
        }
        if (mData == null || mData.size() == 0)
            mEmptyText.setText(mActivity.getString(R.string.str_no_data));
    }

    @Override
    public void loadError(String e) {
        mActivity.runOnUiThread(() -> {
            adapter.notifyDataSetChanged();
            if (mData == null || mData.size() == 0)
                mEmptyText.setText(mActivity.getString(R.string.str_no_data));
        });
    }


    @Override
    public int getLayoutID() {
        return R.layout.fragment_hot_news;
    }

    @Override
    protected void initData() {
    }

    //调整数据，top的移到最前面
    private List<MediaNewsListBean.ListBean> setDataList(List<MediaNewsListBean.ListBean> li) {
        List<MediaNewsListBean.ListBean> del = new ArrayList<>();
        //recommend==1的移到最前面。
        for (int i = li.size() - 1; 0 <= i; i--) {
            MediaNewsListBean.ListBean listBean = li.get(i);
            if (listBean.getRecommend() == 1) {
                del.add(listBean);
                li.remove(listBean);
            }
        }

        if (del.size() != 0) {
            for (int i = 0; i < del.size(); i++) {
                li.add(0, del.get(i));
            }
        }
        del.clear();
        return li;
    }

    @Override
    public void getHotNewsListSuccess(boolean Refresh, MediaNewsListBean mediaNewsListBean) {
        List<MediaNewsListBean.ListBean> li = mediaNewsListBean.getList();
        mActivity.runOnUiThread(() -> {
            if (li != null && li.size() > 0) {
                List<MediaNewsListBean.ListBean> dataList_second = setDataList(li);
                if (Refresh) {
                    mData.clear();
                    rowNum = dataList_second.size();
                } else {
                    rowNum += dataList_second.size();
                }
                lastFileId = dataList_second.get(dataList_second.size() - 1).getArticleID();
                mData.addAll(dataList_second);

                isLoadNewsListSuccess = true;
            }
            // The running total rowNum is passed here, not the size of this page.
            setLoadMoreEnableForSize(rowNum);
            // Recommendations are requested only after mData is filled, so initRecommendData can
            // place them at index 5.
            if (mActivity instanceof HomeActivity && Refresh) {
                WorkerNumPresent.newInstance().getRecommendWeMedia(media_id, mUid, mUserdesign, this);
            }
            over();
            adapter.notifyDataSetChanged();
            if (mData == null || mData.size() == 0)
                mEmptyText.setText(mActivity.getString(R.string.str_no_data));
        });

    }

    @Override
    public void getHotNewsListFail(boolean Refresh, String msg) {
        Loger.e("123", this.getClass().getSimpleName() + "------------刷新失败，错误信息----" + msg);
        mActivity.runOnUiThread(() -> {
            if (Refresh) {
                mData.clear();
            }
            over();
            adapter.notifyDataSetChanged();
            if (mData.size() == 0)
                mEmptyText.setText(mActivity.getString(R.string.str_no_data));
            isLoadNewsListSuccess = false;
            if (Refresh && getActivity() instanceof HomeActivity) {
                WorkerNumPresent.newInstance().getRecommendWeMedia(media_id, mUid, mUserdesign, this);
            }
        });
    }

    @Override
    public void onClickAddFollow(int mediaId, int isSubscription, int position) {
        //关注点击事件
        if (getAccountInfo() == null) {
            ActivityUtils.routeLoginActivity(mActivity);
            return;
        }
        if (isSubscription == 0) {//没有关注就关注
            WorkerNumPresent.newInstance().subWeMedia(mediaId, mUid, mUserdesign, this, position);
        } else if (isSubscription == 1) {//取消关注
            WorkerNumPresent.newInstance().unSubWeMedia(mediaId, mUid, mUserdesign, position, this);
        }
    }

    @Override
    public void addFollowMediaSuccess(WorkerNumBaseBean t, int type, int id) {
        Loger.e("123", "添加关注成功--------------");
        EventBus.getDefault().post(new MessageEvent.ReLoadMysubscribe(true, id));
    }

    @Override
    public void addFollowMediaFail(String msg, int type, int id) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoadList(MessageEvent.ReLoadMysubscribe bean) {
        //0=取消关注，1=已经关注
        Loger.e("123", "HotMediaFragment" + ".reLoadList" + ":收到更新界面的消息");
        if (mData == null || mData.size() == 0)//如果没有数据，直接返回
            return;
        int articleID = bean.getMediaID();
        if (articleID == 0) {//如果为0，重新加载列表接口
            initNet();
            return;
        }
        for (int j = 0; j < mData.size(); j++) {
            MediaNewsListBean.ListBean headData = mData.get(j);
            int mediaID = headData.getMediaID();
            if (mediaID == articleID)
                headData.setIsSubscribed(bean.ismSub() ? 1 : 0);
        }
        MediaNewsListBean.ListBean headData;
        // The recommend row is looked up where initRecommendData puts it: index 5 after the news
        // has loaded, otherwise the last index where it was appended.
        if (isLoadNewsListSuccess && mData.size() > 5) {//如果新闻数据加载成功
            headData = mData.get(5);
        } else {
            headData = mData.get(mData.size() - 1);
        }
        if (headData instanceof WeMediaRecommendBean) {
            List<MediaListBean.ListBean> data = ((WeMediaRecommendBean) headData).getData();
            for (int i = 0; i < data.size(); i++) {
                MediaListBean.ListBean headerData = data.get(i);
                int mediaID = headerData.getMediaID();
                if (mediaID == articleID)
                    headerData.setIsSubscribed(bean.ismSub() ? 1 : 0);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private MediaNewsListAdapter_1 mediaNewsListAdapter1;
    private MediaNewsListAdapter_2 mediaNewsListAdapter2;

    @Override
    public void unSubscribeSuccess(WorkerNumBaseBean t, int type, int id) {
        EventBus.getDefault().post(new MessageEvent.ReLoadMysubscribe(false, id));
    }

    @Override
    public void unSubscribeFail(String msg, int type, int id) {
    }

    @Override
    protected void refreshListener(SmartRefreshLayout refreshLayout) {
        initNet();
    }

    @Override
    protected void loadMoreListener(SmartRefreshLayout refreshLayout) {
        getNetData(false);
    }

    @Override
    public void clickImage(int mediaId) {
        ActivityUtils.routeMediaDetailsActivity(mActivity, mediaId);
    }
}
