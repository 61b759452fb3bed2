package vellavio.android.com.depends.usercenter.bean;

import vellavio.android.com.depends.base.BaseBean;

/**
 * 忘记密码
 */
public class ForgetPwd extends BaseBean {

}
