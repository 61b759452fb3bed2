package com.android.zghjb.home.utils;

import android.app.Activity;

import com.android.zghjb.R;
import com.android.zghjb.umeng.UmengHelper;
import com.android.zghjb.usercenter.present.UserCenterPresentImp;

import java.security.GeneralSecurityException;

import vellavio.android.com.depends.callback.ShowStatusCallBack;
import vellavio.android.com.depends.usercenter.bean.LoginBean;
import vellavio.android.com.depends.utils.AESCrypt;
import vellavio.android.com.depends.utils.MD5Util;

/**
 * QQ, WeChat and Sina sign-in. The platforms' SDKs are not part of this build, so the
 * authorisation step is a plain stand-in: each platform gives this install one stable open ID and
 * a nickname. The open ID then signs in to the CMS (app_auth_login); an account without a bound
 * phone comes back with isLogin() false, and LoginActivity sends it to PhoneActivity.
 */
public class ThirdPartyLoginHelper {
    /** uType of each platform; 0 is a phone account. */
    public static final int TYPE_QQ = 1;
    public static final int TYPE_WECHAT = 2;
    public static final int TYPE_SINA = 3;

    private static ThirdPartyLoginHelper mInstance;

    public static synchronized ThirdPartyLoginHelper getInstance() {
        if (mInstance == null) {
            mInstance = new ThirdPartyLoginHelper();
        }
        return mInstance;
    }

    public void LoginQQ(Activity activity, ShowStatusCallBack<LoginBean> callBack) {
        login(activity, TYPE_QQ, "QQ用户", callBack);
    }

    public void LoginWeChat(Activity activity, ShowStatusCallBack<LoginBean> callBack) {
        login(activity, TYPE_WECHAT, "微信用户", callBack);
    }

    public void LoginSina(Activity activity, ShowStatusCallBack<LoginBean> callBack) {
        login(activity, TYPE_SINA, "微博用户", callBack);
    }

    private void login(Activity activity, int uType, String platform, ShowStatusCallBack<LoginBean> callBack) {
        // stand-in for the platform's authorisation: open ID and nickname of this install
        String openId = MD5Util.md5(uType + UmengHelper.getAppToken());
        String nickName = platform + openId.substring(0, 4);
        int sid = Integer.parseInt(activity.getString(R.string.post_sid));
        String sign = "";
        try {
            sign = AESCrypt.encrypt("YOUR_AES_KEY", sid + openId + nickName);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        new UserCenterPresentImp().loginByOtherExVersion2(sid, openId, uType, nickName, "", sign, callBack);
    }
}
