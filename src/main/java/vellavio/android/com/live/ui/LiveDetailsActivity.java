/*
 * Runs one live-broadcast detail screen in two modes chosen by the "forecast_page" extra: a
 * preview with the start time, a cover image and a reserve toggle, or a player that shows the live
 * stream or the replay. Both modes share a tab bar and pager (summary, chat room, live room), a
 * comment box and a like button. The topic request in initNet returns through loadData, which
 * picks the play address, fills the views and passes text to the summary tab. Reservations live in
 * shared preferences as one id list, and a one-minute timer polls live events while the player
 * page is open.
 */
package vellavio.android.com.live.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.widgetview.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vellavio.android.com.depends.DependsApplication;
import vellavio.android.com.depends.bean.Account;
import vellavio.android.com.depends.bean.AppConfig;
import vellavio.android.com.depends.cache.ACache;
import vellavio.android.com.depends.share.ShareHelper;
import vellavio.android.com.depends.share.ShareInfoBean;
import vellavio.android.com.depends.share.UmengShareUtils;
import vellavio.android.com.depends.utils.DateUtils;
import vellavio.android.com.depends.utils.Loger;
import vellavio.android.com.depends.utils.ToastUtils;
import vellavio.android.com.live.R;
import vellavio.android.com.live.adapter.LiveDetailsAdapter;
import vellavio.android.com.live.barrage.BarrageView;
import vellavio.android.com.live.base.LiveBaseActivity;
import vellavio.android.com.live.bean.ChatRoomMessagebean;
import vellavio.android.com.live.bean.ClickCountBean;
import vellavio.android.com.live.bean.ClickZanReturnBean;
import vellavio.android.com.live.bean.CommentBean;
import vellavio.android.com.live.bean.LiveTopicBean;
import vellavio.android.com.live.player_aliba.constants.PlayParameter;
import vellavio.android.com.live.player_aliba.utils.ScreenUtils;
import vellavio.android.com.live.player_aliba.utils.SharedPreferencesUtil;
import vellavio.android.com.live.present.LivePresent;

/**
 * <p>
 * 直播详情页面
 */

public class LiveDetailsActivity extends LiveBaseActivity implements LivePresent.LoadListener<LiveTopicBean>, LivePresent.CommentRuturnListener {

    /**
     * Set from the "is_live" extra; the live stream is chosen in loadData only when this flag and
     * the server's live status agree.
     */
    private boolean isLive;
    /**
     * Live id from the "LIVE_ID" extra; 0 when absent, and then no tab fragments are created and
     * the share action does nothing.
     */
    private int liveID;
    private static final int ID = 14;
    private TextView mTitle;

    private TextView mZanCount;
    private ImageView mBack;
    private ImageView mShareImage;
    private TabLayout mTabLayout;
    private ImageView mSortImage;
    private ViewPager mViewpager;
    /**
     * Selects the preview layout (true) or the player layout (false); initView, loadData and
     * onStart all branch on it.
     */
    public boolean isForeCastPage;
    private LinearLayout mLine;
    private EditText mEditComment;
    private Button mButtonSend;
    private String[] stringArray;
    private ArrayList<String> tablist;
    private ArrayList<String> tabIDlist;
    private ArrayList<Fragment> fragments;
    private LiveDetailsAdapter liveDetailsAdapter;
    private ChatRoomFragment chatRoomFragment;
    private LiveSummaryFragment liveSummaryFragment;
    private LiveRoomFragment liveRoomFragment;
    private RelativeLayout mForecastContent;
    //播放View
    private AliyunVodPlayerView mAliyunVodPlayerView;

    private HeartLayout mHeartLayout;

    private ImageView mClickZan;

    private ImageView mNoUrlImage;

