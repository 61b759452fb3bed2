/*
 * Drives a password reset in three server steps: a picture code is loaded into mImageCode, an SMS
 * code is requested for the phone number together with that picture code, and on submit the SMS
 * code is checked before the new password is sent. Every request goes through mPresent, which
 * initNet creates. The reset runs only from the success callback of the SMS check, so a rejected
 * code never reaches the reset call. The field showTime links getSMSCode and the handler: a
 * successful SMS request starts a 60-second countdown on the get-code label, and taps on that
 * label do nothing until the countdown reaches zero.
 */
package com.android.zghjb.usercenter.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.zghjb.R;
import com.android.zghjb.base.BaseActivity;
import com.android.zghjb.usercenter.present.UserCenterPresentImp;
import vellavio.android.com.depends.utils.Loger;
import com.android.zghjb.viewutils.ProgressUtils;
import vellavio.android.com.depends.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.security.GeneralSecurityException;

import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.callback.ShowStatusCallBack;
import vellavio.android.com.depends.user.bean.GetSMSCode;
import vellavio.android.com.depends.usercenter.bean.CheckPhoneCode;
import vellavio.android.com.depends.usercenter.bean.ForgetPwd;
import vellavio.android.com.depends.utils.AESCrypt;
import vellavio.android.com.depends.utils.MD5Util;

