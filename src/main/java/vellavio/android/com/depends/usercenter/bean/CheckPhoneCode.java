package vellavio.android.com.depends.usercenter.bean;

import vellavio.android.com.depends.base.BaseBean;

/**
 * 验证码验证
 */
public class CheckPhoneCode extends BaseBean {
}
