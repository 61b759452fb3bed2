/*
 * Opens a second-level column as one tab among its siblings and lets the user subscribe to or
 * unsubscribe from the selected tab's column. initNet first looks up the source column's parent id
 * and then requests that parent's children. onSuccess builds one ArticleListFragment per child,
 * chooses the starting tab, and loads the user's subscriptions. checkSubStatus compares the
 * selected column with mMySubList to show either the subscribe or the unsubscribe button. It runs
 * again on page changes, after each subscribe or unsubscribe response, and on the bus event. This
 * activity posts that same event after each change, and AllColumnFragment also listens for it.
 */
package com.android.zghjb.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.base.BaseActivity;
import com.android.zghjb.home.adapter.HomeViewPagerAdapter;
import com.android.zghjb.home.present.GetColumnsPresentImp;
import com.android.zghjb.home.present.GetParentColumnPresentImp;
import com.android.zghjb.sub.present.SubScribColumnPresent;
import com.android.zghjb.utils.BindEventBus;
import com.android.zghjb.utils.MessageEvent;
import vellavio.android.com.depends.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vellavio.android.com.depends.bean.ColumnsBean;
import vellavio.android.com.depends.bean.FirstLevelColumn;
import vellavio.android.com.depends.bean.MySubColumns;
import vellavio.android.com.depends.bean.ParentColumn;
import vellavio.android.com.depends.callback.RequestCallback;

/*
    二级栏目
 */
@BindEventBus
public class ColumnsActivity extends BaseActivity implements RequestCallback<FirstLevelColumn> {

    SlidingTabLayout mTablayout;
    ViewPager mViewPager;
    private HomeViewPagerAdapter mAdapter;
    private GetColumnsPresentImp mPresent;
    /**
     * Id of the column the screen was opened for, or 0 when the extra is missing. It is used to
     * find the parent column and, when no name is given, to choose the starting tab.
     */
    private int mSRCColumnID;
    /**
     * When this name is non-empty, it decides the starting tab in place of mSRCColumnID.
     */
    private String mCurrentColumnName;
    private List<ColumnsBean> columnsData;
    private SubScribColumnPresent mSubScribColumnPresent;
    /**
     * Starts empty, so checkSubStatus finds no match and shows the subscribe button until the
     * server list arrives.
     */
    List<MySubColumns.ListBean> mMySubList = new ArrayList<>();

