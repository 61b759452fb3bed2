/*
 * Home live tab. initView wires the two lists and the forecast banner, initData paints the cached
 * reply if a cache file exists, and initNet creates the presenter and asks for page 0. Replies
 * come through the LoadListener callbacks, each posted to the main thread. loadData replaces
 * everything through showFirstPage and resets pageNum. loadMore appends rows and advances pageNum
 * only when the page brought any.
 */
package vellavio.android.com.live.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import vellavio.android.com.depends.utils.DateUtils;
import vellavio.android.com.depends.utils.ToastUtils;
import vellavio.android.com.live.R;
import vellavio.android.com.live.adapter.LiveListAdapter;
import vellavio.android.com.live.adapter.RePlayListAdapter;
import vellavio.android.com.live.base.LivebaseFragment;
import vellavio.android.com.live.bean.Livebean;
import vellavio.android.com.live.present.LivePresent;
import vellavio.android.com.live.utils.FileUtils;

/**
 * The live tab of the home screen: the next forecast (opening the forecast list), the lives on
 * air and the replays. The first page is shown from the cache at once, then from the server.
 */
public class LiveFragment extends LivebaseFragment implements LivePresent.LoadListener<Livebean> {
    private SmartRefreshLayout refreshLayout;
    private View mForecastLayout;
    private TextView mForecastTitle;
    private TextView mForecastText;
    private LiveListAdapter liveListAdapter;
    private RePlayListAdapter rePlayListAdapter;
    /**
     * Created in initNet, which onViewCreated calls right after initView, so the refresh listeners
     * always find it set.
     */
    private LivePresent livePresent;
    /**
     * Forecasts of the first page; the forecast list pages on from there itself.
     */
    private List<Livebean.PreListBean> preList = new ArrayList<>();
    /**
     * Holds the last page shown. It is 0 after a first page and goes up by one for each load-more
     * that brings rows.
     */
    private int pageNum;
    /**
     * Every callback posts through this handler, so adapters and views are changed on the main
     * thread whichever thread the presenter answers on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    protected void initView(View view) {
        refreshLayout = (SmartRefreshLayout) fvbi(R.id.refreshLayout);
        mForecastLayout = fvbi(R.id.layout_forecast);
        mForecastTitle = (TextView) fvbi(R.id.text_forecast_title);
        mForecastText = (TextView) fvbi(R.id.text_forecast);
        liveListAdapter = new LiveListAdapter(R.layout.item_livefragment_recycler);
        rePlayListAdapter = new RePlayListAdapter(R.layout.item_livefragment_recycler);
        initList((RecyclerView) fvbi(R.id.recycler_live), liveListAdapter);
        initList((RecyclerView) fvbi(R.id.recycler_replay), rePlayListAdapter);
        // getItem reads the adapter's current data, so a click after a refresh opens the row now
        // on screen.
        liveListAdapter.setOnItemClickListener((adapter, v, i) ->
                openLive(liveListAdapter.getItem(i).getLiveID(), true));
        rePlayListAdapter.setOnItemClickListener((adapter, v, i) ->
                openLive(rePlayListAdapter.getItem(i).getLiveID(), false));
        mForecastLayout.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, LiveForeCastActivity.class);
            // Wrapping the list in a new ArrayList gives putExtra a Serializable type, which the
            // List field type is not.
            intent.putExtra("forecast_data", new ArrayList<>(preList));
            startActivity(intent);
        });
        // Load-more asks for the page after pageNum. For example, after two appended pages pageNum
        // is 2, so the next pull asks for page 3.
        refreshLayout.setOnRefreshListener(layout -> load(0));
        refreshLayout.setOnLoadMoreListener(layout -> load(pageNum + 1));
    }

    private void initList(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Both lists have nested scrolling off, so their scrolls are not handed on to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * A live on air plays its stream; a replay plays its recording.
     */
    private void openLive(int liveID, boolean isLive) {
        Intent intent = new Intent(mContext, LiveDetailsActivity.class);
        intent.putExtra("is_live", isLive);
        intent.putExtra("LIVE_ID", liveID);
        startActivity(intent);
    }

    @Override
    protected void initData() {
        // The saved first page is shown before the network answers. readJson gives "" for a
        // missing file, and then nothing is painted.
        String cache = FileUtils.readJson(mContext, "livelist_json_cache");
        if (!TextUtils.isEmpty(cache)) {
            showFirstPage(new Gson().fromJson(cache, Livebean.class));
        }
    }

    @Override
    protected void initNet() {
        livePresent = new LivePresent();
        load(0);
    }

    private void load(int page) {
        // The post_sid string resource goes with every page request.
        livePresent.getLiveList(getString(R.string.post_sid), page, this);
    }

    private void showFirstPage(Livebean livebean) {
        // A failed reply keeps what is on screen, whether that is the cache or an earlier page.
        if (!livebean.isSuccess()) {
            return;
        }
        // Resets paging, so the next load-more asks for page 1.
        pageNum = 0;
        preList = livebean.getPreList() == null ? new ArrayList<>() : livebean.getPreList();
        liveListAdapter.setNewInstance(livebean.getLiveList());
        rePlayListAdapter.setNewInstance(livebean.getReplayList());
        if (preList.isEmpty()) {
            mForecastLayout.setVisibility(View.GONE);
        } else {
            Livebean.PreListBean next = preList.get(0);
            // For example, 3 forecasts fill live_forecast_count with 3. The second line shows the
            // first forecast's title and its start time.
            mForecastTitle.setText(getString(R.string.live_forecast_count, preList.size()));
            mForecastText.setText(getString(R.string.live_begin, next.getTitle(), DateUtils.IsTime(next.getBeginTime())));
            mForecastLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData(Livebean livebean) {
        handler.post(() -> {
            showFirstPage(livebean);
            refreshLayout.finishRefresh(livebean.isSuccess());
            // getActivity is null once the fragment is detached, so no toast is shown after the
            // screen is left.
            if (!livebean.isSuccess() && getActivity() != null) {
                ToastUtils.showShort(getActivity(), livebean.getMsg());
            }
        });
    }

    @Override
    public void loadMore(Livebean livebean) {
        handler.post(() -> {
            // A page counts only if it succeeded and brought at least one live or replay row. For
            // example, 0 live rows and 2 replays append the 2 replays and move pageNum from 1 to
            // 2. Forecasts on later pages are ignored.
            boolean more = livebean.isSuccess() && (notEmpty(livebean.getLiveList()) || notEmpty(livebean.getReplayList()));
            if (more) {
                if (notEmpty(livebean.getLiveList())) {
                    liveListAdapter.addData(livebean.getLiveList());
                }
                if (notEmpty(livebean.getReplayList())) {
                    rePlayListAdapter.addData(livebean.getReplayList());
                }
                pageNum++;
            }
            // A successful but empty page still ends load-more as a success, and pageNum stays
            // put, so the next pull asks for the same page again.
            refreshLayout.finishLoadMore(livebean.isSuccess());
        });
    }

    /**
     * Null and empty lists both count as empty.
     */
    private static boolean notEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    @Override
    public void loadError(String error) {
        handler.post(() -> {
            // loadError does not say which request failed, so both indicators are stopped.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
            if (getActivity() != null) {
                ToastUtils.showShort(getActivity(), error);
            }
        });
    }
}
