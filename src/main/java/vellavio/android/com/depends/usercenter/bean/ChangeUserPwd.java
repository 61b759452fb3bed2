package vellavio.android.com.depends.usercenter.bean;

import vellavio.android.com.depends.base.BaseBean;

/**
 * 修改密码
 */
public class ChangeUserPwd extends BaseBean {

}