    private RelativeLayout mNoUrlRelative;
    //视频宽高
    private int mVideoWidth = 0;
    /**
     * Set by the player's size callback; only their comparison is used, to mark portrait video.
     */
    private int mVideoHeight = 0;
    private LivePresent livePresent;
    /**
     * Static, so the sort order is shared by every instance of this screen and survives while the
     * process lives.
     */
    public static Boolean SORT_BOOBEAN = false;
    /**
     * Periodic live-event poll started in postEvent; disposed only in onDestroy.
     */
    private Disposable mSubscribe;
    //播放的url
    private String URL;
    /**
     * Holds the play address chosen in loadData; an empty value makes setRequestedOrientation
     * ignore every request.
     */
    private ImageView mZhezhao;
    private ImageView mContentImageView;
    private TextView mTimeText;
    private TextView mYuyueText;
    /**
     * Whether this live id is in the stored reservation list; read in getIntentData and flipped by
     * the reserve button.
     */
    private boolean isYuyue = false;
    private BarrageView mDanMuView;
    /**
     * Latest bullet-comment timer; each addDanmu call replaces it, and onStop disposes whichever
     * is current.
     */
    private Disposable mDanmuSubScribe;
    /**
     * Topic title from loadData; stays null until it arrives, which blocks sharing.
     */
    private String title;

