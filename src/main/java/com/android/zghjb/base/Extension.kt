/*
 * Helpers shared by list screens: one sets up a RecyclerView, and two settle a RefreshLayout after
 * a load. PAGE_NUM is the page size used to decide whether another page can exist.
 */
package com.android.zghjb.base

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout

const val PAGE_NUM = 20

fun RecyclerView.init(context: Context, orientation: Int) {
    val manger = LinearLayoutManager(context, orientation, false).apply {
        isSmoothScrollbarEnabled = true
        isAutoMeasureEnabled = true
    }
    layoutManager = manger
    isNestedScrollingEnabled = false
    setHasFixedSize(true)
    isFocusable = false
}

fun RefreshLayout.finish() {
    if (isRefreshing) {
        finishRefresh()
    }
    if (isLoading) {
        finishLoadMore()
    }
}

/**
 * Ends any refresh, then treats a list that is a whole number of pages as possibly having more
 * data.
 */
fun <T> RefreshLayout.setEnable(data: ArrayList<T>) {
    if (isRefreshing) {
        finishRefresh()
    }
    // Handled on its own because 0 % PAGE_NUM is 0, which would otherwise keep load-more enabled
    // for an empty list.
    if (data.size == 0) {
        finishLoadMore(false)
        setEnableLoadMore(false)
    } else {
        // With 40 items, 40 % 20 is 0, so load-more stays on; with 35 items the layout shows that
        // there is no more data and load-more is turned off.
        if (data.size % PAGE_NUM == 0) {
            finishLoadMore(true)
        } else {
            finishLoadMoreWithNoMoreData()
        }
        setEnableLoadMore(data.size % PAGE_NUM == 0)
    }
}
