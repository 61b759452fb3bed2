/*
 * Shows the child columns of one parent column as a vertical list and marks which ones the
 * signed-in user has subscribed to. The parent id comes from the arguments bundle in getBundle,
 * and initNet requests the child list with this fragment as the callback. onSuccess appends the
 * children to mData, the list given to the adapter in initRecyclerview, and then fetches the
 * user's subscriptions. setSubDataString turns those subscriptions into a '#'-delimited id string
 * for the adapter. A subscription-change event from the bus repeats that fetch, so the marks
 * follow changes made on other screens.
 */
package com.android.zghjb.home.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.base.BaseFragment;
import com.android.zghjb.home.adapter.AllColumnsAdapter;
import com.android.zghjb.home.present.SunColumnListPresent;
import com.android.zghjb.sub.present.SubScribColumnPresent;
import com.android.zghjb.utils.BindEventBus;
import vellavio.android.com.depends.utils.Loger;
import com.android.zghjb.utils.MessageEvent;
import vellavio.android.com.depends.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vellavio.android.com.depends.bean.MySubColumns;
import vellavio.android.com.depends.bean.SunColumnBean;
import vellavio.android.com.depends.callback.RequestCallback;

@BindEventBus
public class AllColumnFragment extends BaseFragment implements RequestCallback<SunColumnBean> {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    private AllColumnsAdapter mAdapter;
    private List<SunColumnBean.ColumnsBeanX> mData = new ArrayList<>();
    private int mCid;//父栏目id
    private SubScribColumnPresent mSubScribColumnPresent;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_all_column;
    }

    public static AllColumnFragment newInstance(Bundle args) {
        AllColumnFragment fragment = new AllColumnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // AllColumnsActivity stores this value with putSerializable as a boxed Integer, which
        // getInt reads back. A missing key yields 0.
        mCid = bundle.getInt("intent_columns_id");
    }

    @Override
    protected void initNet() {
        super.initNet();
        SunColumnListPresent present = new SunColumnListPresent();
        present.getSunColumnList(mCid, this);
        // Created here and never replaced, so getMysubData and the event handler can use it only
        // after initNet has run.
        if (mSubScribColumnPresent == null) {
            mSubScribColumnPresent = new SubScribColumnPresent();
        }
    }

    /**
     * 获取我订阅的栏目
     */
    private void getMysubData() {
        // Because getMysubData runs after every successful list load, opening this page while
        // signed out sends the user to login.
        if (getAccountInfo() == null) {
            ActivityUtils.routeLoginActivity(mActivity);
            return;
        }
        mSubScribColumnPresent.getMySubColumns(getAccountInfo().getUid(), new RequestCallback<MySubColumns>() {
            @Override
            public void onSuccess(MySubColumns bean) {
                setSubDataString(bean);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /*
        该用户订阅的数据
     */
    private void setSubDataString(MySubColumns bean) {
        List<MySubColumns.ListBean> list = bean.getList();
        // Every id is wrapped in '#' on both sides. For example, ids 3 and 7 give "#3#7#", and an
        // empty list leaves just "#".
        String str = "#";
        for (int i = 0; i < list.size(); i++) {
            str += list.get(i).getColumnID() + "#";
        }
        Loger.e("123", "--------我订阅的栏目str------------" + str);
        // The adapter is redrawn with the new string, so rows already shown update their
        // subscription state.
        mAdapter.setSubStr(str);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        initRecyclerview();
    }

    /**
     * mAdapter is created here, so the view must be initialised before a list response or
     * subscription response arrives.
     */
    private void initRecyclerview() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setReverseLayout(false);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecycler.setLayoutManager(manager);

        mAdapter = new AllColumnsAdapter(R.layout.item_all_columns);
        mAdapter.setNewData(mData);
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void onSuccess(SunColumnBean bean) {
        bean.getColumn();
        List<SunColumnBean.ColumnsBeanX> datas = bean.getColumns();
        // A null or empty child list leaves the page empty and skips the subscription request
        // entirely.
        if (datas == null || datas.size() == 0)
            return;
        // Appends rather than replaces, so any earlier entries in mData stay ahead of the new
        // ones.
        mData.addAll(datas);
        getMysubData();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String message) {
        ToastUtils.showShort(mActivity, message);
    }

    //订阅状态更改
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSubStatus(MessageEvent.NotifyMySubColumnStatus event) {
        // Fired after a subscribe or unsubscribe elsewhere. MAIN mode delivers it on the UI
        // thread, where the adapter is touched. Signed out, login was offered when the page opened.
        if (getAccountInfo() != null) {
            getMysubData();
        }
    }
}
