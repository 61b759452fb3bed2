/*
 * Host-post list for one live. newInstance stores the liveID in the arguments, getArgument reads
 * it back in onCreate, and initNet creates the presenter and loads page 0. Replies come back
 * through refreshContentList, which replaces the rows, and loadMoreContentList, which appends
 * them, both posted to the main thread. The host can call sort at any time.
 */
package vellavio.android.com.live.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import vellavio.android.com.live.R;
import vellavio.android.com.live.adapter.LiveRoomRecyclerAdapter;
import vellavio.android.com.live.base.LivebaseFragment;
import vellavio.android.com.live.bean.LiveRoomMessageBean;
import vellavio.android.com.live.present.LivePresent;

/**
 * The live room tab: the host's posts for one live, newest first unless sorted ascending, with
 * pull-to-refresh and load-more.
 */
public class LiveRoomFragment extends LivebaseFragment implements LivePresent.LiveContentListListener {
    private int liveID;
    /**
     * This goes with every page request, so load-more pages keep the order of the first page.
     */
    private boolean asc;
    /**
     * Last page shown; only a load-more that brings rows advances it.
     */
    private int pageNum;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private LiveRoomRecyclerAdapter adapter;
    private LivePresent livePresent;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static LiveRoomFragment newInstance(int liveID) {
        Bundle args = new Bundle();
        args.putInt("liveID", liveID);
        LiveRoomFragment fragment = new LiveRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getArgument(Bundle argument) {
        // Bundle.getInt gives 0 when the key is missing.
        liveID = argument.getInt("liveID");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_liveroom;
    }

    @Override
    protected void initView(View view) {
        fvbi(R.id.toolbar).setVisibility(View.GONE);
        mRecyclerView = (RecyclerView) fvbi(R.id.live_message_recycler);
        refreshLayout = (SmartRefreshLayout) fvbi(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> load(0));
        // Load-more asks for the page after the last one shown.
        refreshLayout.setOnLoadMoreListener(layout -> load(pageNum + 1));
    }

    @Override
    protected void initData() {
        adapter = new LiveRoomRecyclerAdapter(R.layout.item_live_room);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        // The adapter shows this layout while it holds no rows, including after a first page with
        // an empty list.
        adapter.setEmptyView(R.layout.layout_no_data_new);
    }

    @Override
    protected void initNet() {
        livePresent = new LivePresent();
        load(0);
    }

    /**
     * Reloads from the first page in the new order; before the page is built, only the order is
     * kept for the first load.
     */
    public void sort(boolean asc) {
        this.asc = asc;
        if (livePresent != null) {
            load(0);
        }
    }

    private void load(int page) {
        livePresent.getLiveContentList(liveID, page, asc, this);
    }

    @Override
    public void refreshContentList(LiveRoomMessageBean content) {
        handler.post(() -> {
            // A failed or list-less reply leaves the rows as they were. A successful empty list
            // clears them and brings up the empty view.
            if (content.isSuccess() && content.getList() != null) {
                pageNum = 0;
                adapter.setNewInstance(content.getList());
            }
            refreshLayout.finishRefresh(content.isSuccess());
        });
    }

    @Override
    public void loadMoreContentList(LiveRoomMessageBean content) {
        handler.post(() -> {
            // An empty page leaves pageNum unchanged, so the same page is asked for again. For
            // example, after pages 0 and 1, pageNum is 1 and each pull asks for page 2 until it
            // brings rows.
            if (content.isSuccess() && content.getList() != null && content.getList().size() != 0) {
                adapter.addData(content.getList());
                pageNum++;
            }
            // The indicator stops as a success even when nothing was added.
            refreshLayout.finishLoadMore(content.isSuccess());
        });
    }
}
