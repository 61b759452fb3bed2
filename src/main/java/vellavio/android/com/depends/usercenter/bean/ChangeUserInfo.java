/*
 * Response bean that adds one boolean audit flag to BaseBean, read through isIsAudit and written
 * through setIsAudit.
 */
package vellavio.android.com.depends.usercenter.bean;

import vellavio.android.com.depends.base.BaseBean;

/**
 * 提交修改用户信息响应
 */
public class ChangeUserInfo extends BaseBean {

    /**
     * isAudit : false
     */

    private boolean isAudit;

    public boolean isIsAudit() {
        return isAudit;
    }

    public void setIsAudit(boolean isAudit) {
        this.isAudit = isAudit;
    }
}
