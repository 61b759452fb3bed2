/*
 * Base for paged search-result lists that keeps the search key, the row offset, the page number
 * and the loaded items. Subclasses supply the adapter through setOwnerAdapter and issue the
 * request through setOwnerNetWork, reading rowNum and pageNum. Because setup is lazy, initView
 * wires the recycler and the refresh and load-more listeners, then initNet creates the presenter
 * and runs any key set before the first resume. Failure callbacks reset the refresh layout from
 * the current item count.
 */
package com.android.zghjb.base

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.zghjb.databinding.FragmentArticlelistBinding
import com.android.zghjb.home.present.SearchArticlesPresent
import vellavio.android.com.depends.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import vellavio.android.com.depends.bean.PublicListBean
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback

/**
 * T is the item type, and E is the list bean of T delivered through RefreshLoadMoreCallback.
 */
abstract class SearchBaseFragment<T, E : PublicListBean<T>> : BaseChildLazyFragment(),
    RefreshLoadMoreCallback<E> {
    lateinit var mBind: FragmentArticlelistBinding
    lateinit var mPresent: SearchArticlesPresent
    /**
     * Offset of the first row to fetch: 0 on refresh, otherwise the number of items already
     * loaded.
     */
    var rowNum = 0
    var mSearchKey = ""
    var pageNum = 1
    val mData = ArrayList<T>()
    var isFirstSearch = true

    override fun getFragmentView(container: ViewGroup?): View {
        mBind = FragmentArticlelistBinding.inflate(layoutInflater, container, false)
        return mBind.root
    }

    override fun initView() {
        super.initView()
        mBind.recycler.init(requireContext(), RecyclerView.VERTICAL)
        mBind.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                search(true, mSearchKey)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                search(false, mSearchKey)
            }
        })
        setOwnerAdapter(mData)
    }

    override fun initNet() {
        super.initNet()
        mPresent = SearchArticlesPresent()
        if (!TextUtils.isEmpty(mSearchKey)) {
            search(true, mSearchKey)
        }
    }

    abstract fun setOwnerAdapter(data: ArrayList<T>)
    abstract fun setOwnerNetWork(present: SearchArticlesPresent, refresh: Boolean)

    fun search(refresh: Boolean, content: String) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(mActivity, "请输入内容")
            // search can run before the view is inflated, so the binding is touched only once it
            // exists.
            if (::mBind.isInitialized) {
                if (refresh) mBind.refreshLayout.finishRefresh() else mBind.refreshLayout.finishLoadMore()
            }
            return
        }
        mSearchKey = content
        // Loading more with 40 items sets rowNum to 40, while a refresh resets rowNum to 0 and
        // pageNum to 1.
        rowNum = if (refresh) 0 else mData.size
        if (refresh) {
            pageNum = 1
        }
        // Before initNet the key is only stored, and initNet then runs the search with it.
        if (!::mPresent.isInitialized) {
            return
        }
        setOwnerNetWork(mPresent, refresh)
        isFirstSearch = false
    }

    override fun onFail(message: String?) {
        ToastUtils.showShort(mActivity, message)
        // Ends the refresh and enables or disables load-more from the items already held.
        mBind.refreshLayout.setEnable(mData)
    }

    override fun loadMoreFail(message: String?) {
        mBind.refreshLayout.setEnable(mData)
    }
}
