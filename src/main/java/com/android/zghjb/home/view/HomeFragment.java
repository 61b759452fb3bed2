/*
 * Builds the home screen's column tabs. It loads the first-level columns for the id given in the
 * arguments and merges them with the user's saved column list. Each column then becomes a page
 * fragment in a ViewPager, which is bound to a sliding tab layout. When the request fails, the
 * last JSON cached for that id is replayed through the same success path, and an event can rebuild
 * the tabs from a supplied list. The tab for column ID 16 carries a city choice: the city lists
 * come from the site config, the choice is cached, and both the tab title and that tab's search
 * page follow it.
 */
package com.android.zghjb.home.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.ReadApplication;
import com.android.zghjb.base.BaseFragment;
import vellavio.android.com.depends.cache.ACache;
import com.android.zghjb.home.adapter.HomeViewPagerAdapter;
import com.android.zghjb.home.listener.ScrollFirstTabListener;
import com.android.zghjb.home.present.GetColumnsPresentImp;
import com.android.zghjb.home.present.GetSiteConfigPresent;
import com.android.zghjb.utils.BindEventBus;
import com.android.zghjb.utils.MessageEvent;
import com.android.zghjb.utils.SpColumnsHelper;
import com.android.zghjb.widget.DragFloatActionButton;
import com.android.zghjb.workenum.WorkerNumberFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vellavio.android.com.depends.bean.ColumnsBean;
import vellavio.android.com.depends.bean.FirstLevelColumn;
import vellavio.android.com.depends.bean.LocationColumnData;
import vellavio.android.com.depends.bean.SiteConfig;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.utils.AppColorUtils;
import vellavio.android.com.depends.utils.Loger;
import vellavio.android.com.depends.utils.ToastUtils;

