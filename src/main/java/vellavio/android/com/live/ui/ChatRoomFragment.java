/*
 * Shows a live room's comment list, loads it from LivePresent in pages and reloads it from page 0
 * on pull-down and on each TIMER message. Presenter callbacks (refreshCommentList,
 * loadMoreCommentList) update the shared list, then post a numbered Message to the handler. The
 * handler redraws the adapter and closes the refresh or load-more indicator on the handler's
 * looper. initView must run before initNet's results arrive, because the handler uses
 * refreshLayout and the adapter that initView and initData set up. updateAdapter and addDanMuItem
 * let the host activity insert a new comment on top or pass the whole list to its danmu display.
 */
package vellavio.android.com.live.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import vellavio.android.com.depends.utils.ToastUtils;
import vellavio.android.com.live.R;
import vellavio.android.com.live.adapter.ChatRoomRecyclerAdapter;
import vellavio.android.com.live.base.LivebaseFragment;
import vellavio.android.com.live.bean.ChatRoomMessagebean;
import vellavio.android.com.live.bean.CommentBean;
import vellavio.android.com.live.present.LivePresent;
import vellavio.android.com.live.utils.TimerTaskUtils;

public class ChatRoomFragment extends LivebaseFragment implements LivePresent.LoadListener, LivePresent.GetCommentListListener {
    private RecyclerView mRecyclerView;
    private LivePresent livePresent;
    private int liveID;
    private boolean isFirstLoad = true;
    private ChatRoomRecyclerAdapter chatRoomRecyclerAdapter;
    /**
     * Index of the last page merged into list: refreshComment sets it back to 0, and a non-empty
     * load-more raises it by one.
     */
    private int PAGE_NUM = 0;
    private static int pageNum;
    private SmartRefreshLayout refreshLayout;
    private List<ChatRoomMessagebean.ListBean> list = new ArrayList<>();
    /**
     * Keeps the Message most recently obtained by a presenter callback; each callback obtains a
     * fresh one before filling in what.
     */
    private Message message;

