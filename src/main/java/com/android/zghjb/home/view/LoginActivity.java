/*
 * Login screen offering phone/password sign-in and QQ, WeChat and Sina sign-in, each gated on the
 * agreement checkbox whose state is kept in shared preferences. Phone sign-in hashes the password,
 * builds an encrypted token and calls UserCenterPresentImp with its own callback, which closes the
 * screen on success. Third-party sign-in goes through ThirdPartyLoginHelper with this activity as
 * the callback, so the ShowStatusCallBack methods here serve that path, told apart by
 * isThirdPartyLogin. A NotifyLogin event fills the fields and signs in directly.
 */
package com.android.zghjb.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.base.BaseActivity;
import vellavio.android.com.depends.cache.ACache;
import com.android.zghjb.home.utils.ThirdPartyLoginHelper;
import com.android.zghjb.usercenter.present.UserCenterPresentImp;
import com.android.zghjb.usercenter.view.PhoneActivity;
import com.android.zghjb.utils.BindEventBus;
import vellavio.android.com.depends.utils.Loger;
import com.android.zghjb.utils.MessageEvent;
import com.android.zghjb.viewutils.ProgressUtils;
import vellavio.android.com.depends.utils.ToastUtils;

import java.security.GeneralSecurityException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vellavio.android.com.depends.callback.ShowStatusCallBack;
import vellavio.android.com.depends.usercenter.bean.LoginBean;
import vellavio.android.com.depends.utils.AESCrypt;
import vellavio.android.com.depends.utils.MD5Util;
import vellavio.android.com.live.player_aliba.utils.SharedPreferencesUtil;

@BindEventBus
public class LoginActivity extends BaseActivity implements ShowStatusCallBack<LoginBean> {