public class ForgetPwdActivity extends BaseActivity {
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.tv_get_code)
    TextView mTVGetCode;
    @BindView(R.id.edit_code)
    EditText mEditCode;
    @BindView(R.id.edit_pwd_one)
    EditText mEditPwdOne;
    @BindView(R.id.edit_pwd_two)
    EditText mEditPwdTwo;
    /**
     * Submits the reset; its listener checks all four text fields before starting the SMS check.
     */
    @BindView(R.id.btn_regist)
    Button mRegist;
    @BindView(R.id.edit_image_code)
    EditText mEditImageCode;
    @BindView(R.id.image_code)
    ImageView mImageCode;
    /**
     * Created in initNet and used by checkSMSCode, findPWD and getSMSCode, so it must be set
     * before any tap reaches them.
     */
    private UserCenterPresentImp mPresent;

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected String initTitle() {
        return "找回密码";
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initNet() {
        super.initNet();
        mPresent = new UserCenterPresentImp();
    }

    private void loadImageCode() {
        // Every load uses the same address, so with caching a reload would show the image fetched
        // before; skipping both caches makes each call, at start and on each tap of the image,
        // fetch a new picture.
        Glide.with(this).load("https://api.newsapp.example/verify/imageCode")
                .dontAnimate()
                // 跳过内存缓存
                .skipMemoryCache(true)
                // 不做磁盘缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mImageCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The picture is shown at once because getSMSCode refuses to run until its four characters
        // are typed.
        loadImageCode();

        mImageCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadImageCode();
            }
        });

        mTVGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Loger.e("123", "-----------点击返送短信");
                getSMSCode();
            }
        });

        mRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in field order and stop at the first failure, so one tap shows at
                // most one toast; values are trimmed, so input made only of spaces counts as
                // empty.
                if (TextUtils.isEmpty(mEditPhone.getText().toString().trim())) {
                    ToastUtils.showShort(ForgetPwdActivity.this, "号码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(mEditCode.getText().toString().trim())) {
                    ToastUtils.showShort(ForgetPwdActivity.this, "验证码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(mEditPwdOne.getText().toString().trim())) {
                    ToastUtils.showShort(ForgetPwdActivity.this, "请输入密码");
                    return;
                }

                if (TextUtils.isEmpty(mEditPwdTwo.getText().toString().trim())) {
                    ToastUtils.showShort(ForgetPwdActivity.this, "请再次输入密码");
                    return;
                }

                // Both passwords are compared after trimming, so "abc " and "abc" count as equal,
                // and the trimmed value is what findPWD hashes.
                if (!mEditPwdOne.getText().toString().trim().equals(mEditPwdTwo.getText().toString().trim())) {
                    ToastUtils.showShort(ForgetPwdActivity.this, "两次密码不一致,请核对!!");

                    return;
                }

                // Only the SMS check starts here; the reset waits for its success callback.
                checkSMSCode();
            }

        });
    }

    /***
     * 验证短信的有效性
     */
    private void checkSMSCode() {
        String code = mEditCode.getText().toString().trim();
        String phone = mEditPhone.getText().toString().trim();
        // On success findPWD reads the fields again at that moment rather than using these values;
        // on failure the server message is shown and nothing else happens.
        mPresent.checkPhoneCode(code, phone, new RequestCallback<CheckPhoneCode>() {
            @Override
            public void onSuccess(CheckPhoneCode bean) {
                Loger.e("123", "验证短信成功,准备找回密码------------------");
                findPWD();
            }

            @Override
            public void onFail(String message) {
                Loger.e("123", "验证短信失败------------------");
                ToastUtils.showShort(ForgetPwdActivity.this, message);
            }
        });
    }

    /**
     * 找回密码
     */
    private void findPWD() {
        // The site id comes from a string resource and must hold a decimal integer, or parseInt
        // throws NumberFormatException.
        int sid = Integer.parseInt(getString(R.string.post_sid));
        String phone = mEditPhone.getText().toString().trim();
        String pwdOne = mEditPwdOne.getText().toString().trim();
        String pwdTwo = mEditPwdTwo.getText().toString().trim();

        if (pwdOne.equals(pwdTwo)) {
            // Only the MD5 hash of the password is sent, both as a plain argument and inside the
            // encrypted string.
            String md5Pwd = MD5Util.md5(pwdTwo);

            // sid|手机号|密码MD5
            String webMD5 = sid + "|" + phone + "|" + md5Pwd;

            String parmarsPost = "";

            try {
                // With sid 12 and phone 13800000000 the plaintext is "12|13800000000|" followed by
                // the hash; if encryption throws, the trace is printed, parmarsPost stays empty
                // and the request is still sent.
                parmarsPost = AESCrypt.encrypt("AES_KEY_PLACEHOLDER", webMD5);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }

            // The progress dialog follows the callback's showDialog and disMissDialog; on success
            // the screen closes and a toast asks the user to log in.
            mPresent.forgetUserPwd(sid, phone, md5Pwd, parmarsPost, 0, new ShowStatusCallBack<ForgetPwd>() {
                @Override
                public void onSuccess(ForgetPwd bean) {
                    Loger.e("123", "------------找回成功");

                    finish();

                    ToastUtils.showShort(ForgetPwdActivity.this, "修改密码成功！！请登录");
                }

                @Override
                public void onFail(String message) {
                    ToastUtils.showShort(ForgetPwdActivity.this, message);
                }

                @Override
                public void showDialog(String title) {
                    ProgressUtils.showProgressDialog(ForgetPwdActivity.this, title);
                }

                @Override
                public void disMissDialog() {
                    ProgressUtils.dismissProgressDialog();
                }
            });
        } else {
            // Reached when the two trimmed passwords differ at the moment of the reset.
            ToastUtils.showShort(this, "两次密码出入不一致，请重新输入！！");
        }
    }

    //倒计时
    private int showTime;

    /**
     * Counts down the get-code label once a second while showTime is positive; created as an
     * activity field on the main thread, it runs there. Trace: onSuccess sets showTime to 60 and
     * posts message 1 after one second; each message lowers the count by one, shows it (59秒 first)
     * and posts the next while it is above zero; the sixtieth message reaches 0 and the label
     * switches to the resend text.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if (what == 1) {
                showTime = showTime - 1;

                // The label field can be null, for example once bindings are cleared, so each
                // update checks it first.
                if (mTVGetCode != null) {
                    mTVGetCode.setText(showTime + "秒");
                }
                //如果前台界面在倒计时中
                if (showTime > 0) {
                    //1秒后再次触发,继续倒计时
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    //如果倒计时结束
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
     * 获取短信验证码
     */
    private void getSMSCode() {
        // The picture code is not trimmed, so spaces count toward its required length of four.
        String imageCode = mEditImageCode.getText().toString();

        // A running countdown blocks a new request, so repeated taps within the 60 seconds send
        // nothing.
        if (showTime > 0) {
            return;
        }

        int sid = Integer.parseInt(getString(R.string.post_sid));
        String appName = getString(R.string.app_name);
        String phone = mEditPhone.getText().toString().trim();

        // Only the length is checked: any 11 characters pass, digits or not.
        if (phone.length() != 11) {
            ToastUtils.showShort(this, "请输入正确的手机号码!!");
            return;
        }

        if (TextUtils.isEmpty(imageCode)) {
            ToastUtils.showShort(this, "请输入图形验证码!!");
            return;
        }

        if (imageCode.length() != 4) {
            ToastUtils.showShort(this, "请输入正确图形验证码!!");
            return;
        }


        // Unlike findPWD, the parts are joined with no separator: sid 12, app name N and phone
        // 13800000000 give "12N13800000000".
        String webMD5 = sid + appName + phone;

        String parmarsPost = "";

        try {
            parmarsPost = AESCrypt.encrypt("AES_KEY_PLACEHOLDER", webMD5);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        mPresent.getSMSCode(sid, appName, phone, parmarsPost, 0, imageCode, new ShowStatusCallBack<GetSMSCode>() {
            @Override
            public void showDialog(String title) {
                ProgressUtils.showProgressDialog(ForgetPwdActivity.this, title);
            }

            @Override
            public void disMissDialog() {
                ProgressUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(GetSMSCode bean) {
                // The countdown starts only after the server accepts the request, so after a
                // failure the label can be tapped again at once.
                showTime = 60;
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message, 1000);
            }

            @Override
            public void onFail(String message) {
                ToastUtils.showShort(ForgetPwdActivity.this, message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops pending countdown messages so the handler stops rescheduling itself and touching
        // this activity once it is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