    /**
     * The ID travels in the arguments Bundle under "liveID", so getArgument can read it back when
     * the fragment is recreated.
     */
    public static ChatRoomFragment newInstance(int liveID) {

        Bundle args = new Bundle();
        args.putInt("liveID", liveID);
        ChatRoomFragment fragment = new ChatRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getArgument(Bundle argument) {
        liveID = argument.getInt("liveID");
    }

    @Override
    protected void initNet() {
        // Created only if absent; the refresh and load-more listeners set in initView use this
        // same presenter.
        if (livePresent == null)
            livePresent = new LivePresent();
        livePresent.getLiveCommentList(liveID, PAGE_NUM, this);
    }

    @Override
    protected void initView(View view) {
        mRecyclerView = (RecyclerView) fvbi(R.id.live_message_recycler);
        refreshLayout = (SmartRefreshLayout) fvbi(R.id.refreshLayout);
        fvbi(R.id.toolbar).setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            refreshComment();
        });
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            //上拉加载
            Log.e("123", "上拉加载更多...");
            // Asks for the page after PAGE_NUM without changing it. From PAGE_NUM 0 it requests
            // page 1, and only loadMoreCommentList moves PAGE_NUM to 1 once that page comes back
            // non-empty.
            livePresent.getLiveCommentList(liveID, PAGE_NUM + 1, this);
        });
    }

    private void refreshComment() {
        Log.e("123", "下拉刷新了.............");
        isFirstLoad = true;
        // Puts the counter back to 0 at once, so any later load-more starts again from page 1.
        PAGE_NUM = 0;
        livePresent.getLiveCommentList(liveID, 0, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_liveroom;
    }

    @Override
    protected void initData() {
        chatRoomRecyclerAdapter = new ChatRoomRecyclerAdapter(R.layout.item_chat_room);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setAdapter(chatRoomRecyclerAdapter);
        chatRoomRecyclerAdapter.setEmptyView(R.layout.layout_no_data_new);
        // Binds the initially empty list; the adapter shows layout_no_data_new until rows arrive.
        chatRoomRecyclerAdapter.setNewInstance(list);
        // Started here, after the adapter exists, because each timer tick leads to a refresh whose
        // result reaches the adapter.
        setTimer();
    }

    public void updateAdapter(CommentBean commentBean) {
        ChatRoomMessagebean.ListBean listBean = new ChatRoomMessagebean.ListBean();
        listBean.setContent(commentBean.getContent());
        listBean.setUserName(commentBean.getUserName());
        listBean.setUserImg(commentBean.getUserImg());
        // The newest comment goes to index 0 so it shows on top. If list is null, the comment is
        // dropped.
        if (list != null)
            list.add(0, listBean);
        chatRoomRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Needs a LiveDetailsActivity host, since getActivity() is cast to it; with no comments it
     * only shows a toast.
     */
    public void addDanMuItem() {
        if (list != null && list.size() != 0)
            ((LiveDetailsActivity) getActivity()).addDanmu(list);
        else
            ToastUtils.showShort(getActivity(), "没有更多弹幕了...");
    }

    private static final int TIMER = 999;
    private TimerTaskUtils task;


    /**
     * The callback runs on the looper of the thread that builds the fragment. Codes: TIMER starts
     * a reload; 0/1 mean a refresh succeeded or failed; 2/3 mean a load-more succeeded or failed;
     * 4 means a load-more returned no rows.
     */
    private Handler handler = new Handler(message -> {
        switch (message.what) {
            case TIMER:
                refreshComment();
                break;
            case 0:
                Log.e("123", "下拉刷新或者第一次请求成功");
                // refreshCommentList replaced list with a new object, so the adapter has to be
                // given the new reference rather than just notified.
                chatRoomRecyclerAdapter.setNewInstance(list);
                // A timer-driven refresh never puts the layout into Refreshing, so the indicator
                // is closed only when a user pull-down is in progress.
                if (PAGE_NUM == 0 && refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh();
                }
                break;
            case 1:
                Log.e("123", "下拉刷新失败或第一次请求失败");
                if (refreshLayout.getState() == RefreshState.Refreshing)
                    refreshLayout.finishRefresh(false);
                break;
            case 2:
                Log.e("123", "上拉加载更多成功");
                chatRoomRecyclerAdapter.notifyDataSetChanged();
                if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishLoadMore();
                }
                break;
            case 3:
                Log.e("123", "上拉加载更多失败");
                if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishLoadMore(false);
                }
                break;
            case 4:
                Log.e("123", "上拉加载成功,但是没有数据");
                if (refreshLayout.getState() == RefreshState.Loading) {
                    refreshLayout.finishLoadMore();
                }
                break;
        }
        // Returning false lets Handler.handleMessage run as well after this callback.
        return false;
    });

    private void setTimer() {
        // Hands TimerTaskUtils 10 * 1000L ms and a task that only posts TIMER, so the reload
        // itself happens on the handler's looper.
        task = new TimerTaskUtils(10 * 1000L, new TimerTask() {
            @Override
            public void run() {

                handler.sendEmptyMessage(TIMER);
            }
        });
        task.start();
    }


    @Override
    public void loadData(Object livebean) {

    }

    @Override
    public void loadError(String e) {

    }

    @Override
    public void loadMore(Object livebean) {

    }

    @Override
    public void refreshCommentList(ChatRoomMessagebean commentBean) {
        message = handler.obtainMessage();
        if (commentBean.isSuccess()) {
            // A successful reply replaces the whole list, which drops pages added earlier; a null
            // list from the server becomes an empty one, so later add and addAll calls still have
            // a list.
            list = commentBean.getList();
            if (list == null)
                list = new ArrayList<>();
            message.what = 0;
        } else {
            message.what = 1;
        }
        handler.sendMessage(message);

    }

    @Override
    public void loadMoreCommentList(ChatRoomMessagebean commentBean) {
        message = handler.obtainMessage();
        if (commentBean.isSuccess()) {
            // An empty page (code 4) leaves PAGE_NUM unchanged, and so does a failure (code 3), so
            // the next pull asks for the same page again.
            if (commentBean.getList().size() == 0) {
                message.what = 4;
            } else {
                list.addAll(commentBean.getList());
                message.what = 2;
                PAGE_NUM++;

            }
        } else {
            message.what = 3;
        }
        handler.sendMessage(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer here; otherwise it would keep posting TIMER reloads to a fragment that
        // is gone.
        if (task != null)
            task.stop();
    }
}
