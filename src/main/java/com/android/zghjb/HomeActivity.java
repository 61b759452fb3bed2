/*
 * Builds the app's main screen: the bottom tabs come from the remote config's bottom channels, or
 * from a local string array when there is no config, and are kept in the shared AppDateCommon
 * parentColumns list. Tapping a tab hides the content fragments and shows one chosen by the
 * column's style, creating it once and caching it per column ID (per link URL for web tabs), then
 * rearranges the toolbar for that style. A left drawer holds a CustomColumnFragment whose item
 * clicks select tabs inside the last shown HomeFragment. EventBus handlers for update checks, push
 * messages and WeChat messages fetch article details and route to the matching screen.
 * loadAllColumns must run before the drawer fragment is created, because that step reads the first
 * column's ID.
 */
package com.android.zghjb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.android.zghjb.base.BaseActivity;
import com.android.zghjb.greenhouse.GreenHouseFragment;
import com.android.zghjb.helper.AppDateCommon;
import vellavio.android.com.depends.cache.ACache;
import com.android.zghjb.home.NewColumn;
import com.android.zghjb.home.listener.ArticleRouteListener;
import com.android.zghjb.home.listener.ScrollFirstTabListener;
import com.android.zghjb.home.present.ArticleDetailPresent;
import com.android.zghjb.home.view.CustomColumnFragment;
import com.android.zghjb.home.view.HomeFragment;
import com.android.zghjb.umeng.UmengMessageBean;
import com.android.zghjb.user.UserCenterFragment;
import com.android.zghjb.utils.BindEventBus;
import vellavio.android.com.depends.utils.Loger;
import com.android.zghjb.utils.MessageEvent;
import com.android.zghjb.web.WebViewFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vellavio.android.com.depends.bean.Address;
import vellavio.android.com.depends.bean.AppConfig;
import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.ArticleDetail;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.utils.AppColorUtils;
import vellavio.android.com.depends.utils.StatusBarUtil;
import vellavio.android.com.depends.utils.ToastUtils;
import vellavio.android.com.live.player_aliba.utils.SharedPreferencesUtil;
import vellavio.android.com.live.ui.LiveFragment;

