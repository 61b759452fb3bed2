package vellavio.android.com.depends.workenum.bean;

import vellavio.android.com.depends.base.BaseBean;

/**
 * Reply of the media API's actions (comment, subscribe, unsubscribe).
 */
public class WorkerNumBaseBean extends BaseBean {
}
