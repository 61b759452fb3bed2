/*
 * objectFromData has Gson fill the private fields by name from a JSON string. The class has
 * getters only, so an Account cannot change once built.
 */
package vellavio.android.com.depends.bean;

import com.google.gson.Gson;

/**
 * The signed-in user, read back from the JSON that LoginBean.toString stored.
 */
public class Account {

	private int uid;
	private String nickName;
	private String faceUrl;
	private String mobile;
	private String md5Pwd;
	private String openId;
	private int uType;
	private String userdesign;

	/**
	 * Keys missing from the JSON leave their fields at 0 or null, and unknown keys are ignored.
	 */
	public static Account objectFromData(String str) {
		return new Gson().fromJson(str, Account.class);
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

	public String getMd5Pwd() {
		return md5Pwd;
	}

	public String getOpenId() {
		return openId;
	}

	public int getuType() {
		return uType;
	}

	public String getUserdesign() {
		return userdesign;
	}
}
