package com.android.zghjb.home.listener;

import vellavio.android.com.depends.bean.Article_5;

/**
 * Called when the load-more control of the special topic at this position is clicked.
 */
public interface SpecialLoadMoreClickListener {
    //专题加载更多点击
    void OnSpecialLoadMoreClickListener(Article_5 data, int position);
}