    @Override
    public void getIntentData() {
        // Reads the launch extras and the stored reservation list before any views are bound,
        // because initForeCastView styles the reserve button from isYuyue.
        isLive = getIntent().getBooleanExtra("is_live", false);
        liveID = getIntent().getIntExtra("LIVE_ID", 0);
        isForeCastPage = getIntent().getBooleanExtra("forecast_page", false);

        // Points the preference helper at the reservation file before the read; the same call
        // comes before every read or write of that file.
        SharedPreferencesUtil.newInstance(this, "live_yuyue_file_name");
        String string = SharedPreferencesUtil.getString("live_yuyue_key", "");
        // Reservations are stored as one comma-separated string of ids, for example "12,30,7".
        // Each id is matched whole, with the commas around it.
        if (("," + string + ",").contains("," + liveID + ",")) {
            isYuyue = true;
        } else {
            isYuyue = false;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_livedetails;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initView() {
        Loger.e("123", "-----------initView----------");
        // Page-specific views are bound first. The base runs initNet after all views exist because
        // its callbacks write to them.
        if (isForeCastPage) {
            initForeCastView();
        } else {
            initLiveView();
        }
        // Shared views are bound after the mode-specific ones, and initViewData needs the adapter
        // that initPublicView builds.
        initPublicView();
        initViewData();
    }

    /**
     * Binds the preview views and draws the reserve button from isYuyue, so getIntentData must
     * have run first.
     */
    private void initForeCastView() {
        mZhezhao = findViewById(R.id.iv_zhezhao);
        mContentImageView = findViewById(R.id.content_imageview);
        mForecastContent = findViewById(R.id.forecast_relative);
        mTimeText = findViewById(R.id.tv_time);
        mYuyueText = findViewById(R.id.tv_yuyue);
        ImageView backImage = findViewById(R.id.no_url_back);
        backImage.setOnClickListener(view -> {
            finish();
        });

        if (isYuyue) {
            mYuyueText.setText(getResources().getString(R.string.isyuyue));
            mYuyueText.setBackgroundResource(R.drawable.bg_yuyue_1);
        } else {
            mYuyueText.setText(getResources().getString(R.string.yuyue));
            mYuyueText.setBackgroundResource(R.drawable.bg_yuyue);
        }

        // The button's look is switched first, then the stored list is changed for the old state,
        // and only then is the flag flipped; flipping earlier would store the opposite action.
        mYuyueText.setOnClickListener(view -> {

            if (isYuyue) {
                mYuyueText.setBackgroundResource(R.drawable.bg_yuyue);
                mYuyueText.setText(getResources().getString(R.string.yuyue));
                cancleYuyue(liveID);
            } else {
                mYuyueText.setBackgroundResource(R.drawable.bg_yuyue_1);
                mYuyueText.setText(getResources().getString(R.string.isyuyue));
                clickYuyue(liveID);
            }

            isYuyue = !isYuyue;
        });

        mContentImageView.setVisibility(View.VISIBLE);
        mForecastContent.setVisibility(View.VISIBLE);
        mZhezhao.setVisibility(View.VISIBLE);
    }

    /**
     * Binds the player and the bullet-comment views, sets up the player callbacks and starts the
     * live-event poll.
     */
    private void initLiveView() {
        mAliyunVodPlayerView = findViewById(R.id.aliplayerview);
        mDanMuView = findViewById(R.id.bv_danmu);
        ImageView backImage = findViewById(R.id.no_url_back);
        mNoUrlImage = findViewById(R.id.no_url_image);
        mNoUrlRelative = findViewById(R.id.no_url_relative);
        backImage.setOnClickListener(view -> {
            finish();
        });

        initAliyunPlayerView();
        // The first poll tick fires at once and calls livePresent, which initNet creates.
        postEvent();
    }

    /**
     * Binds the common views, builds the tabs from a string array and creates the pager adapter.
     */
    private void initPublicView() {
        Loger.e("123", "-----------initPublicView----------");
        mBack = findViewById(R.id.iv_back);
        mBack.setVisibility(View.GONE);
        mBack.setOnClickListener(view -> {
            finish();
        });
        mShareImage = findViewById(R.id.share_image);
        mShareImage.setOnClickListener(view -> {
            showMoreShare();
        });
        mTabLayout = findViewById(R.id.tab_view);
        mSortImage = findViewById(R.id.sort_image);
        mViewpager = findViewById(R.id.viewpager);
        mLine = findViewById(R.id.line);
        mEditComment = findViewById(R.id.edit_comment);
        mButtonSend = findViewById(R.id.button_send);
        mHeartLayout = findViewById(R.id.click_heartLayout);
        mClickZan = findViewById(R.id.click_zan);
        mZanCount = findViewById(R.id.tv_count);
        // Starts the like counter at 0 until the topic or like reply gives the real count.
        mZanCount.setText(String.valueOf(0));
        stringArray = getResources().getStringArray(R.array.live_fragment_info);
        tablist = new ArrayList<String>();
        tabIDlist = new ArrayList<String>();
        for (String string : stringArray) {

            // Each array entry must hold "name,id"; an entry without a comma leaves split[1] out
            // of range and throws.
            String[] split = string.split(",");
            String tabName = split[0];
            String tabID = split[1];
            tablist.add(tabName);
            tabIDlist.add(tabID);

        }

        for (int i = 0; i < tablist.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tablist.get(i)));
        }


        fragments = new ArrayList<>();

        // Tab fragments are added in the order summary, chat room, live room; changeComment reads
        // index 1 and onStart selects index 2 by this order. With a live id of 0 the list stays
        // empty and the three fragment fields stay null, which the null checks elsewhere cover.
        if (liveID != 0) {
            liveSummaryFragment = LiveSummaryFragment.newInstance();
            chatRoomFragment = ChatRoomFragment.newInstance(liveID);
            liveRoomFragment = LiveRoomFragment.newInstance(liveID);

            fragments.add(liveSummaryFragment);
            fragments.add(chatRoomFragment);
            fragments.add(liveRoomFragment);
        }
        liveDetailsAdapter = new LiveDetailsAdapter(getSupportFragmentManager(), tablist, fragments);

        mEditComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Hides the send button whenever the field is empty, so a click normally has text
                // to send.
                if (TextUtils.isEmpty(editable.toString())) {
                    mButtonSend.setVisibility(View.INVISIBLE);
                } else {
                    mButtonSend.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Creates the presenter, asks for the topic (answered in loadData) and sends a count of 0 with
     * event type 0 for this id.
     */
    @Override
    public void initNet() {
        livePresent = new LivePresent();
        livePresent.getLiveTopic(liveID, this);

        ClickCountBean countBean = new ClickCountBean();
        countBean.setCount(0);
        countBean.setEventType(0);
        countBean.setId(liveID);

        // The reply to this call goes to the same listener as a like, so its praise count also
        // refreshes the counter.
        livePresent.takeParkInOrClickZan(countBean, clickZanReturnBean);
    }

    /**
     * Wires the sort, send and like buttons, then connects the tabs to the pager.
     */
    private void initViewData() {

        mSortImage.setOnClickListener(view -> {
            // The icon is chosen from the old value before the flip; the flipped value is then
            // passed to the live-room tab, if it exists.
            if (SORT_BOOBEAN) {
                mSortImage.setImageResource(R.drawable.icon_zhengxu);
            } else {
                mSortImage.setImageResource(R.drawable.icon_daoxu);
            }

            SORT_BOOBEAN = !SORT_BOOBEAN;
            if (liveRoomFragment != null) {
                liveRoomFragment.sort(SORT_BOOBEAN);
            }
        });


        mButtonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断用户是否登录
                if (getAccountInfo() == null) {
                    // With no stored account, opens a login screen found by class name; if that
                    // class is missing, the error is only logged and nothing else happens.
                    Class<?> pluginClass = null;
                    try {
                        pluginClass = Class.forName("com.android.zghjb.home.view.LoginActivity");
                        LiveDetailsActivity.this.startActivity(new Intent(LiveDetailsActivity.this, pluginClass));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                        Log.d("error", e.toString());
                    }
                } else {
                    String content = mEditComment.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(getContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                    } else {
                        CommentBean commentBean = new CommentBean();
                        commentBean.setContent(content);
                        commentBean.setLiveID(liveID);
                        commentBean.setUserID(getAccountInfo().getUid());
                        commentBean.setUserImg(getAccountInfo().getFaceUrl());
                        commentBean.setUserName(getAccountInfo().getNickName());
                        // The reply returns through changeComment or postCommmentFail; the field
                        // is cleared and the keyboard hidden right away, without waiting for it.
                        livePresent.postLiveCommentData(commentBean, LiveDetailsActivity.this);
                        mEditComment.getText().clear();
                        hideSoftInputWindow();
                    }
                }
            }
        });

