package vellavio.android.com.depends.usercenter.bean;

import com.google.gson.Gson;

import java.io.Serializable;

import vellavio.android.com.depends.base.BaseBean;

/**
 * 登录响应. login is false when a third-party sign-in still needs a phone bound to it.
 */
public class LoginBean extends BaseBean implements Serializable {

    private int uid;
    private String nickName;
    private String faceUrl;
    private String mobile;
    private String address;
    private String openId;
    private int uType;
    private String md5Pwd;
    private boolean login;
    /**
     * Not read here: kept so the stored account (Account.getUserdesign) has it.
     */
    private String userdesign;

    /**
     * The JSON stored as the signed-in account; Account.objectFromData reads it back.
     */
    public static String toString(LoginBean bean) {
        return new Gson().toJson(bean);
    }

    public int getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public int getuType() {
        return uType;
    }

    public void setuType(int uType) {
        this.uType = uType;
    }

    public void setMd5Pwd(String md5Pwd) {
        this.md5Pwd = md5Pwd;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
