/*
 * Binds a mobile number to an account whose third-party identity (openId, user type, nickname and
 * avatar URL) arrives in the "loginBean" extra. The user types the phone number and the
 * four-character image captcha, then requests an SMS code. A successful request starts a 60-second
 * countdown, driven by the Handler, that blocks repeat requests. The bind button checks that phone
 * and SMS code are non-empty, then sends everything through the presenter, and a successful bind
 * closes the screen. initData and initNet must have run before either button is used, because
 * those paths read mLoginBean and mPresent.
 */
package com.android.zghjb.usercenter.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.zghjb.R;
import com.android.zghjb.ReadApplication;
import com.android.zghjb.base.BaseActivity;
import vellavio.android.com.depends.cache.ACache;
import com.android.zghjb.usercenter.present.UserCenterPresentImp;
import vellavio.android.com.depends.utils.Loger;
import com.android.zghjb.utils.MessageEvent;
import com.android.zghjb.viewutils.ProgressUtils;
import vellavio.android.com.depends.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.security.GeneralSecurityException;

import org.greenrobot.eventbus.EventBus;

import vellavio.android.com.depends.callback.ShowStatusCallBack;
import vellavio.android.com.depends.user.bean.GetSMSCode;
import vellavio.android.com.depends.usercenter.bean.LoginBean;
import vellavio.android.com.depends.utils.AESCrypt;

public class PhoneActivity extends BaseActivity {

    private UserCenterPresentImp mPresent;

    private TextView mEditPhone;
    private TextView mEditCode;
    private TextView mTVGetCode;
    private Button mRegist;
    private ImageView mBack;
    private UserCenterPresentImp mUserCenterpresent;
    /**
     * Third-party login data passed in by the caller; checkSMSCode dereferences it, so the intent
     * must carry a "loginBean" extra.
     */
    private LoginBean mLoginBean;
    private LoginBean bean;
    private String mFaceUrl;
    private String name;
    private String finalMOldPWD;
    private LoginBean userInfo;

