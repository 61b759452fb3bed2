/*
 * Declares the presenter contract that fetches the column list for a given type and delivers it to
 * a request callback.
 */
package com.android.zghjb.home.inter;

import vellavio.android.com.depends.bean.FirstLevelColumn;
import vellavio.android.com.depends.callback.RequestCallback;

public interface GetColumnsPresent {
    /**
     * 获取栏目列表
     */
    void getColumns(int type, RequestCallback<FirstLevelColumn> callback);
}
