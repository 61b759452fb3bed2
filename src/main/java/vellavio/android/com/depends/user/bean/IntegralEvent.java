package vellavio.android.com.depends.user.bean;

import vellavio.android.com.depends.base.BaseBean;

/**
 * 积分事件: the points an event earned.
 */
public class IntegralEvent extends BaseBean {

    private int integral;

    public int getIntegral() {
        return integral;
    }
}
