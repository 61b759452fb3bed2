/*
 * Shows the user-center screen: a header with avatar, nickname and points total, plus rows that
 * open other screens. initView colours the header from the app theme, sets the logged-out defaults
 * and wires the click listeners, many of which send a logged-out user to login first. It then
 * calls initUserInfo, which reads the current user from ReadApplication, fills the header, reports
 * a login points event and calls refreshIntegral to fetch the points total and reveal the points
 * row. Event-bus handlers on the main thread re-run initUserInfo after a login update, or reset
 * the header on logout. mPresent is created in initNet, and each network path also creates it if
 * it is still null.
 */
package com.android.zghjb.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.ReadApplication;
import com.android.zghjb.base.BaseFragment;
import com.android.zghjb.utils.BindEventBus;
import vellavio.android.com.depends.utils.Loger;
import com.android.zghjb.utils.MessageEvent;
import vellavio.android.com.depends.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youzan.androidsdk.YouzanSDK;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vellavio.android.com.depends.bean.Account;
import vellavio.android.com.depends.bean.AppConfig;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.user.bean.IntegralBean;
import vellavio.android.com.depends.user.bean.IntegralEvent;
import vellavio.android.com.depends.user.present.IntegralEventPresent;
import vellavio.android.com.depends.usercenter.bean.LoginBean;
import vellavio.android.com.depends.utils.AppColorUtils;
import vellavio.android.com.depends.utils.MD5Util;
import vellavio.android.com.depends.widget.IntegralToastUtils;

/**
 * @Describe 用户中心
 */
@BindEventBus
public class UserCenterFragment extends BaseFragment {

