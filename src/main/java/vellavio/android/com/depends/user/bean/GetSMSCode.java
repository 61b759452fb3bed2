package vellavio.android.com.depends.user.bean;

import vellavio.android.com.depends.base.BaseBean;

/**
 * 获取短信验证码
 */
public class GetSMSCode extends BaseBean {
}