    /**
     * Seconds left on the SMS resend countdown; zero means no countdown is running and a new code
     * may be requested.
     */
    private int showTime;

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        mLoginBean = (LoginBean) intent.getSerializableExtra("loginBean");
    }

    @BindView(R.id.edit_image_code)
    EditText mEditImageCode;
    @BindView(R.id.image_code)
    ImageView mImageCode;


    @Override
    protected void initNet() {
        super.initNet();
        mPresent = new UserCenterPresentImp();
    }

    /**
     * Memory and disk caching are both turned off, so each call fetches a fresh captcha image
     * instead of showing one Glide already holds for the same address.
     */
    private void loadImageCode() {
        Glide.with(this)
                .load("https://cmsapi.news.example/verify/imageCode")
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mImageCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // mImageCode must already be bound here, since both the load and the tap listener use it;
        // tapping the image fetches a new captcha.
        loadImageCode();
        mImageCode.setOnClickListener(view -> loadImageCode());

        mEditPhone = findViewById(R.id.edit_phone);
        mEditCode = findViewById(R.id.edit_code);
        mTVGetCode = findViewById(R.id.tv_get_code);
        mRegist = findViewById(R.id.btn_regist);
        mBack = findViewById(R.id.image_back);

        mTVGetCode.setOnClickListener(view -> getSMSCode());

        mBack.setOnClickListener(view -> finish());


        // Empty phone or empty SMS code stops here with a toast, so bindPhone is only reached with
        // both fields filled after trimming.
        mRegist.setOnClickListener(view -> {

            if (TextUtils.isEmpty(mEditPhone.getText().toString().trim())) {
                ToastUtils.showShort(this, "号码不能为空");
                return;
            }

            if (TextUtils.isEmpty(mEditCode.getText().toString().trim())) {
                ToastUtils.showShort(this, "验证码不能为空");
                return;
            }

            checkSMSCode();
        });

    }

    /**
     * Sends the typed phone and SMS code, together with the openId, type, nickname and avatar URL
     * from mLoginBean, to bindPhone; failures show the server's message and keep the screen open
     * for another try.
     */
    private void checkSMSCode() {
        String code = mEditCode.getText().toString().trim();
        String phone = mEditPhone.getText().toString().trim();
        String openId = mLoginBean.getOpenId();
        int type = mLoginBean.getuType();
        String name = mLoginBean.getNickName();
        String url = mLoginBean.getFaceUrl();

        // The sid comes from a string resource and goes through Integer.parseInt, so a non-numeric
        // resource value throws NumberFormatException before any request is made.
        mPresent.bindPhone(Integer.parseInt(getString(R.string.post_sid)), phone, code,openId,type,name,url, new ShowStatusCallBack<LoginBean>() {
            @Override
            public void showDialog(String msg){
                ProgressUtils.showProgressDialog(PhoneActivity.this,msg);
            }

            @Override
            public void disMissDialog(){
                ProgressUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(LoginBean data) {
                Loger.e("123","绑定手机号成功------------------");
                ToastUtils.showShort(PhoneActivity.this, "绑定手机号成功");
                finish();
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtils.showShort(PhoneActivity.this, errorMsg);
            }
        });



    }

    /**
     * Logs in with the stored account's mobile number and an MD5 password, signing the
     * concatenation of sid, phone and password with AESCrypt; on success the result is cached and
     * listeners are told to refresh.
     */
    private void login(String md5NewPwd) {
        userInfo = ReadApplication.getInstance().getUserInfo();
        String phone = getAccountInfo().getMobile();
        Log.e("phone", phone);
        final int sid = Integer.parseInt(getString(R.string.post_sid));
        String olddPwd = getString(R.string.post_sid) + phone + md5NewPwd;

        // If encryption throws, the stack trace is printed and the request is still sent with the
        // initial sign value.
        String sign = "";
        try {
            sign = AESCrypt.encrypt("YOUR_AES_KEY", olddPwd);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        mUserCenterpresent.login(sid, phone, md5NewPwd, sign, 0, new ShowStatusCallBack<LoginBean>() {
            @Override
            public void showDialog(String msg){
                ProgressUtils.showProgressDialog(PhoneActivity.this,msg);
            }

            @Override
            public void disMissDialog(){
                ProgressUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(LoginBean data) {
                // The MD5 password is put on the returned bean before it is serialized under the
                // "login" cache key, so the cached login keeps it.
                data.setMd5Pwd(md5NewPwd);
                ACache.get(PhoneActivity.this).put("login", LoginBean.toString(data));
                // These two events tell other screens to reload login state and subscriptions
                // before this one closes.
                EventBus.getDefault().post(new MessageEvent.UpdateLoginMessage());
                EventBus.getDefault().post(new MessageEvent.ReLoadMysubscribe());
                finish();

            }

            @Override
            public void onFail(String errorMsg) {
                Loger.e("123","登录失败2------------"+errorMsg);
                ToastUtils.showShort(PhoneActivity.this, errorMsg);
            }
        });


    }


    /**
     * Each message with what == 1 is one countdown tick: it takes a second off showTime, shows the
     * remaining seconds and schedules the next tick. For example, after a successful request at
     * 60, the first tick a second later shows 59, and the sixtieth tick reaches 0 and shows the
     * resend text instead.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                showTime--;

                // The null checks keep a tick from failing if it arrives before the view fields
                // are assigned.
                if (mTVGetCode != null) {
                    mTVGetCode.setText(showTime + "秒");
                }

                if (showTime > 0) {
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    showTime = 0;
                    if (mTVGetCode != null) {
                        mTVGetCode.setText(getResources().getString(R.string.redister_vercode_again));
                    }
                }
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Validates input, signs the request and asks the presenter to send an SMS code; only a
     * successful response starts the countdown.
     */
    private void getSMSCode() {
        String string = mEditImageCode.getText().toString();
        // While a countdown is running, taps on the get-code text do nothing, which prevents a
        // second SMS during the 60 seconds.
        if (showTime > 0) {
            return;
        }

        final int sid = Integer.parseInt(getString(R.string.post_sid));
        String appname = getString(R.string.app_name);
        String phone = mEditPhone.getText().toString().trim();

        // Only the length is checked, so any 11 characters pass; the captcha must then be
        // non-empty and exactly 4 characters.
        if (phone.length() != 11) {
            ToastUtils.showShort(this, "请输入正确的手机号码!!");
            return;
        }

        if (TextUtils.isEmpty(string)) {
            ToastUtils.showShort(this, "请输入图形验证码!!");
            return;
        }

        if (string.length() != 4) {
            ToastUtils.showShort(this, "请输入正确图形验证码!!");
            return;
        }

        // The signed text is sid, app name and phone joined without separators; for example, sid
        // 5, app name "A" and phone "13800000000" give "5A13800000000".
        String olddPwd = sid + appname + phone;

        String sign = "";
        try {
            sign = AESCrypt.encrypt("YOUR_AES_KEY", olddPwd);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }


        mPresent.getSMSCode(sid, appname, phone, sign, 0, string, new ShowStatusCallBack<GetSMSCode>() {
            @Override
            public void showDialog(String msg){
                ProgressUtils.showProgressDialog(PhoneActivity.this,msg);
            }

            @Override
            public void disMissDialog(){
                ProgressUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(GetSMSCode data) {
                // Setting 60 before posting the first tick makes the resend guard active at once,
                // even though the text only changes a second later.
                showTime = 60;
                Message msg = handler.obtainMessage(1);
                handler.sendMessageDelayed(msg, 1000);
            }

            @Override
            public void onFail(String errorMsg) {
                Loger.e("123","短信失败------------------");
                ToastUtils.showShort(PhoneActivity.this, errorMsg);
            }
        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping all pending ticks stops the countdown from touching views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_phone;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected String initTitle() {
        return "绑定手机号";
    }
}
