/*
 * Carries the id the server gave a newly registered user.
 */
package vellavio.android.com.depends.usercenter.bean;

import vellavio.android.com.depends.base.BaseBean;

/**
 * 注册响应
 */
public class RegistBean extends BaseBean {

    private int uid;

    public int getUid() {
        return uid;
    }
}
