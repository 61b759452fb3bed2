package vellavio.android.com.depends.usercenter.bean;

/**
 * 根据userId获取用户信息
 */

public class GetUserInfo {
}
