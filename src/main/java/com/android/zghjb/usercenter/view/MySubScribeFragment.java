/*
 * Lists the media accounts the signed-in user subscribes to and lets each row's button follow or
 * unfollow that account. The whole list comes from a single request through WorkerNumPresent, on
 * first load and on pull-to-refresh alike, and loadData replaces mData on the UI thread. A follow
 * change goes through onClickAddFollow; once the server confirms it, initNet reloads the list and
 * an EventBus event carries the new state and the media id. Load and follow failures are ignored,
 * so the list stays as it was.
 */
package com.android.zghjb.usercenter.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.base.BaseFragment;
import com.android.zghjb.utils.MessageEvent;
import com.android.zghjb.workenum.adapter.MediaListAdapter;
import com.android.zghjb.workenum.inter.ClickAddFollowListener;
import com.android.zghjb.workenum.present.WorkerNumPresent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vellavio.android.com.depends.workenum.bean.MediaListBean;
import vellavio.android.com.depends.workenum.bean.WorkerNumBaseBean;

public class MySubScribeFragment extends BaseFragment implements WorkerNumPresent.LoadListener<MediaListBean>, ClickAddFollowListener {

    private MediaListAdapter mAdapter;
    /**
     * Held by the adapter through setNewData and read by position in the row click handler; only
     * cleared and refilled, never replaced.
     */
    private List<MediaListBean.ListBean> mData = new ArrayList<>();

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void initView(View view) {
        super.initView(view);

        setRefreshAndLoadMoreListener(refreshLayout);

        // The fragment itself is passed as the follow listener, so the row buttons end up in
        // onClickAddFollow.
        mAdapter = new MediaListAdapter(R.layout.item_workernum_message, this);
        mAdapter.setTag(0);
        mAdapter.setNewData(mData);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_no_data_new);

        // A row opens the details screen for the media id at that position in mData.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ActivityUtils.routeWorkerNumNewsDetailsActivity(mActivity, mData.get(position).getMediaID());
        });

        mRecycler.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mRecycler.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setHasFixedSize(true);
        mRecycler.setFocusable(false);
        mRecycler.setAdapter(mAdapter);
        refreshLayout.setEnableLoadMore(true);
    }

    public static MySubScribeFragment newInstance(Bundle bundle) {

        Bundle args = bundle;

        MySubScribeFragment fragment = new MySubScribeFragment();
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

        // No offset is sent, so a refresh reloads the whole subscription list.
        WorkerNumPresent.newInstance().getMySubWeMedia(mUid, mUserdesign, this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_articlelist;
    }

    @Override
    protected void initNet() {
        // Without an account the login screen opens and the host activity closes before any
        // request; initNet also runs again after each confirmed follow change, so this check
        // repeats then.
        if (getAccountInfo() == null) {
            ActivityUtils.routeLoginActivity(mActivity);
            mActivity.finish();
            return;
        }

        WorkerNumPresent.newInstance().getMySubWeMedia(mUid, mUserdesign, this);

    }

    @Override
    public void loadError(String e) {

    }

    /**
     * 加载数据
     */
    @Override
    public void loadData(MediaListBean bean) {
        List<MediaListBean.ListBean> list = bean.getList();
        // The list and adapter are changed only on the UI thread, whichever thread delivers this
        // callback.
        mActivity.runOnUiThread(() -> {
            mData.clear();

            // A null or empty result leaves mData empty, so the empty view shows.
            if (list != null && list.size() > 0) {
                mData.addAll(list);
            }

            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClickAddFollow(int mediaID, int state, int position) {
        // Only the login screen opens here; unlike initNet, the activity stays open.
        if (getAccountInfo() == null) {
            ActivityUtils.routeLoginActivity(mActivity);
        } else {
            //关注
            if (state == 0) {
                // State 0 subscribes; any state other than 0 or 1 does nothing. The row position
                // goes after the listener and comes back in its callbacks.
                WorkerNumPresent.newInstance().subWeMedia(mediaID, mUid, mUserdesign, new WorkerNumPresent.AddFollowMediaListener<WorkerNumBaseBean>() {
                    @Override
                    public void addFollowMediaSuccess(WorkerNumBaseBean bean, int position, int id) {
                        // Reloading the whole list picks up the new follow state; the event then
                        // reports true with the media id.
                        initNet();
                        EventBus.getDefault().post(new MessageEvent.ReLoadMysubscribe(true, id));
                    }

                    @Override
                    public void addFollowMediaFail(String e, int position, int id) {
                    }
                }, position);
            }
            //取消关注
            else if (state == 1) {
                // State 1 unsubscribes; here the position goes before the listener, unlike in
                // subWeMedia.
                WorkerNumPresent.newInstance().unSubWeMedia(mediaID, mUid, mUserdesign, position, new WorkerNumPresent.UnSubscribeListener<WorkerNumBaseBean>() {
                    @Override
                    public void unSubscribeSuccess(WorkerNumBaseBean bean, int position, int id) {
                        // The list is reloaded from the server, and the event reports false with
                        // the media id.
                        initNet();
                        EventBus.getDefault().post(new MessageEvent.ReLoadMysubscribe(false, id));
                    }

                    @Override
                    public void unSubscribeFail(String e, int position, int id) {
                    }
                });
            }
        }
    }
}
