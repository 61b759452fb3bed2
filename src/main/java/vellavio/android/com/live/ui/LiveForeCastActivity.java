/*
 * Lists upcoming live broadcasts, at first from the intent extra "forecast_data" and later from
 * LivePresent.getLiveList on pull-down refresh (page 0) or load-more (next page). Presenter
 * callbacks update preList and post a numbered Message, and the handler rebinds the adapter and
 * closes the matching SmartRefreshLayout indicator. Reserve and cancel clicks from
 * ForeCastListAdapter keep the reserved live IDs as one comma-separated string in shared
 * preferences. Clicking an item opens LiveDetailsActivity for the entry at that index of preList.
 */
package vellavio.android.com.live.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

import vellavio.android.com.depends.utils.ToastUtils;
import vellavio.android.com.live.R;
import vellavio.android.com.live.adapter.ForeCastListAdapter;
import vellavio.android.com.live.base.LiveBaseActivity;
import vellavio.android.com.live.bean.Livebean;
import vellavio.android.com.live.player_aliba.utils.SharedPreferencesUtil;
import vellavio.android.com.live.present.LivePresent;
import vellavio.android.com.live.utils.SpacesItemDecoration;

public class LiveForeCastActivity extends LiveBaseActivity implements ForeCastListAdapter.ClickYuyueListener, LivePresent.LoadListener<Livebean> {

    private TextView mTitle;
    private View mTitleBar;
    private ImageView mBack;
    private List<Livebean.PreListBean> preList;
    private RecyclerView mForeCastList;
    private ForeCastListAdapter liveListAdapter;
    private SmartRefreshLayout refreshLayout;
    private LivePresent livePresent;
    /**
     * Static, so the page number is shared by all instances; each opening starts again at 0.
     */
    private static int PAGE_NUM = 0;
    private boolean isFirstLoad = true;

    /**
     * Lets onResume skip the first call, which comes right after the list has been bound in
     * initData.
     */
    private boolean firstIn = true;

    @Override
    public void getIntentData() {
        preList = (List<Livebean.PreListBean>) getIntent().getSerializableExtra("forecast_data");
        // Because PAGE_NUM is static, it is reset here for each new opening.
        PAGE_NUM = 0;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_liveroom;
    }