    /**
     * These view fields are assigned by the binding class and set back to null on unbind, which is
     * why the asynchronous points callback checks them for null before use.
     */
    @BindView(R.id.layout_feedback)
    View mFeedBackLayout;
    @BindView(R.id.layout_login)
    RelativeLayout mLoginLayout;
    @BindView(R.id.layout_collect)
    View mCollectLayout;
    @BindView(R.id.layout_message)
    View mMessageLayout;
    @BindView(R.id.layout_publish)
    View mPublishLayout;
    @BindView(R.id.layout_history)
    View mHistoryLayout;
    @BindView(R.id.layout_setting)
    View mSettingLayout;
    @BindView(R.id.linear_login_top)
    LinearLayout mTopLayout;
    @BindView(R.id.text_jifen)
    TextView mTextJifen;
    @BindView(R.id.layout_shareapp)
    View mShareLayout;
    @BindView(R.id.image_header)
    ImageView mHeaderImage;
    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.layout_frame)
    FrameLayout mFrameLayoutBg;
    @BindView(R.id.view_bg)
    View mViewBg;
    @BindView(R.id.layout_push)
    View mPushLayout;
    @BindView(R.id.layout_mycomment)
    View mMyCommentLayout;
    @BindView(R.id.layout_jifen)
    View mJifenLayout;
    @BindView(R.id.layout_attention)
    RelativeLayout mLinearAttention;
    @BindView(R.id.linear_jifen)
    LinearLayout mLinearJifen;
    /**
     * Presenter for the points requests, shared by initUserInfo and refreshIntegral.
     */
    private IntegralEventPresent mPresent;
    /**
     * Last user read from ReadApplication; null when logged out, and overwritten on each
     * initUserInfo or refreshIntegral call.
     */
    private LoginBean userInfo;

    /**
     * Passing args through setArguments keeps them with the fragment when the system recreates it.
     */
    public static UserCenterFragment newInstance(Bundle args) {
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_usercenter;
    }

    @Override
    protected void initNet() {
        super.initNet();
        mPresent = new IntegralEventPresent();
    }

    @Override
    protected void initView(View view) {
        // Background and text colours come from the shared theme helpers, so the header matches
        // the title bar.
        mFrameLayoutBg.setBackgroundColor(AppColorUtils.getTitleBarBgColor());
        mViewBg.setBackgroundColor(AppColorUtils.getTitleBarBgColor());
        mTextName.setTextColor(AppColorUtils.getTitleTextColor());
        mTextJifen.setTextColor(AppColorUtils.getTitleTextColor());
        //默认显示的内容
        mTextName.setText("登录赚积分赢礼品");//默认显示的内容

        // The points row stays hidden until a points request succeeds in refreshIntegral.
        mLinearJifen.setVisibility(View.GONE);
        // Login state is read from ReadApplication at click time, not from the cached userInfo
        // field, so a login made elsewhere is picked up without a refresh.
        mTopLayout.setOnClickListener(v -> {
            if (ReadApplication.getInstance().getUserInfo() == null) {
                //未登录
                ActivityUtils.routeLoginActivity(mActivity);
            } else {
                //已登录
                ActivityUtils.routeUserInfoActivity(mActivity);
            }
        });
        mTextName.setOnClickListener(v -> {
            if (ReadApplication.getInstance().getUserInfo() == null) {
                //未登录
                ActivityUtils.routeLoginActivity(mActivity);
            } else {
                //已登录
                ActivityUtils.routeUserInfoActivity(mActivity);
            }
        });
        // When logged in, opens the mall page under the base web URL.
        mTextJifen.setOnClickListener(v -> {
            if (getAccountInfo() == null) {
                ActivityUtils.routeLoginActivity(mActivity);
            } else {
                ActivityUtils.routeLinkWebviewActivity(mActivity, getWebUrl() + "/mall/index.html");
            }
        });

        mCollectLayout.setOnClickListener(v -> {
            ActivityUtils.routeCollectActivity(mActivity);
        });
        mPublishLayout.setOnClickListener(v -> ActivityUtils.routeMyCreatArticleActivity(mActivity));
        mMessageLayout.setOnClickListener(v -> {
            if (getAccountInfo() == null) {
                ActivityUtils.routeLoginActivity(mActivity);
            } else {
                ActivityUtils.routeMyAttention(mActivity);
            }
        });
        mHistoryLayout.setOnClickListener(v -> ActivityUtils.routeHistoryActivity(mActivity));
        mSettingLayout.setOnClickListener(v -> ActivityUtils.routeSettingActivity(mActivity));
        // The feedback page's base address is the configured web URL, or the share base URL if
        // there is none. For example, with no config and a share base of B, the result is
        // B/clue/clue-index.html?uid= followed by mUid.
        mFeedBackLayout.setOnClickListener(view1 -> {
            //意见反馈
            AppConfig configInfo = getConfigInfo();
            Account accountInfo = getAccountInfo();
            String shareUrl = "";
            // The address is checked before login, so a missing address shows its toast even to a
            // logged-out user.
            boolean noWebUrl = configInfo == null || TextUtils.isEmpty(configInfo.getWebUrl());
            if (noWebUrl) {
                shareUrl = ReadApplication.getInstance().getShareBaseUrl();
            }
            if (noWebUrl && TextUtils.isEmpty(shareUrl)) {
                ToastUtils.showShort(mActivity, "无法获取地址,请重启app再试!!");
                return;
            }
            if (accountInfo == null) {
                ToastUtils.showShort(mActivity, "请先登录!!");
                ActivityUtils.routeLoginActivity(mActivity);
                return;
            }
            String url;
            // Repeats the web-URL test, because shareUrl was only fetched when that URL was
            // missing.
            if (configInfo != null && !TextUtils.isEmpty(configInfo.getWebUrl())) {
                url = configInfo.getWebUrl() + "/clue/clue-index.html?uid=" + mUid;
            } else {
                url = shareUrl + "/clue/clue-index.html?uid=" + mUid;
            }
            ActivityUtils.routeLinkWebviewActivity(mActivity, url);
        });
        mShareLayout.setOnClickListener(v -> ActivityUtils.routeLinkWebviewActivity(mActivity, getWebUrl() + "/appshare.html"));
        mPushLayout.setOnClickListener(v -> ActivityUtils.routePushCodePageActivity(mActivity));

        mMyCommentLayout.setOnClickListener(v -> {
            if (getAccountInfo() == null) {
                ActivityUtils.routeLoginActivity(mActivity);
            } else {
                ActivityUtils.routeUsercenterCommentActivity(mActivity);
            }
        });
        mJifenLayout.setOnClickListener(v -> {
            if (getAccountInfo() == null) {
                ActivityUtils.routeLoginActivity(mActivity);
            } else {
                ActivityUtils.routeShope(mActivity);
            }
        });
        // Unlike the other column entry, this row needs login and shows a toast before routing to
        // login.
        mLinearAttention.setOnClickListener(v -> {
            if (getAccountInfo() == null) {
                ToastUtils.showShort(mActivity, "请先登录!!");
                ActivityUtils.routeLoginActivity(mActivity);
            } else {
                ActivityUtils.routeAllColumnsActivity(mActivity, 245);
            }
        });

        // Runs after the listeners are set, so a user who is already logged in replaces the
        // defaults at once.
        initUserInfo();

        // This entry opens the same columns screen as the attention row, but without a login
        // check.
        view.findViewById(R.id.sub_click).setOnClickListener(v -> {
                    ActivityUtils.routeAllColumnsActivity(mActivity, 245);
                }
        );

    }

    /**
     * Delivered on the main thread, so initUserInfo can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateLoginMessage(MessageEvent.UpdateLoginMessage message) {
        Loger.e("123", "UserCenterFragment.UpdateLoginMessage:收到更新界面的消息");
        initUserInfo();
    }

    /**
     * On logout, the avatar, default text and hidden points row are restored to their initView
     * state, and the user is also logged out of the Youzan SDK.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editLogin(MessageEvent.ExitLogin message) {
        Loger.e("123", "UserCenterFragment.editLogin:退出登录");
        Glide.with(mActivity)
                .load(R.drawable.me_icon_head)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.me_icon_head)
                .into(mHeaderImage);
        mTextName.setText("登录赚积分赢礼品");//默认显示的内容
        mTextName.setVisibility(View.VISIBLE);
        mLinearJifen.setVisibility(View.GONE);
        // 退出登录
        YouzanSDK.userLogout(mActivity);
    }

    /**
     * When no user is stored, nothing changes, so the default or logged-out header stays as it is.
     */
    private void initUserInfo() {
        userInfo = ReadApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            mTextName.setVisibility(View.VISIBLE);
            String faceUrl = userInfo.getFaceUrl();
            mTextName.setText(userInfo.getNickName());

            Glide.with(mActivity).load(faceUrl)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.me_icon_head)
                    .into(mHeaderImage);
            if (mPresent == null) {
                mPresent = new IntegralEventPresent();
            }
            int uid = userInfo.getUid();
            // The sign is the MD5 of the uid's decimal text followed by a fixed salt; for uid 42
            // it is md5 of "42" plus that salt.
            String sign = MD5Util.md5(uid + "YOUR_INTEGRAL_SIGN_SALT");
            // On success, a points toast is shown; a failure is only logged.
            mPresent.setIntegralEvent(1, 2, userInfo.getUid(), sign, uid + "", new RequestCallback<IntegralEvent>() {
                @Override
                public void onSuccess(IntegralEvent bean) {
                    Loger.e("123", "-----------------登录积分事件成功");
                    IntegralToastUtils toastUtils = IntegralToastUtils.get();
                    toastUtils.showShort(mActivity, 2);
                }

                @Override
                public void onFail(String message) {
                    Loger.e("123", "-----------------登录积分事件失败---" + message);
                }
            });
            // Fetches the total separately, since the login event's reply is not used to update
            // the points text.
            refreshIntegral();
        }

    }


    /**
     * Public so other code can refresh the total. It re-reads the user, overwrites the cached
     * field and stops if the user is logged out.
     */
    public void refreshIntegral() {
        final LoginBean userInfo = ReadApplication.getInstance().getUserInfo();
        this.userInfo = userInfo;
        if (userInfo == null) {
            return;
        }
        int uId = userInfo.getUid();
        String identificationStr = "YOUR_INTEGRAL_SIGN_SALT";
        String ident = uId + "";
        String sign = MD5Util.md5(ident + identificationStr);
        if (mPresent == null) {
            mPresent = new IntegralEventPresent();
        }
        mPresent.getIntegral(uId, sign, new RequestCallback<IntegralBean>() {
            @Override
            public void onSuccess(IntegralBean bean) {
                // A score of 120 is shown as "120积分", and the points row is revealed if it was
                // hidden.
                int score = bean.getData().getScores();
                if (mLinearJifen != null && mLinearJifen.getVisibility() == View.GONE) {
                    mLinearJifen.setVisibility(View.VISIBLE);
                }
                if (mTextJifen != null) {
                    mTextJifen.setText(score + "积分");
                }
            }

            // A failed request leaves the row and its previous text unchanged.
            @Override
            public void onFail(String message) {
            }
        });

    }
}
