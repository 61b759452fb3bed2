/*
 * Drives the followed-media tab. With an account it shows a paged list of news from the media the
 * user follows; without one it shows recommended media to follow. getNetData picks the branch and
 * calls WorkerNumPresent, whose callbacks land in getAddFollowNewsListSuccess or loadData; these
 * update the shared lists on the main thread and call over(). Pull-to-refresh restarts from the
 * first page and load-more appends, while follow and unfollow clicks from either adapter go
 * through onClickAddFollow. initView must run before initNet, because the load touches the adapter
 * and the views that initView creates.
 */
package com.android.zghjb.workenum.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.base.BaseFragment;
import com.android.zghjb.utils.BindEventBus;
import com.android.zghjb.utils.MessageEvent;
import com.android.zghjb.workenum.adapter.MediaListAdapter;
import com.android.zghjb.workenum.adapter.MediaNewsListAdapter;
import com.android.zghjb.workenum.inter.ClickAddFollowListener;
import com.android.zghjb.workenum.present.WorkerNumPresent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vellavio.android.com.depends.workenum.bean.MediaListBean;
import vellavio.android.com.depends.workenum.bean.MediaNewsListBean;
import vellavio.android.com.depends.workenum.bean.WeMediaRecommendBean;
import vellavio.android.com.depends.workenum.bean.WorkerNumBaseBean;

@BindEventBus
public class AddFollowFragment extends BaseFragment implements WorkerNumPresent.AddFollowNewsListener<MediaNewsListBean>, WorkerNumPresent.LoadListener<MediaListBean>, ClickAddFollowListener, WorkerNumPresent.AddFollowMediaListener<WorkerNumBaseBean>, WorkerNumPresent.UnSubscribeListener<WorkerNumBaseBean> {

    private View mHeaderAddFollow;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mNewsRecycler;
    private RecyclerView mMediaRecycler;
    private MediaNewsListAdapter mediaNewsListAdapter;
    private List<MediaNewsListBean.ListBean> mNewsData = new ArrayList<MediaNewsListBean.ListBean>();
    private List<MediaListBean.ListBean> mMediaData = new ArrayList<MediaListBean.ListBean>();
    private MediaListAdapter mMediaAdapter;
    private View mTuijian;