    @Override
    public void initView() {
        mTitleBar = findViewById(R.id.toolbar);
        mTitleBar.setVisibility(View.VISIBLE);
        mTitle = mTitleBar.findViewById(R.id.tv_home_title);
        mBack = mTitleBar.findViewById(R.id.img_left_navagation_back);
        refreshLayout = findViewById(R.id.refreshLayout);
        mForeCastList = findViewById(R.id.live_message_recycler);
        mForeCastList.setBackgroundColor(getResources().getColor(R.color.white));
        mForeCastList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mForeCastList.setNestedScrollingEnabled(false);
        mForeCastList.setHasFixedSize(true);
        mForeCastList.setFocusable(false);
        mForeCastList.addItemDecoration(new SpacesItemDecoration(30));
        liveListAdapter = new ForeCastListAdapter(R.layout.item_livefragment_recycler, this);
        mForeCastList.setAdapter(liveListAdapter);
        liveListAdapter.setEmptyView(R.layout.layout_no_data_new);
        liveListAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent(LiveForeCastActivity.this, LiveDetailsActivity.class);
            intent.putExtra("is_live", false);
            intent.putExtra("forecast_page", true);
            // The position is looked up in preList, which stays lined up with the rows because
            // every rebind passes preList to setNewData.
            intent.putExtra("LIVE_ID", preList.get(i).getLiveID());
            startActivity(intent);
        });

        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            Log.e("123", "下拉刷新了.............");
            isFirstLoad = true;
            PAGE_NUM = 0;
            // Uses the post_sid string resource as the first argument; success arrives in
            // loadData, which replaces preList.
            livePresent.getLiveList(getResources().getString(R.string.post_sid), PAGE_NUM, this);
        });
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            //上拉加载
            Log.e("123", "上拉加载更多...");
            // Advances before the request and is rolled back on failure (3), but not on an empty
            // page (4). From 1, a failed load returns to 1, and the next pull asks for 2 again.
            PAGE_NUM++;
            livePresent.getLiveList(getResources().getString(R.string.post_sid), PAGE_NUM, this);
        });


    }

    @Override
    public void initNet() {
        // Only builds the presenter: the first page shown comes from the intent, so nothing is
        // requested until the user pulls.
        livePresent = new LivePresent();
    }

    @Override
    public void initData() {
        mTitle.setText(R.string.live_forecast);
        if (preList != null) {

            liveListAdapter.setNewData(preList);
        }
        mBack.setOnClickListener(v -> finish());
    }


    @Override
    public void clickYuyue(int liveID) {

        // The IDs are stored as "3,7,12". Empty storage becomes "7"; "3" becomes "3,7"; an ID
        // already present leaves the string unchanged, but it is still saved.
        SharedPreferencesUtil.newInstance(this, "live_yuyue_file_name");
        String liveIDs = SharedPreferencesUtil.getString("live_yuyue_key", "");
        if (TextUtils.isEmpty(liveIDs)) {
            liveIDs += liveID + "";
        } else
            //不再一开始或结尾  需要加逗号
            if (!containsId(liveIDs, liveID)) {
                liveIDs += "," + liveID;
            }

        // The helper is initialised again with the same file name before the write, as it was
        // before the read.
        SharedPreferencesUtil.newInstance(this, "live_yuyue_file_name");
        SharedPreferencesUtil.saveString("live_yuyue_key", liveIDs);
    }

    @Override
    public void cancleYuyue(int liveID) {

        SharedPreferencesUtil.newInstance(this, "live_yuyue_file_name");
        String liveIDs = SharedPreferencesUtil.getString("live_yuyue_key", "");
        // Worked cases for ID 5: "5" becomes "" through replace; "5,7" starts with "5," and
        // substring(2) leaves "7".
        if (containsId(liveIDs, liveID)) {
            // 1 没有逗号在开头 2 需要加逗号在开头 3只有一个逗号
            if (liveIDs.startsWith(liveID + ",") || liveIDs.equals(liveID + ""))
                if (liveIDs.equalsIgnoreCase(liveID + ""))
                    liveIDs = liveIDs.replace(liveID + "", "");
                else
                    liveIDs = liveIDs.substring((liveID + ",").length());
            else {
                // For an ID in the middle or at the end, a trailing comma is appended, ",5," is
                // replaced by "," and the extra comma is cut: "3,5,7" gives "3,5,7,", then "3,7,",
                // then "3,7"; "3,5" ends as "3".
                liveIDs = (liveIDs + ",").replace("," + liveID + ",", ",");
                liveIDs = liveIDs.substring(0, liveIDs.length() - 1);
            }
        }
        SharedPreferencesUtil.newInstance(this, "live_yuyue_file_name");
        SharedPreferencesUtil.saveString("live_yuyue_key", liveIDs);
    }

    private static boolean containsId(String ids, int id) {
        // Commas on both sides make only whole IDs match: for "12,3", ID 2 tests ",2," against
        // ",12,3," and is not found.
        return ("," + ids + ",").contains("," + id + ",");
    }

    Message message;

    /**
     * Codes posted by the callbacks: 0/1 mean a refresh succeeded or failed, 2/3 mean a load-more
     * succeeded or failed, and 4 means a load-more returned no rows. Returning false lets
     * Handler.handleMessage run afterwards.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case 0:
                    Log.e("123", "收到消息，数据加载成功");
                    // preList may now be a different object, set in loadData, so it is handed over
                    // again rather than just notified.
                    liveListAdapter.setNewData(preList);
                    if (refreshLayout.getState() == RefreshState.Refreshing)
                        refreshLayout.finishRefresh();
                    break;
                case 1:
                    Log.e("123", "加载失败");
                    // Any failed refresh shows this toast, including ones the user did not start
                    // by pulling.
                    Toast.makeText(LiveForeCastActivity.this, "请求数据失败,请稍后重试", Toast.LENGTH_SHORT).show();
                    if (refreshLayout.getState() == RefreshState.Refreshing)
                        refreshLayout.finishRefresh(false);//刷新失败
                    break;
                case 2:
                    Log.e("123", "上拉加载成功");
                    liveListAdapter.setNewData(preList);
                    if (refreshLayout.getState() == RefreshState.Loading) {
                        refreshLayout.finishLoadMore();
                    }
                    break;
                case 3:
                    Log.e("123", "上拉加载失败,请稍后重试");
                    PAGE_NUM--;
                    if (refreshLayout.getState() == RefreshState.Loading) {

                        refreshLayout.finishLoadMore(false);
                    }
                    break;
                case 4:
                    //上拉加载成功但是数据集合为0,直接关闭
                    Log.e("123", "上拉加载成功,但数据集合为0");
                    if (refreshLayout.getState() == RefreshState.Loading) {
                        refreshLayout.finishLoadMore();
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    public void loadMore(Livebean livebean) {

        message = handler.obtainMessage();
        if (livebean.isSuccess()) {

            // A null or empty page counts as the end of data (code 4), and nothing is added to the
            // list.
            if (livebean.getPreList() == null || livebean.getPreList().size() == 0) {
                message.what = 4;
            } else {
                if (preList == null) {
                    // Covers an opening with no "forecast_data" extra, so the page can still be
                    // appended.
                    preList = new ArrayList<>();
                }
                preList.addAll(livebean.getPreList());
                message.what = 2;
            }
        } else {
            message.what = 3;
        }

        handler.sendMessage(message);

    }

    @Override
    public void loadData(Livebean livebean) {
        message = handler.obtainMessage();

        if (livebean.isSuccess()) {
            // The reply's list replaces what was shown, including rows added by earlier
            // load-mores.
            preList = livebean.getPreList();
            message.what = 0;

        } else {
            message.what = 1;
        }
        handler.sendMessage(message);
    }

    @Override
    public void loadError(String e) {
        // The toast is posted through runOnUiThread, so it shows on the UI thread whichever thread
        // the presenter calls from.
        runOnUiThread(() -> {
            ToastUtils.showShort(this, e);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!firstIn) {
            // On every later resume, for example after coming back from the detail screen, all
            // rows are bound again.
            liveListAdapter.notifyDataSetChanged();
        }
        firstIn = false;

    }

}
