/*
 * Wraps the score reply. The points sit one level down, so callers read getData().getScores();
 * data is null until assigned.
 */
package vellavio.android.com.depends.user.bean;

import vellavio.android.com.depends.base.BaseBean;

/**
 * 用户积分: {"data":{"scores":n}}.
 */
public class IntegralBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int scores;

        public int getScores() {
            return scores;
        }
    }
}
