/*
 * Shows article search results in a vertical list with pull-to-refresh and load-more. A search
 * starts in getNetSearch, which stores the query and asks SearchArticlesPresent for rows from an
 * offset. The presenter answers through the RefreshLoadMoreCallback methods: onSuccess or onFail
 * after a refresh, and loadMore or loadMoreFail after a next page. All four handlers share mData,
 * the list the adapter reads, and each ends with over() and setLoadMoreEnable(mData). initView
 * must run before any callback and initNet before any search, since the adapter and the presenter
 * are force-unwrapped.
 */
package com.android.zghjb.home.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.android.zghjb.R
import com.android.zghjb.base.BaseFragment
import com.android.zghjb.databinding.FragmentArticlelistBinding
import com.android.zghjb.home.adapter.NewsAdapter
import com.android.zghjb.home.present.SearchArticlesPresent
import com.android.zghjb.utils.SoftInputManager
import vellavio.android.com.depends.utils.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import vellavio.android.com.depends.bean.AllColumnMessage
import vellavio.android.com.depends.bean.Article
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback

class SearchFragment : BaseFragment(), RefreshLoadMoreCallback<AllColumnMessage> {

    @JvmField
    @BindView(R.id.recycler)
    var mRecycler: RecyclerView? = null

    @JvmField
    @BindView(R.id.refreshLayout)
    var refreshLayout: SmartRefreshLayout? = null

    private var mNewsAdapter: NewsAdapter? = null

    private var mSearchContent: String? = null
    private var mPresent: SearchArticlesPresent? = null

    /**
     * Offset of the first requested row: 0 for a refresh, otherwise the count of rows already
     * held, e.g. 20 after one page of 20.
     */
    private var rowNum = 0

    /**
     * The same instance is handed to the adapter and is only changed in place, so
     * notifyDataSetChanged is enough to show each change.
     */
    private val mData = ArrayList<Article>()

    private var softInputManager: SoftInputManager? = null

    public override fun getFragmentView(container: ViewGroup): View {
        val binding = FragmentArticlelistBinding
            .inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_articlelist
    }

    override fun initView(view: View) {
        super.initView(view)
        setRefreshAndLoadMoreListener(refreshLayout)
        refreshLayout!!.setEnableRefresh(true)
        refreshLayout!!.setEnableLoadMore(true)

        mNewsAdapter = NewsAdapter(mData)
        mRecycler!!.layoutManager =
            LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mRecycler!!.isNestedScrollingEnabled = false
        mRecycler!!.setHasFixedSize(true)
        mRecycler!!.isFocusable = false
        mRecycler!!.adapter = mNewsAdapter

        // Shown whenever mData is empty, which is the state onFail leaves behind.
        mNewsAdapter!!.setEmptyView(R.layout.layout_no_data_new)
    }

    override fun initNet() {
        super.initNet()
        mPresent = SearchArticlesPresent()
    }

    /**
     * Both gestures reuse the query stored in mSearchContent; before any search it is null, so
     * getNetSearch only shows a prompt.
     */
    override fun refreshListener(refreshAndLoadMoreListener: SmartRefreshLayout) {
        super.refreshListener(refreshAndLoadMoreListener)
        getNetSearch(true, mSearchContent)
    }

    override fun loadMoreListener(layout: SmartRefreshLayout) {
        super.loadMoreListener(layout)
        getNetSearch(false, mSearchContent)
    }

    /**
     * An empty or null query is rejected with a toast before any state changes, so the previous
     * query and rows stay as they were.
     */
    public fun getNetSearch(refresh: Boolean, content: String?) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(mActivity, "请输入内容")
            return
        }
        mSearchContent = content

        rowNum = if (refresh) 0 else mData.size
        // The site id is parsed from a string resource; a non-numeric value would throw
        // NumberFormatException here.
        mPresent!!.searchAll(
            getString(R.string.post_sid).toInt(), mSearchContent!!, rowNum,
            refresh, this
        )
    }

    override fun onSuccess(bean: AllColumnMessage?) {
        val list = bean?.list
        // An empty first page clears the previous rows and reports the message.
        if (list == null || list.isEmpty()) {
            onFail("未查询到相关稿件!!")
        } else {
            mData.clear()
            mData.addAll(list)
            mNewsAdapter!!.notifyDataSetChanged()
        }
        over()
        setLoadMoreEnable(mData)
    }

    /**
     * Handles both failed refreshes and empty first pages: rows are emptied so the empty view
     * appears, then the message is shown.
     */
    override fun onFail(message: String) {
        mData.clear()
        mNewsAdapter!!.notifyDataSetChanged()
        ToastUtils.showShort(mActivity, message)
        over()
        setLoadMoreEnable(mData)
    }

    /**
     * An empty next page keeps the rows already shown and only reports that there is nothing more.
     */
    override fun loadMore(bean: AllColumnMessage?) {
        val list = bean?.list
        if (list == null || list.isEmpty()) {
            ToastUtils.showShort(mActivity, "没有更多数据!!")
        } else {
            mData.addAll(list)
            mNewsAdapter!!.notifyDataSetChanged()
        }
        over()
        setLoadMoreEnable(mData)
    }

    /**
     * Rows are left untouched and no message is shown; only the loading state ends.
     */
    override fun loadMoreFail(message: String) {
        over()
        setLoadMoreEnable(mData)
    }

    companion object {
        /**
         * 获取一个搜索的Fragment
         */
        @JvmStatic
        fun newInstance(args: Bundle?): SearchFragment {
            // args is attached as given, so a null Bundle leaves the fragment without arguments.
            val fragment = SearchFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
