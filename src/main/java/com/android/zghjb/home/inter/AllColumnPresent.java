/*
 * Declares the presenter contract that loads one page of a column's article list by id and URL,
 * reporting through a refresh/load-more callback.
 */
package com.android.zghjb.home.inter;

import vellavio.android.com.depends.bean.AllColumnMessage;
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback;

public interface AllColumnPresent {
    /**
     * 通过id获取文章列表
     */
    void getArticleList(int id, String url, int pageIndex, int pageSize, boolean isPush, RefreshLoadMoreCallback<AllColumnMessage> callback);
}
