/*
 * Declares the user-center request contract. Callers pass a source code and the request fields,
 * and results arrive through the callback argument rather than a return value. LoginBean is the
 * result type shared by password login, both third-party logins and phone binding.
 */
package com.android.zghjb.usercenter.inter;

import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.callback.ShowStatusCallBack;
import vellavio.android.com.depends.user.bean.GetSMSCode;
import vellavio.android.com.depends.usercenter.bean.ChangeUserInfo;
import vellavio.android.com.depends.usercenter.bean.CheckPhoneCode;
import vellavio.android.com.depends.usercenter.bean.LoginBean;
import vellavio.android.com.depends.usercenter.bean.RegistBean;

/**
 * Sign-in, registration, profile and phone verification requests, each reporting its result
 * through the callback passed last.
 */
public interface UsercenterPresent {
    /**
     * Password sign-in. Like the third-party variants, it yields a LoginBean through a
     * ShowStatusCallBack.
     */
    void login(int source, String username, String pwd, String extra, int loginType, final ShowStatusCallBack<LoginBean> loginPresentShowStatusCallBack);
    /**
     * Takes an extra LoginSourceV2 value that loginByOtherExVersion2 does not. Otherwise the
     * parameters match.
     */
    void loginByOtherEx(int source, String openID, int loginType, String nickName, String avatar, String phone, int LoginSourceV2, final ShowStatusCallBack<LoginBean> loginPresentShowStatusCallBack);
    void loginByOtherExVersion2(int source, String openID, int loginType, String nickName, String avatar, String phone, final ShowStatusCallBack<LoginBean> loginPresentShowStatusCallBack);
    /**
     * Takes the same billCode and extend pair as getSMSCode, next to both a password and a code.
     */
    void regist(int source, String phone, String password, String invitationCode, String code, int billCode, String extend, final ShowStatusCallBack<RegistBean> registBeanShowStatusCallBack);
    void changeUserInfo(int source, int userID, int sex, String faceImgNo, String faceFile, String nickName, String
            invitationCode, String birthday, String extend, final ShowStatusCallBack<ChangeUserInfo> showStatusCallBack);
    /**
     * Carries a third-party identity (loginType, openID, nickName) along with the phone and its
     * code, and reports a LoginBean as the login calls do.
     */
    void bindPhone(int source, String mobilePhone, String phoneCode, String invitationCode, int loginType, String openID,
                   String nickName, final ShowStatusCallBack<LoginBean> showStatusCallBack);
    void getSMSCode(int source, String mobilePhone, String code, String invitationCode, int billCode, String extend, final ShowStatusCallBack<GetSMSCode> showStatusCallBack);
    /**
     * Takes no arguments and no callback, and returns nothing.
     */
    void getImageCode();
    /**
     * Unlike the other calls, this one reports through a RequestCallback rather than a
     * ShowStatusCallBack.
     */
    void checkPhoneCode(String mobilePhone, String phoneCode, final RequestCallback<CheckPhoneCode> callback);
}