    @BindView(R.id.text_login)
    TextView mTVLogin;
    @BindView(R.id.text_regist)
    TextView mTVRegist;
    @BindView(R.id.tv_protocol_html)
    TextView mTVProtocol;
    @BindView(R.id.text_forget_password)
    TextView mTVForgetPasswrod;
    @BindView(R.id.edt_phone)
    EditText mEditPhone;
    @BindView(R.id.edt_password)
    EditText mEditPasswrod;
    @BindView(R.id.checkbox)
    CheckBox mCheckBox;
    @BindView(R.id.layout_login_qq)
    View mLayoutLoginQQ;
    @BindView(R.id.layout_login_wx)
    View mLayoutLoginWX;
    @BindView(R.id.layout_login_sina)
    View mLayoutLoginSINA;
    @BindView(R.id.tv_privacy_html)
    TextView mTvPrivacy;
    private UserCenterPresentImp mPresent;
    private String mStringExtra;
    /**
     * Set just before a sign-in starts; onSuccess acts only when it is true.
     */
    private boolean isThirdPartyLogin =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the screen, including the password field, out of screenshots and the
        // recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected void initData(Intent intent) {
        mStringExtra = intent.getStringExtra("intent_key_newsdetails");
        super.initData(intent);

    }

    @Override
    protected void initNet() {
        super.initNet();
        // login uses this presenter, so initNet must have run before any sign-in.
        mPresent = new UserCenterPresentImp();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }



    @Override
    protected String initTitle() {
        return "登录";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        SharedPreferencesUtil.newInstance(this, "file_name_sp");
        // The checkbox starts unchecked on first run and otherwise restores the last choice; each
        // change is written back.
        boolean isFirst = SharedPreferencesUtil.getBoolean("sp_key_isfirst_checkbox", false);
        mCheckBox.setChecked(isFirst);
        mCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            SharedPreferencesUtil.newInstance(this, "file_name_sp");
            SharedPreferencesUtil.saveBoolean("sp_key_isfirst_checkbox", b);
        });
        mTVLogin.setOnClickListener(view -> {
            if (!mCheckBox.isChecked()) {
                ToastUtils.showShort(this, getString(R.string.login_allow_user_ruler));
                return;
            }
            if (!TextUtils.isEmpty(mEditPhone.getText().toString()) && !TextUtils.isEmpty(mEditPasswrod.getText().toString())) {
                // The phone must be at least 6 characters and the password at most 15; a
                // 5-character phone shows the length error even with a valid password.
                if (mEditPhone.getText().toString().length()>=6 &&
                    mEditPasswrod.getText().toString().length()<=15){
                    isThirdPartyLogin =false;

                    login(mEditPhone.getText().toString(), mEditPasswrod.getText().toString());
                }else {
                    ToastUtils.showShort(this, getString(R.string.END_PHONE_LENTH_ERROR_INFO));
                }

            } else {
                ToastUtils.showShort(this, getString(R.string.END_PHONE_LENTH_ERROR_NO_INFO));
            }
        });
        mTVRegist.setOnClickListener(view -> {
            ActivityUtils.routeRegistActivity(this);
        });
        mTVProtocol.setOnClickListener(view->{
            // Protocol and privacy are pages under getWebUrl(), opened in the in-app web view.
            ActivityUtils.routeLinkWebviewActivity(this,getWebUrl()+"/protocol.html");
        });
        mTvPrivacy.setOnClickListener(view->{
            ActivityUtils.routeLinkWebviewActivity(this,getWebUrl()+"/privacy.html");
        });
        mTVForgetPasswrod.setOnClickListener(vie -> {
            ActivityUtils.routeForgetPwdActivity(this);
        });
        mLayoutLoginQQ.setOnClickListener(view -> {
            if (!mCheckBox.isChecked()) {
                ToastUtils.showShort(this, getString(R.string.login_allow_user_ruler));
                return;
            }
            //QQ个人
            isThirdPartyLogin =true;
            // The flag is set before starting, so the shared onSuccess handles the result.
            ThirdPartyLoginHelper.getInstance().LoginQQ(this,this);
        });
        mLayoutLoginWX.setOnClickListener(vew -> {
            //微信个人
            if (!mCheckBox.isChecked()) {
                ToastUtils.showShort(this, getString(R.string.login_allow_user_ruler));
                return;
            }
            isThirdPartyLogin =true;
            ThirdPartyLoginHelper.getInstance().LoginWeChat(this,this);
        });
        mLayoutLoginSINA.setOnClickListener(view -> {
            //新浪个人登陆
            if (!mCheckBox.isChecked()) {
                ToastUtils.showShort(this, getString(R.string.login_allow_user_ruler));
                return;
            }
            isThirdPartyLogin =true;
            ThirdPartyLoginHelper.getInstance().LoginSina(this,this);
        });
    }
    private String pwd_md5;
    /**
     * The password is MD5-hashed, and the token is the AES encryption of post_sid + phone + hash;
     * sid 7 and phone 13800000000 give the plaintext 713800000000 followed by the hash. If
     * encryption fails, the token is sent empty.
     */
    private void login(String phone, String pwd) {
        //md5 加密
        String pwd_md5 = MD5Util.md5(pwd);
        String str = getString(R.string.post_sid) + phone + pwd_md5;
        String token = "";
        try {
            token = AESCrypt.encrypt("YOUR_AES_KEY", str);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        // post_sid must be a numeric string resource because it is parsed as an int here. This
        // call's own callback handles phone sign-in, not the activity's onSuccess.
        mPresent.login(Integer.parseInt(getString(R.string.post_sid)), phone, pwd_md5, token, 0, new ShowStatusCallBack<LoginBean>() {
            @Override
            public void showDialog(String hint) {
                ProgressUtils.showProgressDialog(LoginActivity.this, hint);
            }

            @Override
            public void disMissDialog() {
                ProgressUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(LoginBean bean) {
                Loger.e("123","--------------------------有密码,是手机号码登陆" );
                LoginActivity.this.finish();
            }

            @Override
            public void onFail(String message) {
                Loger.e("123","登录失败------------"+message );

                ToastUtils.showShort(LoginActivity.this, message);
            }
        });
    }

    @Override
    public void onSuccess(LoginBean loginBean) {
        // Handles the ThirdPartyLoginHelper result. A linked account (isLogin) is cached under
        // login in ACache; otherwise PhoneActivity opens with the bean to bind a number. The
        // screen closes either way.
        if (TextUtils.isEmpty(pwd_md5)) {
            if (isThirdPartyLogin){
                Loger.e("123","--------------------------密码为空,是第三方登陆" );
                if (loginBean.isLogin()){
                    ACache.get(this).put("login", LoginBean.toString(loginBean));
                }else {
                    ToastUtils.showShort(this, "请先绑定手机号码！");
                    Intent intent = new Intent(this, PhoneActivity.class);
                    intent.putExtra("loginBean",loginBean);
                    startActivity(intent);
                }
                finish();
            }

        }
    }

    @Override
    public void onFail(String message) {
        // Third-party failures only show the message, and the screen stays open.
        Loger.e("123","三方登录失败------------"+message );

        ToastUtils.showShort(this,message);
    }

    @Override
    public void showDialog(String hint) {
        ProgressUtils.showProgressDialog(this,hint);
    }

    @Override
    public void disMissDialog() {
        ProgressUtils.dismissProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyLogin(MessageEvent.NotifyLogin bean) {
        Log.d("123","关闭登录页面------------");
        // Fills the fields from the event and signs in at once, without the checkbox or length
        // checks the button applies.
        mEditPhone.setText(bean.getPhone());
        mEditPasswrod.setText(bean.getPwd());
        login(bean.getPhone(), bean.getPwd());
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

}
