/*
 * Callback for a tap on a special topic's load-more item, given that item's data and its list
 * position.
 */
package com.android.zghjb.home.listener;

import vellavio.android.com.depends.bean.SpecialLoadMoreArticle;

public interface SpecialLoadMoreClickListener {
    //专题加载更多点击
    void OnSpecialLoadMoreClickListener(SpecialLoadMoreArticle data, int position);
}