@BindEventBus
public class HomeActivity extends BaseActivity implements ScrollFirstTabListener {
    @BindView(R.id.image_a)
    ImageView mImageA;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.navigation_bottom)
    LinearLayout mBottomNavigation;
    @BindView(R.id.frame_content)
    FrameLayout mContentView;
    @BindView(R.id.image_back)
    ImageView mImageBack;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.image_date)
    ImageView mImageDate;
    @BindView(R.id.image_camera)
    TextView mImageCamera;
    @BindView(R.id.linear_search)
    LinearLayout mLinearSearch;
    @BindView(R.id.image_ok)
    ImageView mImageOk;
    /**
     * 首页
     * 新闻
     */
    private HomeFragment homeFragment;
    /**
     * Caches one fragment per column ID so that switching back to a tab reuses the fragment and
     * its state instead of adding a second copy to frame_content; the other maps follow the same
     * rule.
     */
    private HashMap<Integer, HomeFragment> HomeFragmentMap = new HashMap<>();
    /**
     * 直播
     */
    private HashMap<Integer, LiveFragment> LiveFragmentMap = new HashMap<>();
    private HashMap<Integer, GreenHouseFragment> GreenHouseFragmentMap = new HashMap<>();
    /**
     * Web tabs are keyed by link URL rather than column ID, so two web tabs with the same link, or
     * both without one, share a single fragment.
     */
    private HashMap<String, WebViewFragment> WebViewFragmentMap = new HashMap<>();

    private HashMap<Integer, UserCenterFragment> UserCenterFragmentMap = new HashMap<>();

    /**
     * The drawer's column list, kept so that closing the drawer and HomeFragment callbacks can ask
     * it to refresh.
     */
    private CustomColumnFragment mFragment;
    /**
     * Reassigned by every showFragment call; it only holds the transaction being built for the
     * current tab switch.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Static, so other classes can read the measured height of a bottom tab item; it stays 0 until
     * the posted measurement in initBottomTab has run.
     */
    public static int mNavigationHeight;
    /**
     * Time of the last back press that showed the exit toast; 0 until the first press, so the
     * first press always shows the toast.
     */
    private long mExitTime;
    /**
     * Points at the same list as AppDateCommon's parentColumns, so tab index i means the same
     * column in both places.
     */
    private ArrayList<NewColumn> parentColumns;
    /**
     * 选择城市
     */
    private String mSelectedCityName;

    @Override
    protected int getLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.app_name);
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        parseIntent("onCreate", intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent("onNewIntent", intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);


        // Marks that the app has passed its first launch; other screens read this flag from the
        // same preferences file.
        SharedPreferencesUtil.newInstance(this, "file_name_sp");
        SharedPreferencesUtil.saveBoolean("sp_key_isfirst", false);

        //1.加载所有栏目
        if (savedInstanceState != null) {
            // After recreation the FragmentManager restores the old tab fragments, but the cache
            // maps start empty, so showFragment would add new copies on top of them. Removing
            // every fragment in frame_content with commitNow finishes that removal before
            // loadAllColumns adds the first tab again.
            FragmentTransaction restoredTabs = getSupportFragmentManager().beginTransaction();
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored.getId() == R.id.frame_content) {
                    restoredTabs.remove(restored);
                }
            }
            restoredTabs.commitNow();
        }
        loadAllColumns();

        FragmentManager fm = getSupportFragmentManager();
        // On recreation the restored drawer fragment is found here and reused; a new one is only
        // built when none exists.
        mFragment = (CustomColumnFragment) fm.findFragmentById(R.id.framelayout);
        if (mFragment == null) {
            // Needs at least one column from loadAllColumns; an empty list throws
            // IndexOutOfBoundsException.
            int column_ID = AppDateCommon.getInstance().parentColumns.get(0).columnID;
            Bundle bun = new Bundle();
            bun.putSerializable("intent_cid", column_ID);
            mFragment = CustomColumnFragment.newInstance(bun, new CustomColumnFragment.onCloseDrawerLayoutlistener() {
                @Override
                public void closeDrawerLayout() {
                    mDrawerLayout.closeDrawer(Gravity.LEFT);
                }

                @Override
                public void clickItem(int position) {
                    if (null != homeFragment) {
                        // Acts on whichever HomeFragment was shown last, since showFragment
                        // updates homeFragment only for home and news tabs.
                        homeFragment.selectTab(position);
                    }
                }
            });
            fm.beginTransaction()
                    .add(R.id.framelayout, mFragment)
                    .commit();
        }

        //设置drawerLayout左边的拖动范围为15%
        setDrawerLeftEdgeSize(this, mDrawerLayout, 0.15f);

        //侧拉抽屉菜单关闭后回调刷新列表
        mDrawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                if (null != mFragment) {
                    // Refreshes the drawer's column data every time the drawer finishes closing,
                    // so edits made in the drawer reach the home columns.
                    mFragment.refreshHomeColumnData();
                }
            }
        });

    }

    /**
     * 2.加载所有栏目
     */
    public void loadAllColumns() {
        // A saved city, stored as JSON, replaces the first column's ID and name source in both
        // branches below.
        String selectCity = ACache.get(this).getAsString("file_name_city_select");

        AppConfig appConfig = getConfigInfo();
        if (appConfig != null && appConfig.getConfig() != null && appConfig.getConfig().getBottomChannels() != null) {
            List<AppConfig.ConfigBean.BottomChannelsBean> bottomChannels = appConfig.getConfig().getBottomChannels();
            // The shared list is cleared before refilling, so calling this again rebuilds the tabs
            // without duplicates.
            AppDateCommon.getInstance().parentColumns.clear();
            for (int i = 0; i < bottomChannels.size(); i++) {
                AppConfig.ConfigBean.BottomChannelsBean bean = bottomChannels.get(i);
                String icon2 = bean.getIcon1();
                // The column's icon2 takes the channel's icon1 and icon1 takes icon2; the tab code
                // shows icon2 for the selected tab and icon1 for the others.
                String icon1 = bean.getIcon2();
                String key = bean.getKey();
                String name = bean.getName();
                // Trimmed because showFragment and setToolBarView match the style against exact
                // strings.
                String type = bean.getType().trim();
                NewColumn column = new NewColumn();
                if (!TextUtils.isEmpty(key)) {
                    // A key containing "http" is a link for a web tab. Otherwise it must be a
                    // numeric column ID, so a key "12" gives columnID 12, and a non-numeric key
                    // throws NumberFormatException. An empty key leaves both ID and link as
                    // NewColumn sets them.
                    if (key.contains("http")) {
                        column.linkUrl = key;
                    } else if (!TextUtils.isEmpty(selectCity) && i == 0) {
                        // Only the first channel is replaced: with a saved city whose cid is 88,
                        // tab 0 gets columnID 88 whatever its key says, and the city name is kept
                        // in mSelectedCityName.
                        Address.CitysBean bean1 = new Gson().fromJson(selectCity, Address.CitysBean.class);
                        column.columnID = bean1.getCid();
                        mSelectedCityName = bean1.getName();
                    } else {
                        column.columnID = Integer.parseInt(key);
                    }
                }
                column.columnName = name;
                column.icon1 = icon1;
                column.icon2 = icon2;
                column.columnStyle = type;
                AppDateCommon.getInstance().parentColumns.add(column);
            }
        } else {
            String[] columns = getResources().getStringArray(R.array.column_from_local_data);
            AppDateCommon.getInstance().parentColumns.clear();
            for (int i = 0; i < columns.length; i++) {
                // Each entry is "name,id,image,style". For example "News,5,pic,news" gives
                // columnName News, columnID 5, imgUrl pic and style news. An entry with fewer than
                // four parts throws ArrayIndexOutOfBoundsException, and a non-numeric id throws
                // NumberFormatException.
                String[] split = columns[i].split(",");
                NewColumn column = new NewColumn();
                column.columnName = split[0];
                if (!TextUtils.isEmpty(selectCity) && i == 0) {
                    Address.CitysBean bean = new Gson().fromJson(selectCity, Address.CitysBean.class);
                    column.columnID = bean.getCid();
                    mSelectedCityName = bean.getName();
                } else {
                    column.columnID = Integer.parseInt(split[1]);
                }
                column.imgUrl = split[2];
                column.columnStyle = split[3];
                AppDateCommon.getInstance().parentColumns.add(column);
            }
        }

        //初始化底部状态
        initBottomTab(AppDateCommon.getInstance().parentColumns);
    }

    /**
     * 初始化底部状态
     */
    private void initBottomTab(ArrayList<NewColumn> parentColumns) {
        this.parentColumns = AppDateCommon.getInstance().parentColumns;

        int id = mBottomNavigation.getChildCount();

        List<Object> leftTabInfoDatas = new ArrayList<>();
        List<Object> rightTabInfoDatas = new ArrayList<>();

        //先删除之前的view，然后进行添加
        if (id != 0) {
            mBottomNavigation.removeAllViews();
        }

        for (int i = 0; i < this.parentColumns.size(); i++) {
            NewColumn newColumn = this.parentColumns.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.home_navigation_bottom_item, mBottomNavigation, false);
            LinearLayout childView = view.findViewById(R.id.ll_navigation_bottom_item_news);
            // The index is stored as a string tag and parsed back in the click listener, so each
            // item reports its own position.
            childView.setTag(i + "");
            ImageView imgIcon = childView.findViewById(R.id.img_navigation_bottom_item_icon);
            TextView tvTitle = childView.findViewById(R.id.tv_navigation_bottom_item_title);
            if (getConfigInfo() == null || getConfigInfo().getConfig() == null) {
                // Without config, icons are looked up by name: tab 0 uses drawable ic_home_1 and
                // ic_home_1_select. getIdentifier returns 0 when no such drawable exists.
                String unselectIcon = "ic_home_" + (i + 1);
                String selectIcon = "ic_home_" + (i + 1) + "_select";
                int unselectId = this.getResources().getIdentifier(unselectIcon, "drawable", this.getPackageName());
                int selectId = this.getResources().getIdentifier(selectIcon, "drawable", this.getPackageName());
                imgIcon.setImageResource(i == 0 ? selectId : unselectId);
                // The resolved IDs are stored on the column so setSelectBottomNavigation can swap
                // icons without looking them up again.
                newColumn.localIcon1 = unselectId;
                newColumn.localIcon2 = selectId;
            } else {
                // With config, tab 0 starts selected and loads icon2; every other tab loads icon1.
                if (i == 0) {
                    Glide.with(this).asBitmap()
                            .load(newColumn.icon2)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imgIcon);
                } else {
                    Glide.with(this).asBitmap()
                            .load(newColumn.icon1)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imgIcon);
                }

            }
            tvTitle.setTextColor(i == 0 ? AppColorUtils.getThemeColor() : getResources().getColor(R.color.gray));
            if (i == 0) {
                // Shows the first tab's fragment while the bar is being built, so the screen is
                // never empty after the columns load.
                showFragment(i);
            }
            tvTitle.setText(newColumn.columnName);
            childView.setOnClickListener(v -> {
                int index = Integer.parseInt(childView.getTag().toString());

                showFragment(index);
                //添加选择效果
                setSelectBottomNavigation(this.parentColumns, index);
            });
            mBottomNavigation.addView(view);
            // Posted so the height is read after layout; before that getHeight returns 0. Each
            // item overwrites the static value.
            childView.post(() -> {
                mNavigationHeight = childView.getHeight();
            });

        }

    }

    /**
     * Restyles every tab, not just the old and new ones: the clicked index gets the selected icon
     * and the theme color, and all others get the normal icon and gray. Child i of the bar must
     * belong to column i.
     */
    private void setSelectBottomNavigation(ArrayList<NewColumn> parentColumns, int clickIndex) {
        for (int i = 0; i < parentColumns.size(); i++) {
            NewColumn newColumn = parentColumns.get(i);
            ImageView imgBottom = mBottomNavigation.getChildAt(i).findViewById(R.id.img_navigation_bottom_item_icon);
            TextView tvBottomTitle = mBottomNavigation.getChildAt(i).findViewById(R.id.tv_navigation_bottom_item_title);
            // Uses the same config check as initBottomTab, so the icon source matches how the bar
            // was built.
            if (getConfigInfo() == null || getConfigInfo().getConfig() == null) {
                imgBottom.setImageResource(i == clickIndex ? newColumn.localIcon2 : newColumn.localIcon1);
            } else {
                if (i == clickIndex) {
                    Glide.with(HomeActivity.this).asBitmap()
                            .load(newColumn.icon2)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imgBottom);
                } else {
                    Glide.with(HomeActivity.this).asBitmap()
                            .load(newColumn.icon1)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imgBottom);
                }

            }
            tvBottomTitle.setTextColor(i == clickIndex ? AppColorUtils.getThemeColor() : getResources().getColor(R.color.gray));
        }

    }


    /**
     * 显示碎片
     *
     * @param i 底部栏目的位置
     */
    private void showFragment(int i) {
        // The FragmentManager keeps restored or cached fragments. Each tab switch hides everything
        // and then shows or adds one fragment in a single transaction.
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();

        //先隐藏fragment，在进行分支判断
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int k = 0; k < fragments.size(); k++) {
            Fragment fragment = fragments.get(k);
            // The drawer's CustomColumnFragment lives in a different container and is skipped, so
            // switching tabs never hides the drawer content.
            if (!(fragment instanceof CustomColumnFragment)) {
                fragmentTransaction.hide(fragmentManager.getFragments().get(k));
            }
        }

        NewColumn selectColumn = this.parentColumns.get(i);
        Bundle bun = new Bundle();
        // Each new tab fragment receives its column ID under "intent_cid".
        bun.putInt("intent_cid", selectColumn.columnID);
        String columnStyle = selectColumn.columnStyle;
        Fragment fragment = null;
        // The style must match one of these cases exactly. Otherwise fragment stays null and no
        // tab fragment is shown.
        switch (columnStyle) {
            case "home":
            case "news": {
                //新闻
                fragment = HomeFragmentMap.get(selectColumn.columnID);
                if (null == fragment) {
                    // The callback has the drawer fragment reload its list when the home columns
                    // change, which ties HomeFragment to mFragment.
                    fragment = HomeFragment.newInstance(bun, columns -> {
                        mFragment.initListData();
                    });
                    ((HomeFragment) fragment).setScrollListener(this);
                    HomeFragmentMap.put(selectColumn.columnID, (HomeFragment) fragment);

                    // Tagged with the column name so the FragmentManager can find the fragment
                    // later.
                    fragmentTransaction.add(R.id.frame_content, fragment, selectColumn.columnName);
                }
                fragmentTransaction.show(fragment);
                homeFragment = (HomeFragment) fragment;
                break;
            }
            case "live": { //直播
                fragment = LiveFragmentMap.get(selectColumn.columnID);
                if (null == fragment) {
                    // Built by class name through getInstance instead of a factory method.
                    fragment = (LiveFragment) getInstance("vellavio.android.com.live.ui.LiveFragment");
                    fragment.setArguments(bun);
                    LiveFragmentMap.put(selectColumn.columnID, (LiveFragment) fragment);

                    fragmentTransaction.add(R.id.frame_content, fragment, selectColumn.columnName);
                }
                mTitleText.setText(selectColumn.columnName);
                fragmentTransaction.show(fragment);
                break;
            }
            case "greenbar": {
                fragment = GreenHouseFragmentMap.get(selectColumn.columnID);
                if (null == fragment) {
                    fragment = GreenHouseFragment.newInstance(bun);
                    GreenHouseFragmentMap.put(selectColumn.columnID, (GreenHouseFragment) fragment);

                    fragmentTransaction.add(R.id.frame_content, fragment, selectColumn.columnName);
                }
                mTitleText.setText(selectColumn.columnName);
                fragmentTransaction.show(fragment);
                break;
            }
            case "web": {
                fragment = WebViewFragmentMap.get(selectColumn.linkUrl);
                if (null == fragment) {
                    // A web tab without a link falls back to a fixed page; the fragment reads its
                    // address from "intent_url".
                    if (TextUtils.isEmpty(selectColumn.linkUrl)) {
                        bun.putString("intent_url", "http://res.paper.example/h5/epaper.html?id=1");
                    } else {
                        bun.putString("intent_url", selectColumn.linkUrl);
                    }
                    fragment = WebViewFragment.newInstance(bun);
                    WebViewFragmentMap.put(selectColumn.linkUrl, (WebViewFragment) fragment);
                    fragmentTransaction.add(R.id.frame_content, fragment, selectColumn.columnName);
                }
                mTitleText.setText(selectColumn.columnName);
                fragmentTransaction.show(fragment);
                break;
            }

            case "user": {   //个人中心
                fragment = UserCenterFragmentMap.get(selectColumn.columnID);
                if (null == fragment) {
                    fragment = UserCenterFragment.newInstance(bun);
                    UserCenterFragmentMap.put(selectColumn.columnID, (UserCenterFragment) fragment);

                    fragmentTransaction.add(R.id.frame_content, fragment, selectColumn.columnName);
                }
                fragmentTransaction.show(fragment);
                ((UserCenterFragment) fragment).refreshIntegral();
                break;
            }
        }

        //加载fragment懒加载
        if (null != fragment) {
            // Tells lazily loading fragments that they are now visible so they can load their
            // data; it is skipped when no case matched.
            fragment.setUserVisibleHint(true);
        }
        // Allows a tab switch after the activity state has been saved without throwing; the change
        // may then be lost if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();

        //3.底部根据选择的项,设置toolbar
        setToolBarView(selectColumn.columnStyle);
    }


    private void setToolBarView(String columnStyle) {
        // Every toolbar child is hidden first, and each style then makes visible only its own
        // views. An unknown style leaves all children hidden and the toolbar's visibility
        // unchanged.
        setToolBarAllChildViewGone();

        switch (columnStyle) {
            case "home":  //首页
            case "news":
                // Home and news hide the toolbar title area and show the logo, search, camera and
                // date views.
                setToolBarVisible(false);
                StatusBarUtil.setColor(this, AppColorUtils.getTitleBarBgColor(), 0);
                mImageA.setVisibility(View.VISIBLE);
                mLinearSearch.setVisibility(View.VISIBLE);
                mImageCamera.setVisibility(View.VISIBLE);
                mImageDate.setVisibility(View.VISIBLE);
                break;
            case "live":  //直播
                setToolBarVisible(true);
                StatusBarUtil.setColor(this, AppColorUtils.getTitleBarBgColor(), 0);
                mTitleText.setVisibility(View.VISIBLE);
                mImageCamera.setVisibility(View.GONE);
                break;
            case "web":
                setToolBarVisible(true);
                StatusBarUtil.setColor(this, AppColorUtils.getTitleBarBgColor(), 0);
                mTitleText.setVisibility(View.VISIBLE);
                mImageCamera.setVisibility(View.VISIBLE);
                mImageCamera.setVisibility(View.GONE);
                break;

            case "user":  //个人信息
                setToolBarVisible(false);
                StatusBarUtil.setColor(this, AppColorUtils.getTitleBarBgColor(), 0);
                break;
            case "greenbar":
                setToolBarVisible(true);
                StatusBarUtil.setColor(this, AppColorUtils.getTitleBarBgColor(), 0);
                mTitleText.setVisibility(View.VISIBLE);
                mImageCamera.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared video player with the activity; onResume resumes it.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
        // Sets dark status bar icons. setSystemUiVisibility replaces the whole flag set, so any
        // other system UI flags on the decor view are cleared each time the activity resumes.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onScrollLeft() {
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The video player gets the first chance to handle back, for example to leave its own
            // fullscreen mode.
            if (Jzvd.backPress()) {
                return true;
            }
            if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                mDrawerLayout.closeDrawer(Gravity.LEFT);
            } else if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast toast = Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT);
                toast.show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Back is always consumed here, so the default back handling never runs while this
            // activity is in front.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 版本升级提醒
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateVersion(MessageEvent.CheckUpdateVersion updateVersion) {
        Log.d("123", "首页接受到版本升级提醒,弹出更新提示");
        // The sticky event is removed once handled, so it is not delivered again when the activity
        // re-registers, for example after recreation.
        MessageEvent.CheckUpdateVersion messageEvent = EventBus.getDefault().getStickyEvent(MessageEvent.CheckUpdateVersion.class);
        if (null != messageEvent) {
            EventBus.getDefault().removeStickyEvent(messageEvent);
        }

        checkVersion();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void clickPushMessageOpenNewsDetails(MessageEvent.PushMessageOpenNews pushMessageOpenNews) {
        Log.d("123", "点击推送,打开新闻详情页面");
        // Cleared for the same reason as above: a sticky push would otherwise open the article
        // again on every new registration.
        MessageEvent.PushMessageOpenNews messageEvent = EventBus.getDefault().getStickyEvent(MessageEvent.PushMessageOpenNews.class);
        if (null != messageEvent) {
            EventBus.getDefault().removeStickyEvent(messageEvent);
        }

        //跳转
        Article article = pushMessageOpenNews.getArticle();
        // Routes the pushed article to the screen that matches it.
        new ArticleRouteListener(article).onClick(HomeActivity.this);
    }

    /**
     * 改变drawerlayout 的拖动范围大小
     *
     * @param displayWidthPercentage 拖动范围百分比，取值0-1
     */
    private void setDrawerLeftEdgeSize(Activity activity, DrawerLayout drawerLayout, float displayWidthPercentage) {
        // Returns without change on null input; the edge width is set through reflection on
        // DrawerLayout's left drag helper.
        if (activity == null || drawerLayout == null) return;
        try {
            // 找到 ViewDragHelper 并取出私有成员变量 mEdgeSize
            Field mLeftDragger = drawerLayout.getClass().getDeclaredField("mLeftDragger");
            mLeftDragger.setAccessible(true);
            ViewDragHelper leftDraggerObj = (ViewDragHelper) mLeftDragger.get(drawerLayout);

            Field mEdgeSize = leftDraggerObj.getClass().getDeclaredField("mEdgeSize");
            mEdgeSize.setAccessible(true);
            int edgeSize = mEdgeSize.getInt(leftDraggerObj);

            // 设置新的边缘大小
            Point displaySize = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(displaySize);
            // The edge can only grow: on a 1080 px wide display 0.15 gives 162 px, which replaces
            // the default only if the default is smaller.
            mEdgeSize.setInt(leftDraggerObj, Math.max(edgeSize, (int) (displaySize.x * displayWidthPercentage)));

        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Not sticky, so it only gets push messages posted while the activity is registered; the
     * sticky handler below covers pushes posted before that.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void getUmengPushMsg(MessageEvent.NotifyHomeGetUmengPushMsg_OnLine event) {
        Loger.e("123", "-------------收到消息---------12");
        UmengMessageBean.ExtraBean extra = event.getBean();
        if (null == extra) {
            return;
        }
        // The article ID arrives as text; a non-numeric aid throws NumberFormatException.
        getNetArticle(Integer.parseInt(extra.getAid()));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getUmengPushMsgSticky(MessageEvent.NotifyHomeGetUmengPushMsg_OffLine event) {
        Loger.e("123", "-------------收到消息---------100");
        UmengMessageBean.ExtraBean extra = event.getBean();
        if (null == extra) {
            return;
        }
        MessageEvent.NotifyHomeGetUmengPushMsg_OffLine stickyEvent = EventBus.getDefault().getStickyEvent(MessageEvent.NotifyHomeGetUmengPushMsg_OffLine.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
        getNetArticle(Integer.parseInt(extra.getAid()));
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void fromWXAppDie(MessageEvent.WXMsgAppDie wxMsg) {  //app死掉状态下,接收微信消息
        // The event is removed before use, so a message that arrives while the app is not running
        // opens its target only once.
        EventBus.getDefault().removeStickyEvent(wxMsg);
        getArticle(wxMsg.id, wxMsg.type);
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void fromWXAppAlive(MessageEvent.WXMsgAppAlive wxMsg) {
        EventBus.getDefault().removeStickyEvent(wxMsg);
        getArticle(wxMsg.id, wxMsg.type);
    }

    /**
     * The type decides the target: "live" and "special" open those screens with the ID as a
     * number, "url" treats the ID itself as a web address, and any other type, null included,
     * loads a normal article. An empty ID does nothing.
     */
    private void getArticle(String id, String type) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (Objects.equals(type, "live")) {
            ActivityUtils.routeLiveDetailsActivity(this, Integer.parseInt(id));
        } else if (Objects.equals(type, "special")) {
            ActivityUtils.routesSpecialActivity(this, null, Integer.parseInt(id), false);
        } else if (Objects.equals(type, "url")) {
            ActivityUtils.routeLinkWebviewActivity(this, id);
        } else {
            getNetArticle(Integer.parseInt(id));
        }
    }

    private void getNetArticle(int id) {
        // Loads the article details from the network and routes only after they arrive; a failure
        // shows the error text as a toast.
        new ArticleDetailPresent().getArticleDetail(id, new RequestCallback<ArticleDetail>() {
            @Override
            public void onSuccess(ArticleDetail result) {
                // A file ID of 0 means no valid article came back, so the user gets a message
                // instead of a broken detail page.
                if (result.getFileID() == 0) {
                    ToastUtils.showShort(HomeActivity.this, "未获取到有效的稿件信息!");
                    return;
                }
                // Only the listed detail fields are copied onto the Article, and
                // ArticleRouteListener chooses the detail screen from them.
                Article article = new Article();
                article.setFileID(result.getFileID());
                article.setArticleUrl(result.getArticleUrl());
                article.setColumnID(result.getColumnID());
                article.setColumnName(result.getColumnName());
                article.setAbstractX(result.getAbstractX());
                article.setArticleType(result.getArticleType());
                article.setCountDiscuss(result.getCountDiscuss());
                article.setPic1(result.getPic1());
                article.setPic2(result.getPic2());
                article.setPic3(result.getPic3());
                article.setTitle(result.getTitle());
                new ArticleRouteListener(article).onClick(HomeActivity.this);
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.showShort(HomeActivity.this, errMsg);
            }
        });
    }

}