    public static AddFollowFragment newInstance(Bundle bundle) {
        AddFollowFragment fragment = new AddFollowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initNet() {
        super.initNet();
        // The first load is always a refresh, so it starts from an empty list.
        getNetData(true);
    }

    /**
     * 获取数据
     *
     * @param isRefresh
     */
    private void getNetData(boolean isRefresh) {
        // A refresh empties the list at once, so the old page does not stay on screen while the
        // request runs.
        if (isRefresh) {
            mNewsData.clear();
            mediaNewsListAdapter.notifyDataSetChanged();
        }
        // Paging cursor: 0 on the first page, otherwise the last loaded article id, with the
        // loaded count sent as the offset. Example: loaded ids 900 and 880 give timestamps 880 and
        // offset 2.
        int timestamps = 0;
        if (mNewsData.size() != 0) {
            timestamps = mNewsData.get(mNewsData.size() - 1).getArticleID();
        }
        if (getAccountInfo() != null) {
            mNewsRecycler.setVisibility(View.VISIBLE);
            mMediaRecycler.setVisibility(View.GONE);
            mTuijian.setVisibility(View.GONE);
            // The callback receives isRefresh and uses it to choose between replacing and
            // appending.
            WorkerNumPresent.newInstance().getMySubMediaNewsList(mUid, mUserdesign, timestamps, mNewsData.size(), this,isRefresh);
        } else {
            mNewsRecycler.setVisibility(View.GONE);
            mMediaRecycler.setVisibility(View.VISIBLE);
            mTuijian.setVisibility(View.VISIBLE);
            // Without an account the news list is hidden and recommended media are fetched; that
            // result arrives in loadData.
            WorkerNumPresent.newInstance().getRecommendWeMedia(0, 0, "", this);
        }
    }

    @Override
    protected void initView(View rootView) {
       mRefreshLayout=rootView.findViewById(R.id.refreshLayout);
        setRefreshAndLoadMoreListener(mRefreshLayout);
        mHeaderAddFollow = rootView.findViewById(R.id.header_addfollow);
        mHeaderAddFollow.setOnClickListener((v) -> {
            ActivityUtils.routeCategoryActivity(mActivity, 0);
        });
        mNewsRecycler = rootView.findViewById(R.id.recycler_news);
        mMediaRecycler = rootView.findViewById(R.id.recycler_media);
        mTuijian = rootView.findViewById(R.id.text_tuijian);
        intRecyclerview(mNewsRecycler, mMediaRecycler);

        // The adapter is built on mNewsData itself, so clear and addAll on that list show up after
        // notifyDataSetChanged; assigning a new list object here would leave the adapter on the
        // old one.
        mediaNewsListAdapter = new MediaNewsListAdapter(mNewsData, getActivity(), this);
        mediaNewsListAdapter.setNewData(mNewsData);
        mediaNewsListAdapter.setMediaID(0);
        mNewsRecycler.setAdapter(mediaNewsListAdapter);
        mediaNewsListAdapter.setEmptyView(R.layout.layout_no_data_new);
        mediaNewsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
                // Guard so that get(index) never runs on an empty list.
                if(mNewsData.size()==0){
                    return;
                }
                MediaNewsListBean.ListBean bean = mNewsData.get(index);
                // Recommendation entries are skipped; other rows open their article by id, the
                // same way WorkerNumNewsClickListener does.
                if (bean != null && !(bean instanceof WeMediaRecommendBean)) {
                    Intent intent = new Intent(mActivity, WorkerNumNewsDetailsActivity.class);
                    intent.putExtra("news_data", bean.getArticleID());
                    mActivity.startActivity(intent);
                }
            }
        });

        mMediaAdapter = new MediaListAdapter(R.layout.item_workernum_message, this);
        mMediaAdapter.setNewData(mMediaData);
        mMediaRecycler.setAdapter(mMediaAdapter);
        mMediaAdapter.setEmptyView(R.layout.layout_no_data_new);
        // Rows of the recommended-media list route by the media id read from mMediaData at the
        // clicked index.
        mMediaAdapter.setOnItemClickListener((adapter, view1, i) -> {
            ActivityUtils.routeWorkerNumNewsDetailsActivity(mActivity, mMediaData.get(i).getMediaID());
        });
    }

    /**
     * 获取当前用户关注媒体发表的新闻列表
     *
     * @param data
     */
    @Override
    public void getAddFollowNewsListSuccess(boolean isRefresh,MediaNewsListBean data) {
        // A null or empty page goes to the fallback branch below.
        List<MediaNewsListBean.ListBean> list = data.getList();
        if (list != null && list.size() > 0) {
            // The lists and the adapter are changed only inside runOnUiThread.
            mActivity.runOnUiThread(() -> {
                // Clears again on refresh, so anything appended since getNetData cleared is
                // dropped and the new page replaces the list.
                if (isRefresh) {
                    mNewsData.clear();
                }
                mNewsData.addAll(list);
                mediaNewsListAdapter.notifyDataSetChanged();
                setLoadMoreEnable(mNewsData);
            });
        } else {
            //则显示默认数据
            mActivity.runOnUiThread(() -> {
                // An empty load-more page ends paging. An empty refresh switches the screen to
                // recommended media.
                if (!isRefresh) {
                    mRefreshLayout.setEnableLoadMore(false);
                    return;
                }
                mNewsRecycler.setVisibility(View.GONE);
                mMediaRecycler.setVisibility(View.VISIBLE);
                mTuijian.setVisibility(View.VISIBLE);
                WorkerNumPresent.newInstance().getRecommendWeMedia(0, 0, "", this);
            });
        }
        // Every result path of this fragment, success or failure, calls over(); it may run before
        // the posted UI work does.
        over();
    }

    @Override
    public void getAddFollowNewsListFail(boolean isRefresh,String errormsg) {
        over();
    }

    /**
     * 获取默认媒体列表
     */
    @Override
    public void loadData(MediaListBean data) {
        // A null or empty recommendation list leaves mMediaData as it was.
        List<MediaListBean.ListBean> list = data.getList();
        if (list != null && list.size() > 0) {
            mActivity.runOnUiThread(() -> {
                mMediaData.clear();
                mMediaData.addAll(list);
                mMediaAdapter.notifyDataSetChanged();
                // The recommended list is shown as a single page, so load-more is turned off.
                mRefreshLayout.setEnableLoadMore(false);
            });
        }
        over();
    }

    @Override
    public void loadError(String errormsg) {
        over();
    }

    /**
     * 点击收藏
     */
    @Override
    public void onClickAddFollow(int mediaId, int operate, int position) {
        // Without an account the user is sent to log in and nothing else changes.
        if (getAccountInfo() == null) {
            ActivityUtils.routeLoginActivity(mActivity);
        } else {
            // operate 0 follows, 1 unfollows, and any other value does nothing. The two presenter
            // calls take position and the listener in opposite orders.
            if (operate == 0) {//收藏
                WorkerNumPresent.newInstance().subWeMedia(mediaId, mUid, mUserdesign, this, position);
            } else if (operate == 1) {//取消收藏
                WorkerNumPresent.newInstance().unSubWeMedia(mediaId, mUid, mUserdesign, position, this);
            }
        }
    }

    /**
     * Runs on the main thread for each ReLoadMysubscribe event, including those that this fragment
     * and CategoryFragment post after a follow change, and reloads from the first page through
     * initNet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoadList(MessageEvent.ReLoadMysubscribe bean) {
        this.initNet();
    }
    /**
     * 收藏媒体
     *
     * @param data
     */
    @Override
    public void addFollowMediaSuccess(WorkerNumBaseBean data, int position, int mediaId) {
        // The flag is true for a follow and false for an unfollow; this list is refreshed only
        // through the event.
        EventBus.getDefault().post(new MessageEvent.ReLoadMysubscribe(true,mediaId));
    }

    /**
     * A failed follow or unfollow leaves the screen as it was.
     */
    @Override
    public void addFollowMediaFail(String errormsg, int position, int mediaId) {

    }

    /**
     * 取消收藏媒体
     */
    @Override
    public void unSubscribeSuccess(WorkerNumBaseBean data, int position, int mediaId) {
        EventBus.getDefault().post(new MessageEvent.ReLoadMysubscribe(false,mediaId));
    }

    @Override
    public void unSubscribeFail(String errormsg, int position, int mediaId) {

    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_add_follow;
    }

    /**
     * Pull-to-refresh reloads the first page.
     */
    @Override
    protected void refreshListener(SmartRefreshLayout refreshLayout) {
            getNetData(true);
    }

    /**
     * Load-more asks for the page after the last loaded article.
     */
    @Override
    protected void loadMoreListener(SmartRefreshLayout refreshLayout) {
            getNetData(false);
    }
}