    /**
     * Indexes both columnsData and the adapter's fragments, which onSuccess fills in the same
     * order.
     */
    private int mSelectPosition = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_columns;
    }

    @Override
    protected String initTitle() {
        return "";
    }

    @Override
    protected void initView(Bundle savedInstance) {
        mTablayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager);
        mTitleText.setVisibility(View.VISIBLE);
        mAdapter = new HomeViewPagerAdapter(getSupportFragmentManager());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recorded first because checkSubStatus reads it. Pages exist only after onSuccess
                // has set columnsData.
                mSelectPosition = position;
                checkSubStatus();
                mAdapter.getFragments().get(mSelectPosition).setUserVisibleHint(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTextSubscrib.setOnClickListener(view -> {
            // Subscribing requires an account, so a signed-out user is sent to login and no
            // request is made.
            if (getAccountInfo() == null) {
                ActivityUtils.routeLoginActivity(this);
                return;
            }
            // Ignores taps that arrive before the columns load or while the index is out of range.
            if (columnsData == null || mSelectPosition >= columnsData.size()) return;
            int columnID = columnsData.get(mSelectPosition).getColumnID();
            mSubScribColumnPresent.subScribColumn(mUid, columnID, new RequestCallback<MySubColumns>() {
                @Override
                public void onSuccess(MySubColumns bean) {
                    ToastUtils.showShort(ColumnsActivity.this, "订阅成功！！");
                    // The server's response replaces the local list, so the button state follows
                    // what the server holds.
                    mMySubList = bean.getList();
                    checkSubStatus();
                    // Every registered subscriber, including this activity, refetches the user's
                    // subscriptions.
                    EventBus.getDefault().post(new MessageEvent.NotifyMySubColumnStatus());
                }

                @Override
                public void onFail(String message) {
                    ToastUtils.showShort(ColumnsActivity.this, "订阅失败！！");
                }
            });
        });

        mTextUnSubscrib.setOnClickListener(view -> {
            if (getAccountInfo() == null) {
                ActivityUtils.routeLoginActivity(this);

                return;
            }
            // Same guard as the subscribe button: nothing happens until columns are loaded and the
            // index is valid.
            if (columnsData == null || mSelectPosition >= columnsData.size()) return;
            int columnID = columnsData.get(mSelectPosition).getColumnID();
            mSubScribColumnPresent.unSubScribColumn(mUid, columnID, new RequestCallback<MySubColumns>() {
                @Override
                public void onSuccess(MySubColumns bean) {
                    ToastUtils.showShort(ColumnsActivity.this, "取消订阅成功！！");
                    mMySubList = bean.getList();
                    checkSubStatus();
                    EventBus.getDefault().post(new MessageEvent.NotifyMySubColumnStatus());
                }

                @Override
                public void onFail(String message) {
                    ToastUtils.showShort(ColumnsActivity.this, "取消订阅失败！！");
                }
            });
        });
    }

    @Override
    protected void initData(Intent intent) {
        mSRCColumnID = intent.getIntExtra("intent_src_column_id", 0);//二级栏目id
        mCurrentColumnName = intent.getStringExtra("intent_column_name");
    }

    @Override
    protected void initNet() {
        // Created before any request, because the button handlers and getNetMySubColumns all call
        // it.
        if (mSubScribColumnPresent == null) {
            mSubScribColumnPresent = new SubScribColumnPresent();
        }
        GetParentColumnPresentImp presentImp = new GetParentColumnPresentImp();
        // Two requests run in sequence: the parent id is needed first, and the parent's children
        // become the tabs, so the opened column appears among its siblings.
        presentImp.getParentColumnPresent(mSRCColumnID, new RequestCallback<ParentColumn>() {
            @Override
            public void onSuccess(ParentColumn bean) {
                int parentID = bean.getParentID();//一级栏目id
                if (mPresent == null)
                    mPresent = new GetColumnsPresentImp();
                mPresent.getColumns(parentID, ColumnsActivity.this);
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /*
        我订阅的栏目
     */
    private void getNetMySubColumns() {
        // When signed out, nothing is fetched and the buttons keep the state that onSuccess set.
        if (getAccountInfo() != null) {
            mSubScribColumnPresent.getMySubColumns(mUid, new RequestCallback<MySubColumns>() {
                @Override
                public void onSuccess(MySubColumns bean) {
                    mMySubList = bean.getList();
                    checkSubStatus();
                }

                @Override
                public void onFail(String message) {

                }
            });
        }
    }

    /**
     * Resets to the subscribe button, then switches if the selected column id appears in
     * mMySubList. For example, if the selected id is 12 and the list ids are [5, 12], the match at
     * index 1 shows the unsubscribe button. Whenever the list is non-empty, it reads columnsData
     * at mSelectPosition.
     */
    final void checkSubStatus() {
        mTextUnSubscrib.setVisibility(View.GONE);
        mTextSubscrib.setVisibility(View.VISIBLE);
        for (int i = 0; i < mMySubList.size(); i++) {
            if (columnsData.get(mSelectPosition).getColumnID() == mMySubList.get(i).getColumnID()) {
                mTextUnSubscrib.setVisibility(View.VISIBLE);
                mTextSubscrib.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public void onSuccess(FirstLevelColumn bean) {
        // The toolbar title shows the parent column's name, not the name that was passed in.
        String currentColumnName = bean.getColumn().getColumnName();
        mTitleText.setText(currentColumnName);

        columnsData = bean.getColumns();
        for (int i = 0; i < columnsData.size(); i++) {
            ColumnsBean childColumn = columnsData.get(i);
            String childColumnName = childColumn.getColumnName();
            int childID = childColumn.getColumnID();
            Bundle bundle = new Bundle();
            bundle.putInt("intent_cid", childID);
            mAdapter.addFragment(ArticleListFragment.newInstance(bundle), childColumnName);
            // Without a name, the tab is matched by id; with a name, it is matched by name. A
            // later match overwrites an earlier one, and with no match the index stays as it was.
            // For example, with an empty name, source id 8 and children [3, 8, 9], the result is
            // 1.
            if (TextUtils.isEmpty(mCurrentColumnName)) {
                if (mSRCColumnID == childID) {
                    mSelectPosition = i;
                }
            } else {
                if (mCurrentColumnName.equals(childColumnName)) {
                    mSelectPosition = i;
                }
            }
        }
        if (mAdapter == null)
            mAdapter = new HomeViewPagerAdapter(getSupportFragmentManager());
        if (mViewPager == null)
            mViewPager = findViewById(R.id.viewpager);
        mViewPager.setAdapter(mAdapter);
        // A limit equal to the tab count keeps every tab's fragment alive instead of destroying
        // off-screen ones.
        mViewPager.setOffscreenPageLimit(columnsData.size());
        mTablayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(mSelectPosition);
        // Shows subscribe until getNetMySubColumns returns and checkSubStatus corrects it.
        mTextSubscrib.setVisibility(View.VISIBLE);
        mTextUnSubscrib.setVisibility(View.GONE);
        getNetMySubColumns();
        // Marks the starting tab's fragment visible directly, as onPageSelected does for later
        // page changes.
        mAdapter.getFragments().get(mSelectPosition).setUserVisibleHint(true);
    }

    @Override
    public void onFail(String message) {

    }


    //订阅状态更改
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSubStatus(MessageEvent.NotifyMySubColumnStatus event) {
        // Refetches whichever screen posted the event, including this one after its own subscribe
        // or unsubscribe.
        getNetMySubColumns();
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }
}
