/*
 * Declares the contract that fetches a parent column by id and hands the result to a request
 * callback.
 */
package com.android.zghjb.home.inter;

import vellavio.android.com.depends.bean.ParentColumn;
import vellavio.android.com.depends.callback.RequestCallback;

public interface GetParentColumnPresent {
    void getParentColumnPresent(int id, RequestCallback<ParentColumn> callback);
}
