/*
 * Handles the sign-up form. The image code can be reloaded on demand, an SMS code is requested
 * behind a 60-second countdown, and the account is submitted once the local checks pass. Both
 * requests go through UserCenterPresentImp with the shared Callback, which shows the progress
 * dialog and toasts failures, so each call site supplies only onSuccess. showTime is shared by
 * getSMSCode and the countDown runnable posted on the main-thread handler. onDestroy clears that
 * handler so that no tick runs after the page is gone.
 */
package com.android.zghjb.usercenter.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.zghjb.R;
import com.android.zghjb.base.BaseActivity;
import com.android.zghjb.usercenter.present.UserCenterPresentImp;
import com.android.zghjb.utils.MessageEvent;
import com.android.zghjb.viewutils.ProgressUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.greenrobot.eventbus.EventBus;

import java.security.GeneralSecurityException;

import vellavio.android.com.depends.callback.ShowStatusCallBack;
import vellavio.android.com.depends.user.bean.GetSMSCode;
import vellavio.android.com.depends.usercenter.bean.RegistBean;
import vellavio.android.com.depends.utils.AESCrypt;
import vellavio.android.com.depends.utils.MD5Util;
import vellavio.android.com.depends.utils.ToastUtils;

/**
 * 注册: image code, SMS code, password twice. On success the login page signs in with the new
 * account (MessageEvent.NotifyLogin) and this page closes.
 */
public class RegistActivity extends BaseActivity {
    private EditText mEditPhone;
    private EditText mEditImageCode;
    private ImageView mImageCode;
    private TextView mTVGetCode;
    private EditText mEditCode;
    private EditText mEditPwdOne;
    private EditText mEditPwdTwo;
    private Button mRegist;
    private UserCenterPresentImp mPresent;

    //倒计时, getSMSCode waits while it is above zero
    private int showTime;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run lowers showTime by one and reposts itself a second later while it stays above zero.
     * Starting from 60, the label shows 59 down to 1; the tick that reaches 0 restores the resend
     * text, and from then on getSMSCode accepts taps again.
     */
    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            showTime--;
            if (showTime > 0) {
                mTVGetCode.setText(showTime + "秒");
                handler.postDelayed(this, 1000);
            } else {
                mTVGetCode.setText(getString(R.string.redister_vercode_again));
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_regist;
    }

    @Override
    protected String initTitle() {
        return "注册";
    }

    @Override
    protected void initNet() {
        super.initNet();
        mPresent = new UserCenterPresentImp();
    }

    private void loadImageCode() {
        // Memory and disk caching are both off, so each call, including a tap on the image,
        // fetches a new picture instead of showing the previous code.
        Glide.with(this).load("https://cmsapi.news.example/verify/imageCode")
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mImageCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mEditPhone = findViewById(R.id.edit_phone);
        mEditImageCode = findViewById(R.id.edit_image_code);
        mImageCode = findViewById(R.id.image_code);
        mTVGetCode = findViewById(R.id.tv_get_code);
        mEditCode = findViewById(R.id.edit_code);
        mEditPwdOne = findViewById(R.id.edit_pwd_one);
        mEditPwdTwo = findViewById(R.id.edit_pwd_two);
        mRegist = findViewById(R.id.btn_regist);

        loadImageCode();
        mImageCode.setOnClickListener(v -> loadImageCode());
        mTVGetCode.setOnClickListener(v -> getSMSCode());
        mRegist.setOnClickListener(v -> regist());
    }

    private String phone() {
        return mEditPhone.getText().toString().trim();
    }

    /**
     * 获取短信验证码
     */
    private void getSMSCode() {
        // Taps during the countdown are ignored, so no second SMS can be requested until showTime
        // is back to 0.
        if (showTime > 0) {
            return;
        }
        String imageCode = mEditImageCode.getText().toString().trim();
        // Only the length is checked: any 11 characters left after trimming pass, digits or not.
        if (phone().length() != 11) {
            ToastUtils.showShort(this, "请输入正确的手机号码!!");
            return;
        }
        if (imageCode.length() != 4) {
            ToastUtils.showShort(this, "请输入正确图形验证码!!");
            return;
        }
        // post_sid must hold an integer string; otherwise Integer.parseInt throws.
        int sid = Integer.parseInt(getString(R.string.post_sid));
        String appName = getString(R.string.app_name);
        // The string passed to encrypt joins sid, app name and phone with no separator. For
        // example, sid 12, name "A" and phone 13800000000 give "12A13800000000".
        mPresent.getSMSCode(sid, appName, phone(), encrypt(sid + appName + phone()), 0, imageCode,
                new Callback<GetSMSCode>() {
                    @Override
                    public void onSuccess(GetSMSCode bean) {
                        // The countdown starts only after the server accepts the request. A
                        // failure leaves showTime at 0, so the user can retry at once.
                        showTime = 60;
                        mTVGetCode.setText(showTime + "秒");
                        handler.postDelayed(countDown, 1000);
                    }
                });
    }

    private void regist() {
        String code = mEditCode.getText().toString().trim();
        String pwd = mEditPwdOne.getText().toString().trim();
        if (phone().length() != 11) {
            ToastUtils.showShort(this, "请输入正确的手机号码!!");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(this, "验证码不能为空");
            return;
        }
        // The trimmed length must be 6 to 15 inclusive, so "abc12" (5 characters) is rejected.
        if (pwd.length() < 6 || pwd.length() > 15) {
            ToastUtils.showShort(this, getString(R.string.END_PHONE_LENTH_ERROR_INFO));
            return;
        }
        if (!pwd.equals(mEditPwdTwo.getText().toString().trim())) {
            ToastUtils.showShort(this, "两次密码不一致,请核对!!");
            return;
        }
        int sid = Integer.parseInt(getString(R.string.post_sid));
        String phone = phone();
        // Only the MD5 digest is sent, and the string passed to encrypt is built from sid, phone
        // and that digest.
        String md5Pwd = MD5Util.md5(pwd);
        mPresent.regist(sid, phone, "", md5Pwd, encrypt(sid + phone + md5Pwd), 0, code, new Callback<RegistBean>() {
            @Override
            public void onSuccess(RegistBean bean) {
                ToastUtils.showShort(RegistActivity.this, "注册成功");
                MessageEvent.NotifyLogin login = new MessageEvent.NotifyLogin();
                login.setPhone(phone);
                // The event carries the typed password, not its MD5 digest.
                login.setPwd(pwd);
                EventBus.getDefault().post(login);
                finish();
            }
        });
    }

    /**
     * Encrypts text with AESCrypt under a fixed key string. If that throws
     * GeneralSecurityException, the caller receives "" and still sends its request.
     */
    private String encrypt(String text) {
        try {
            return AESCrypt.encrypt("YOUR_AES_KEY", text);
        } catch (GeneralSecurityException e) {
            return "";
        }
    }

    /**
     * Progress dialog while a request runs, failures toasted.
     */
    private abstract class Callback<T> implements ShowStatusCallBack<T> {
        @Override
        public void showDialog(String hint) {
            // ProgressUtils holds a single dialog, so a new request's dialog replaces any that is
            // still shown.
            ProgressUtils.showProgressDialog(RegistActivity.this, hint);
        }

        @Override
        public void disMissDialog() {
            ProgressUtils.dismissProgressDialog();
        }

        @Override
        public void onFail(String message) {
            // Only toasts the message; showTime is left as it was, so a failed SMS request does
            // not start the countdown.
            ToastUtils.showShort(RegistActivity.this, message);
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending post, including a queued countDown tick that would
        // otherwise set text on a destroyed page.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