        // Plays the heart animation locally at once, then sends a count of 1 with event type 1;
        // the counter changes only when clickZanSuccess returns the server total.
        mClickZan.setOnClickListener((view) -> {

            mHeartLayout.addFavor();

            ClickCountBean countBean = new ClickCountBean();
            countBean.setCount(1);
            countBean.setEventType(1);
            countBean.setId(liveID);

            livePresent.takeParkInOrClickZan(countBean, clickZanReturnBean);
            Log.e("123", "点赞======liveid=" + liveID);
        });
        mViewpager.setAdapter(liveDetailsAdapter);

        // setupWithViewPager rebuilds the tabs from the adapter, so the tab titles come from
        // tablist through the adapter.
        mTabLayout.setupWithViewPager(mViewpager);
        mTabLayout.setTabsFromPagerAdapter(liveDetailsAdapter);
    }

    /**
     * Picks the play address and fills the views from the topic. Example: opened with is_live true
     * but live status 2, the replay address is used; the live stream needs both is_live true and
     * status 1.
     */
    @Override
    public void loadData(LiveTopicBean livebean) {
        String logo = livebean.getImageUrl();
        // 直播中（liveStatus 为 1）播放直播流，否则播放回放地址
        int liveStatus = livebean.getLiveStatus();
        title = livebean.getTitle();
        String description = livebean.getDescription();

        if (isLive && liveStatus == 1) {
            URL = livebean.getRtmpUrl();
        } else {
            URL = livebean.getM3u8ReplayUrl();
        }

        // The view changes run through runOnUiThread, so this callback works from any thread.
        runOnUiThread(() -> {
            if (!isForeCastPage) {
                // With no address the player is hidden and the cover image is shown in the
                // empty-state area; otherwise the address becomes the player source, with the
                // cover shown before playback.
                if (TextUtils.isEmpty(URL)) {
                    if (mAliyunVodPlayerView != null) {
                        mAliyunVodPlayerView.setVisibility(View.GONE);
                    }
                    mNoUrlRelative.setVisibility(View.VISIBLE);
                    mNoUrlImage.setVisibility(View.VISIBLE);
                    Glide.with(this).load(logo).placeholder(R.drawable.image_bg_livefragment_placehold).into(mNoUrlImage);
                } else {
                    mNoUrlImage.setVisibility(View.GONE);
                    mNoUrlRelative.setVisibility(View.GONE);
                    if (mAliyunVodPlayerView != null) {
                        mAliyunVodPlayerView.setVisibility(View.VISIBLE);
                    }
                    if (mAliyunVodPlayerView != null) {
                        UrlSource urlSource = new UrlSource();
                        urlSource.setUri(URL); //设置播放地址
                        mAliyunVodPlayerView.setLocalSource(urlSource);
                        mAliyunVodPlayerView.setCoverUri(logo);
                    }
                }
            } else {
                // The preview page shows the start time formatted by DateUtils.IsTime and loads
                // the cover into the preview image.
                String time = DateUtils.IsTime(livebean.getBeginTime());
                mTimeText.setText(time);
                Glide.with(this).load(logo).placeholder(R.drawable.image_bg_livefragment_placehold).into(mContentImageView);
            }
            if (liveSummaryFragment != null) {
                liveSummaryFragment.setContent(title, description);
            }
            // Shown on both pages; a later like reply overwrites this count.
            mZanCount.setText(String.valueOf(livebean.getPraiseCount()));
        });
    }


    @Override
    public void loadMore(LiveTopicBean data) {

    }

    /**
     * On the preview page, each start moves to the third tab; this needs at least three tabs from
     * the string array.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (isForeCastPage) {
            mTabLayout.getTabAt(2).select();
            mViewpager.setCurrentItem(2);
        }
    }

    @Override
    public void loadError(String e) {
        runOnUiThread(() -> {
            ToastUtils.showShort(this, e);
        });
    }

    /**
     * Sets the player to keep the screen on and not to loop or auto-play, and registers its
     * callbacks.
     */
    private void initAliyunPlayerView() {
        //保持屏幕常亮
        mAliyunVodPlayerView.setKeepScreenOn(true);
        // Copies the current URL into the shared parameter; the player source itself is set later
        // in loadData.
        PlayParameter.PLAY_PARAM_URL = URL;
        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();// 获取跟目录 可以根据需要 自己定义
        //设置循环播放
        mAliyunVodPlayerView.setCirclePlay(false);
        mAliyunVodPlayerView.setAutoPlay(false);

        /**
         * 播放准备完成事件
         */
        mAliyunVodPlayerView.setOnTrackReadyListener(trackInfo -> {

        });

        /**
         * 视频宽高变化事件
         */
        mAliyunVodPlayerView.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                mVideoWidth = width;
                mVideoHeight = height;

                // Example: 720 by 1280 marks the video as portrait, which changes how
                // setRequestedOrientation acts; this code sets the flag but never clears it.
                if (mVideoWidth < mVideoHeight) {
                    //竖屏视频适配处理
                    mAliyunVodPlayerView.isPortraitVideo = true;
                }
                Loger.e("123", "onVideoSizeChanged：==width====" + width + "====height========" + height);
            }
        });

        /**
         * 视频缓冲进度事件
         */
        mAliyunVodPlayerView.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {

            }
        });

        mAliyunVodPlayerView.setOnShowMoreClickListener(new ControlView.OnShowMoreClickListener() {
            @Override
            public void showMore() {
                showMoreShare();
            }
        });
        /**
         * 点击播放状态，播放暂停时间
         */
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(playerState -> {

        });
        // Entering full-screen mode shows the bullet-comment view and asks the chat tab to feed
        // it.
        mAliyunVodPlayerView.setOrientationChangeListener((orientation, currentScreenMode) -> {
            if (currentScreenMode == AliyunScreenMode.Full) {
                openDanmuView();
            }
        });
    }

    /**
     * 发送直播事件
     */
    private void postEvent() {
        Loger.e("123", "postEvent----------------");
        // startWith(0) makes the first tick run at once, then every minute; work is moved to the
        // main thread before each getLivingEvent call.
        mSubscribe = Observable.interval(1, TimeUnit.MINUTES)//0s后执行一次，之后1分钟执行一次
                .startWith(0l)//立刻开始执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(aLong -> {
                    Loger.e("123", "-----------定时任务-----------------------");
                    livePresent.getLivingEvent(liveID, DependsApplication.getInstance().AppToken, LiveDetailsActivity.this);
                });
    }


    /**
     * Pauses playback while the screen is hidden; onRestart starts it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onResume();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.start();
        }
    }

    /**
     * Stops the player and ends any running bullet-comment timer, so no bullet comments are fed
     * while the screen is stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onStop();
        }

        if (mDanmuSubScribe != null && !mDanmuSubScribe.isDisposed()) {
            mDanmuSubScribe.dispose();
        }
    }

    /**
     * The poll is disposed before the player is destroyed; the player field is then set to null,
     * so later callbacks that check it skip their work.
     */
    @Override
    public void onDestroy() {
        if (mSubscribe != null && !mSubscribe.isDisposed()) {
            mSubscribe.dispose();
        }
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }

        if (mDanMuView != null) {
            mDanMuView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Layout changes apply only while the player is shown, so the no-address and preview
        // states are left as they are.
        if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.getVisibility() != View.INVISIBLE &&
                mAliyunVodPlayerView.getVisibility() != View.GONE) {
            updatePlayerViewMode();
        }
        Loger.e("123", "=========onConfigurationChanged=================");
    }


    /**
     * Ignores every orientation request while no play address is set. For portrait video, a
     * portrait request toggles between full and small layouts using the player's last screen mode,
     * because rotating the screen alone would not enlarge a tall video.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {

        if (TextUtils.isEmpty(URL)) {
            return;
        }

        if (mAliyunVodPlayerView.isPortraitVideo) {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                if (mAliyunVodPlayerView.mLastScreenMode == AliyunScreenMode.Small) {
                    setPlayerFullScreen();
                } else {
                    setPlayerSmall();
                }
            }
        }

        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 设置视图模式
     */
    private void updatePlayerViewMode() {

        // Maps the current orientation to a layout: portrait uses the small player, landscape the
        // full-screen player, and any other value changes nothing.
        if (mAliyunVodPlayerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            Window win = this.getWindow();
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                setPlayerSmall();
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setPlayerFullScreen();
            }
        }

    }

    /**
     * 特定的刘海屏手机适配
     *
     * @return
     */
    protected boolean isStrangePhone() {
        // Devices whose name matches this list skip the full-screen window flag in
        // setPlayerFullScreen. Because && binds tighter than ||, the last two device names also
        // need a matching manufacturer.
        return "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || "V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER)
                || "m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }


    /**
     * Shared reply handler for both the initNet call and every like; success writes the server's
     * praise count on the UI thread, and failure shows a toast.
     */
    LivePresent.ClickZanReturnListener clickZanReturnBean = new LivePresent.ClickZanReturnListener() {
        @Override
        public void clickZanSuccess(ClickZanReturnBean clickZanReturnBean) {
            int praiseCount = clickZanReturnBean.getPraiseCount();
            runOnUiThread(() -> {
                mZanCount.setText(String.valueOf(praiseCount));
            });
        }

        @Override
        public void onEventstatisticsSuccess(ClickZanReturnBean eventReturnBean) {
            Loger.e("123", "直播页面点击事件统计成功");
        }

        @Override
        public void clickZanFail(String e) {
            runOnUiThread(() -> {
                ToastUtils.showShort(getContext(), e);
            });
        }
    };

    @Override
    public void changeComment(CommentBean commentBean, int noAudit) {
        runOnUiThread(() -> {
            // A value of 1 means the comment is shown at once: it is added to the chat tab, which
            // is then selected; any other value only shows the submit-success toast.
            if (noAudit == 1) {
                // Index 1 is the chat room by the order set in initPublicView.
                ChatRoomFragment chatRoomFragment = (ChatRoomFragment) fragments.get(1);
                chatRoomFragment.updateAdapter(commentBean);
                mTabLayout.getTabAt(1).select();
                mViewpager.setCurrentItem(1);
            } else {
                ToastUtils.showShort(this, getResources().getString(R.string.commit_success));
            }
        });
    }

    @Override
    public void postCommmentFail(String e) {
        runOnUiThread(() -> {
            ToastUtils.showShort(this, e);
        });
    }

    /**
     * 软键盘隐藏
     */
    public void hideSoftInputWindow() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Uses the window token of the focused view, so a view must have focus when this is
        // called.
        imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Reads the cached "login" JSON; a missing or blank value returns null, which the send button
     * treats as not logged in.
     */
    @Override
    public Account getAccountInfo() {
        Account account = null;
        ACache aCache = ACache.get(DependsApplication.getInstance());
        String accountJSON = aCache.getAsString("login");
        Loger.e("123", getLocalClassName() + "-getAccountInfo-" + accountJSON);
        if (accountJSON != null && !accountJSON.trim().equals("")) {
            account = Account.objectFromData(accountJSON);
        }
        return account;
    }


    /**
     * Posts a notification that reopens this screen as a preview page for the same live id. The
     * fixed notification id 1 makes each post replace the last one.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void initNotifycation() {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent main = new Intent(this, LiveDetailsActivity.class);
        main.putExtra("is_live", false);
        main.putExtra("forecast_page", true);
        main.putExtra("LIVE_ID", liveID);

        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // FLAG_CANCEL_CURRENT with request code 0 cancels any earlier pending intent of this kind,
        // so the extras always come from the latest call.
        PendingIntent pendingIntent = PendingIntent.getActivity(DependsApplication.getInstance(), 0, main, PendingIntent.FLAG_CANCEL_CURRENT);

        Notification.Builder builder = new Notification.Builder(DependsApplication.getInstance())
                .setContentTitle("通知标题")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentText("您订阅的直播已经开始")
                .setAutoCancel(true)
                .setTicker("订阅消息")
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_MAX)
                .setVibrate(new long[0]);
        // From API 21 the notification is public on the lock screen and also carries the
        // full-screen intent.
        if (Build.VERSION.SDK_INT >= 21) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
            builder.setFullScreenIntent(pendingIntent, false);
        }
        nm.notify(1, builder.build());
    }


    /**
     * 分享
     */
    public void showMoreShare() {
        // Shares a link built from the cached app config: with a live id of 14, "/live.html?id=14"
        // is added to the configured web address. A missing config, a live id of 0, no title yet
        // or an empty web address each end the method without sharing.
        Log.e("123", "点击三个点了..........");
        ACache aCache = ACache.get(DependsApplication.getInstance());
        String asString = aCache.getAsString("cache_config");
        if (TextUtils.isEmpty(asString)) {
            return;
        }
        AppConfig appConfig = new Gson().fromJson(asString, AppConfig.class);
        UmengShareUtils.getInstance().setPlatform(null);
        if (liveID != 0 && !TextUtils.isEmpty(title)) {

            if (!TextUtils.isEmpty(appConfig.getWebUrl())) {
                String s = appConfig.getWebUrl() + "/live.html?id=" + liveID;
                ShareInfoBean bean = new ShareInfoBean();
                bean.articleTitle = title;
                bean.url = s;
                bean.articleID = liveID + "";
                ShareHelper.getInstance().init(this, bean, null).setPosters(false).share();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the player view returns false for a key, this method also returns false and the
        // default handling in super is skipped.
        if (mAliyunVodPlayerView != null && !mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends the list to the player as bullet comments, one every 500 ms on the main thread,
     * newest-first from the end of the list.
     */
    public void addDanmu(List<ChatRoomMessagebean.ListBean> list) {
        int danmuLength = list.size();

        // take(size) limits the ticks to one per item, so the index never leaves the list; an
        // empty list sends nothing.
        Observable.interval(0, 500, TimeUnit.MILLISECONDS)
                .take(danmuLength)//最多运行次数
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps this timer's handle so onStop can dispose it; a new call replaces
                        // the stored handle.
                        mDanmuSubScribe = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The player is null after onDestroy, so late ticks are dropped.
                        if (mAliyunVodPlayerView == null) {
                            return;
                        }

                        // Example: with 3 items, ticks 0, 1 and 2 read indices 2, 1 and 0.
                        String content = list.get((int) (list.size() - aLong - 1)).getContent();
                        mAliyunVodPlayerView.setmDanmaku(content);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Shows the bullet-comment view and asks the chat tab, if present, to add its items.
     */
    private void openDanmuView() {
        mDanMuView.setVisibility(View.VISIBLE);
        if (chatRoomFragment != null) {
            chatRoomFragment.addDanMuItem();
        }
    }

    private void closeDanmuView() {
        mDanMuView.setVisibility(View.GONE);
    }

    /**
     * Removes one id from the stored comma list. Example with "12,30,7": removing 30 finds ",30,"
     * at 3 in ",12,30,7,", keeps "12" and appends ",7" to give "12,7".
     */
    public void cancleYuyue(int liveID) {
        SharedPreferencesUtil.newInstance(this, "live_yuyue_file_name");
        String string = SharedPreferencesUtil.getString("live_yuyue_key", "");
        if (("," + string + ",").contains("," + liveID + ",")) {

            int i = ("," + string + ",").indexOf("," + liveID + ",");
            // A match at position 0 means the id is first: the list is cleared if it held only
            // that id, or the id and its comma are cut off the front, so removing 12 from
            // "12,30,7" gives "30,7".
            if (i == 0) {
                if (string.equalsIgnoreCase("" + liveID)) {
                    string = string.replace("" + liveID, "");
                } else {
                    string = string.substring((liveID + ",").length());
                }
            } else {
                // i points at the comma before the id in the padded string, so i - 1 is that
                // comma's index in the real string; the comma and the id are both removed.
                string = string.substring(0, i - 1) + string.substring(i - 1 + ("," + liveID).length());
            }
        }

        // The list is written back even when the id was absent, which then stores it unchanged.
        SharedPreferencesUtil.newInstance(this, "live_yuyue_file_name");
        SharedPreferencesUtil.saveString("live_yuyue_key", string);
    }

    /**
     * Adds the id to the stored list: an empty list becomes just the id, and otherwise ",id" is
     * appended only if the id is not already there, so ids are never duplicated.
     */
    public void clickYuyue(int liveID) {
        SharedPreferencesUtil.newInstance(this, "live_yuyue_file_name");
        String string = SharedPreferencesUtil.getString("live_yuyue_key", "");
        if (TextUtils.isEmpty(string)) {
            string = string + liveID;
        } else {
            if (!("," + string + ",").contains("," + liveID + ",")) {
                string = string + "," + liveID;
            }
        }
        SharedPreferencesUtil.newInstance(this, "live_yuyue_file_name");
        SharedPreferencesUtil.saveString("live_yuyue_key", string);
    }

    /**
     * 全屏显示
     */
    private void setPlayerFullScreen() {
        // Hides the heart layer and the comment bar so the player can use the whole window.
        mHeartLayout.setVisibility(View.GONE);
        mLine.setVisibility(View.GONE);
        // Devices listed by isStrangePhone keep their status bar; the others get the full-screen
        // window flag.
        if (!isStrangePhone()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Changes the player's layout params to fill the parent; they are changed in place, with
        // no new layout params passed to the view here.
        FrameLayout.LayoutParams aliVcVideoWindowPlayViewLayoutParams = (FrameLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
        aliVcVideoWindowPlayViewLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        aliVcVideoWindowPlayViewLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
    }

    /**
     * 普通模式显示设置
     */
    private void setPlayerSmall() {
        // Undoes full screen: brings back the heart layer and comment bar, clears the full-screen
        // flag, sets light status-bar icons and, from API 28, keeps the window out of the display
        // cutout.
        Window win = getWindow();
        mHeartLayout.setVisibility(View.VISIBLE);
        mLine.setVisibility(View.VISIBLE);
        win.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        WindowManager.LayoutParams params = win.getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        }
        getWindow().setAttributes(params);

        FrameLayout.LayoutParams aliVcVideoWindowPlayViewLayoutParams = (FrameLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
        // Sizes the player to 16:9 of the screen width: 1080 gives 1080 * 9 / 16 = 607.5, cast
        // down to 607.
        aliVcVideoWindowPlayViewLayoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
        aliVcVideoWindowPlayViewLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
    }

    /**
     * Returns the activity itself, for calls inside listeners where this would mean the listener.
     */
    public Context getContext() {
        return this;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