@BindEventBus
public class HomeFragment extends BaseFragment implements RequestCallback<FirstLevelColumn>, CustomCityPopWindow.OnClickCityListener {
    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.image_search)
    ImageView mImageSearch;
    @BindView(R.id.text_customcolumn)
    TextView mTextCustomColumn;
    @BindView(R.id.floatbutton)
    DragFloatActionButton mFloatButton;
    @BindView(R.id.text_digitalreports)
    TextView mTextReports;
    @BindView(R.id.view_visible)
    View mViewVisible;
    private HomeViewPagerAdapter mAdapter;
    /**
     * Column id sent in the column request and used in the cache key. It stays 0 when the
     * arguments lack "intent_cid".
     */
    private int mCid;
    /**
     * The list the tabs were last built from. Tab positions index into it, so it has to stay in
     * step with the adapter's pages.
     */
    private List<ColumnsBean> mColumnsData;
    /**
     * Page for the column with ID 16, replaced each time the tabs are built. The city logic does
     * nothing while it is null.
     */
    private SearchKeyWordFragment mSearchFragment;
    /**
     * City keys from the site config, parallel to mCitysValue: a popup index picks the key and the
     * value at the same position. Null means the site config has not been loaded yet.
     */
    private ArrayList<String> mCitysData;
    /**
     * Root column ID from the site config, passed with every city the search page loads and stored
     * with the saved choice.
     */
    private int mRootColumnID;
    private CustomCityPopWindow customCityPopWindow;
    private static Gson mGson = new Gson();
    /**
     * Saved column setting, read just before the request. Empty means no user column list exists
     * yet, so the server list is used as it is.
     */
    private String subColumnsStr;
    private ArrayList<String> mCitysValue;
    private List<ColumnsBean> columns;
    /**
     * Static and set only by newInstance. It receives the list actually shown after each column
     * load.
     */
    private static onLoadColumnDataSuccess mLoadColumnDatalistener;
    private ScrollFirstTabListener mScrollListener;

    /**
     * The Gson and the load listener are static fields, so each call replaces them for every
     * instance. The load listener is only set here, so it is null after the system recreates the fragment.
     */
    public static HomeFragment newInstance(Bundle bundle, onLoadColumnDataSuccess loadDataListener) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        mLoadColumnDatalistener = loadDataListener;
        mGson = new Gson();
        return fragment;
    }

    public void setScrollListener(ScrollFirstTabListener listener) {
        this.mScrollListener = listener;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mTablayout = view.findViewById(R.id.tablayout);
        mFloatButton.setOnClickListener(v -> {
            ActivityUtils.routeLinkWebviewActivity(mActivity, ActivityUtils.getUrlAndCurrentTime("https://res.newsportal.example/h5/tools/clue.html?cid=26"));
        });

        // Tapping this view only hides the floating button; nothing here shows it again.
        mViewVisible.setOnClickListener(v -> mFloatButton.setVisibility(View.GONE));
        mImageSearch.setOnClickListener(v -> ActivityUtils.routeSearchActivity(mActivity));
        // The digital edition link is built from the web URL in the site config.
        mTextReports.setOnClickListener(v -> ActivityUtils.routeLinkWebviewActivity(mActivity, getConfigInfo().getWebUrl() + "/epaper.html?id=1"));
        mTablayout.setTextSelectColor(AppColorUtils.getThemeColor());
        mTablayout.setIndicatorColor(AppColorUtils.getThemeColor());
        mTextCustomColumn.setOnClickListener(v -> ActivityUtils.routeCustomColumn(mActivity, mColumnsData));
        mTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                int currentTab = mTablayout.getCurrentTab();
                Loger.e("123", "------111-----" + mColumnsData.get(currentTab).getColumnName());


            }

            @Override
            public void onTabReselect(int position) {
                int currentTab = mTablayout.getCurrentTab();
                int columnID = mColumnsData.get(currentTab).getColumnID();
                String columnName = mColumnsData.get(currentTab).getColumnName();
                if (columnID == 16) {
                    if (mCitysData == null) {
                        getNetCitysData(true);
                    } else {
                        showCitysPop();
                    }
                }
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Gives the page just selected the visible hint, so it can start its own loading.
                mAdapter.getItem(position).setUserVisibleHint(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Loger.e("123", "--------onPageScrollStateChanged-------" + state);
                // State 0 is ViewPager.SCROLL_STATE_IDLE. Each time scrolling settles on page 0,
                // the listener passed to setScrollListener is called.
                if (state == 0) {
                    int currentItem = mViewPager.getCurrentItem();
                    if (currentItem == 0) {
                        mScrollListener.onScrollLeft();
                    }

                }
            }
        });

    }

    /**
     * Requests the site config; isClick true opens the city popup once it arrives. Failures are
     * ignored, so mCitysData stays null and the next reselect or rebuild requests it again.
     */
    private void getNetCitysData(boolean isClick) {
        new GetSiteConfigPresent().getSiteConfig(new RequestCallback<SiteConfig>() {
            @Override
            public void onSuccess(SiteConfig bean) {
                setCityData(isClick, bean);
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    private void setCityData(boolean isClick, SiteConfig bean) {
        mRootColumnID = bean.getRootColumnID();
        mCitysData = bean.getCitysKey();
        mCitysValue = bean.getCitysValue();
        if (isClick) {
            showCitysPop();
        }
        // With a cached location, the first city value contained in it wins. For the location
        // "North Bay" and the values ["South", "Bay"], index 1 is chosen. When no value matches,
        // nothing is loaded or saved.
        String locationCity = ACache.get(ReadApplication.getInstance()).getAsString("file_name_city_location");
        if (!TextUtils.isEmpty(locationCity)) {
            for (int i = 0; i < mCitysValue.size(); i++) {
                String localcity = mCitysValue.get(i);
                if (locationCity.contains(localcity)) {
                    // The search page is null when the config arrives before the tabs exist; the
                    // city is then neither shown nor saved.
                    if (mSearchFragment != null) {
                        setTabTitle(localcity);
                        mSearchFragment.getNetData(localcity, bean.getRootColumnID());
                        saveCity(i);
                    }
                    break;
                }
            }
        } else {
            // Without a cached location the first city is used, which needs at least one city
            // value.
            String item = mCitysValue.get(0);
            if (mSearchFragment != null) {
                setTabTitle(item);
                mSearchFragment.getNetData(item, bean.getRootColumnID());
                saveCity(0);
            }
        }
    }

    /**
     * Renames the first tab whose column ID is 16 and redraws the tab strip. Does nothing before
     * any columns are set or when no such column exists.
     */
    private void setTabTitle(String address) {
        if (mColumnsData == null) {
            return;
        }
        for (int i = 0; i < mColumnsData.size(); i++) {
            int columnID = mColumnsData.get(i).getColumnID();
            if (columnID == 16) {
                mAdapter.setTitleText(i, address);
                mTablayout.notifyDataSetChanged();
                break;
            }
        }
    }

    private void showCitysPop() {
        // Created on first use with the city keys known at that moment, then reused for later
        // reselects.
        if (customCityPopWindow == null) {
            customCityPopWindow = new CustomCityPopWindow().build(mActivity, this).setData(mCitysData);
        }
        customCityPopWindow.show(mTablayout);
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        if (bundle.containsKey("intent_cid")) {
            mCid = bundle.getInt("intent_cid");
        }
    }

    @Override
    protected void initNet() {
        // Read before the request so that onSuccess can tell a first load from later ones.
        subColumnsStr = SpColumnsHelper.getSubColumnsMessage(mActivity);
        GetColumnsPresentImp mPresent = new GetColumnsPresentImp();
        mPresent.getColumns(mCid, this);

    }

    @Override
    public void onSuccess(FirstLevelColumn bean) {
        columns = bean.getColumns();
        // The response is serialized so it can be compared with the copy cached for this column
        // id, and then replace it.
        String json = mGson.toJson(bean);
        if (TextUtils.isEmpty(subColumnsStr)) {
            setColumnData(columns);
            SpColumnsHelper.saveSubColumnsMessage(mActivity, columns, null);
            if (mLoadColumnDatalistener != null) mLoadColumnDatalistener.loadColumnDataSuccess(columns);
        } else {
            // With a saved user list, the helper first reconciles the server columns with it, and
            // the saved list is then read back.
            SpColumnsHelper.compareServiceAndLocal(mActivity, columns);
            List<ColumnsBean> subColumnsList = SpColumnsHelper.getSubColumnsList(mActivity);
            if (subColumnsList != null) {
                ACache aCache = ACache.get(mActivity);
                String asString = aCache.getAsString("file_name_column_cache_" + mCid);
                List<ColumnsBean> oldList = subColumnsList;
                // Only a response that differs from the last cached one sends the saved list
                // through setListOrder; an unchanged response keeps the list as saved.
                if (!json.equals(asString)) {
                    oldList = SpColumnsHelper.setListOrder(subColumnsList);
                }
                // Location sub-column names are reset from the server columns before the list is
                // shown, saved and reported.
                List<ColumnsBean>  newList = SpColumnsHelper.resetLocationSubColumnName(oldList, bean.getColumns());

                setColumnData(newList);
                SpColumnsHelper.saveSubColumnsMessage(mActivity, newList, null);
                if (mLoadColumnDatalistener != null) mLoadColumnDatalistener.loadColumnDataSuccess(newList);
            } else {
                setColumnData(columns);
                SpColumnsHelper.saveSubColumnsMessage(mActivity, columns, null);
                if (mLoadColumnDatalistener != null) mLoadColumnDatalistener.loadColumnDataSuccess(columns);
            }
        }

        // Cached only after the comparison above, so that comparison always sees the previous
        // response. loadCache reads this entry.
        ACache.get(mActivity).put("file_name_column_cache_" + mCid, json);
    }

    private void setColumnData(List<ColumnsBean> columns) {
        if (columns == null || columns.isEmpty()) {
            return;
        }
        mColumnsData = columns;
        // The first column goes to the application even when the fragment is no longer added and
        // the pages are not rebuilt.
        ReadApplication.getInstance().setmFistColumn(mColumnsData.get(0));
        if (!isAdded()) return;
        // A new adapter on every call, so an event reload rebuilds all pages; the old pages are
        // removed first, or a page keeping its place and title would be found again. Offscreen
        // limit 1 keeps one page on each side alive.
        HomeViewPagerAdapter oldAdapter = mAdapter;
        mAdapter = new HomeViewPagerAdapter(getChildFragmentManager());
        addTabFragments(columns);
        if (oldAdapter != null) {
            mViewPager.setAdapter(null);
            FragmentTransaction oldPages = getChildFragmentManager().beginTransaction();
            for (Fragment page : oldAdapter.getFragments()) {
                if (page.isDetached()) oldPages.remove(page);
            }
            oldPages.commitNowAllowingStateLoss();
        }
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOffscreenPageLimit(1);
        mTablayout.setViewPager(mViewPager);
        // ViewPager does not report the initial page to its page listeners, so the first tab is
        // selected and its page given the visible hint here.
        mTablayout.onPageSelected(0);
        mAdapter.getItem(0).setUserVisibleHint(true);
    }

    /**
     * Picks a page type per column in this order: ID 16 gets the search page, then the name "环境号"
     * or ID 10, then a name ending in "订阅" or ID 528, and anything else gets a plain article list.
     * Each page gets its column ID under "intent_cid". For IDs 3, 16 and 528 the pages are an
     * article list, the search page and a subscription list.
     */
    private void addTabFragments(List<ColumnsBean> columns) {
        for (int i = 0; i < columns.size(); i++) {
            ColumnsBean columnsBean = columns.get(i);
            String columnName = columnsBean.getColumnName();
            int columnID = columnsBean.getColumnID();
            Bundle bundle = new Bundle();
            bundle.putInt("intent_cid", columnID);
            if (columnID == 16) {//特殊交互列表页
                mSearchFragment = SearchKeyWordFragment.newInstance(bundle);
                mAdapter.addFragment(mSearchFragment, columnName);
                //判断一下有没有归属区域列表数据
                if (mCitysData == null) {
                    // With isClick false, no popup opens; the city is chosen from the cached
                    // location once the config arrives.
                    getNetCitysData(false);
                    Loger.e("123", "------------无城市数据");
                } else {
                    Loger.e("123", "------------有城市数据");
                    // The just-created fragment keeps the city and loads it once its view exists.
                    String cityDataJson = ACache.get(ReadApplication.getInstance()).getAsString("file_name_city_location_select");
                    if (!TextUtils.isEmpty(cityDataJson)) {
                        LocationColumnData data = mGson.fromJson(cityDataJson, LocationColumnData.class);
                        // setTabTitle finds this tab because mColumnsData already holds the new
                        // list and mAdapter is the adapter being filled.
                        setTabTitle(data.getValue());
                        mSearchFragment.getNetData(data.getValue(), data.getRootID());
                    }
                }
            } else if (columnName.equals("环境号") || columnID == 10) {//环境号
                WorkerNumberFragment workFragment = WorkerNumberFragment.newInstance(bundle);
                mAdapter.addFragment(workFragment, columnName);
            } else if (columnName.endsWith("订阅") || columnID == 528) {//订阅Fragment
                SubscribArticleListFragment subscribArticleListFragment = SubscribArticleListFragment.newInstance(bundle);
                mAdapter.addFragment(subscribArticleListFragment, columnName);
            } else {
                ArticleListFragment articleListFragment = ArticleListFragment.newInstance(bundle);
                mAdapter.addFragment(articleListFragment, columnName);
            }
        }
    }


    @Override
    public void onFail(String errorMsg) {
        // The cached columns are shown before the message, so a failed refresh still shows tabs if
        // a response was ever cached.
        loadCache();
        ToastUtils.showShort(mActivity, errorMsg);
    }

    private void loadCache() {
        String json = ACache.get(mActivity).getAsString("file_name_column_cache_" + mCid);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        FirstLevelColumn bean = mGson.fromJson(json, FirstLevelColumn.class);
        // Replaying through onSuccess runs the same merge and writes this same JSON back to the
        // cache.
        onSuccess(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoadHomeColumns(MessageEvent.ReLoadHomeColumns mColumns) {
        Loger.e("123", "收到更新homefragment的消息--------------");
        // Rebuilds the tabs from the event's list on the main thread. Unlike onSuccess, it neither
        // saves the list nor calls the load listener.
        setColumnData(mColumns.getmColumns());
    }


    @Override
    public void click(int key) {
        // key is the popup position, used as an index into the city values. It is ignored until
        // the site config has been loaded.
        if (mCitysValue != null) {
            String item = mCitysValue.get(key);
            Loger.e("123", "----------选择城市为--------" + item);
            if (mSearchFragment != null) {
                setTabTitle(item);
                mSearchFragment.getNetData(item, mRootColumnID);
                saveCity(key);
            }
        }

    }

    /**
     * The shown city, restored when the tabs are built again.
     */
    private void saveCity(int index) {
        LocationColumnData data = new LocationColumnData();
        // Key and value come from the same index and are stored as JSON together with the root
        // column ID.
        data.setKey(mCitysData.get(index));
        data.setValue(mCitysValue.get(index));
        data.setRootID(mRootColumnID);
        ACache.get(ReadApplication.getInstance()).put("file_name_city_location_select", mGson.toJson(data));
    }

    /**
     * Called with the shown column list after each network or cached load, but not after event
     * reloads.
     */
    public interface onLoadColumnDataSuccess {
        void loadColumnDataSuccess(List<ColumnsBean> mData);
    }

    public void selectTab(int position) {
        // Does nothing before the view is bound.
        if (mTablayout != null) {
            mTablayout.setCurrentTab(position);
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_home;
    }
}
