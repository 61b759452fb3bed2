/*
 * Shows the article search results for a keyword, built on SearchBaseFragment. setOwnerAdapter
 * binds a NewsAdapter over the shared mData. setOwnerNetWork starts a search with this fragment as
 * the callback. onSuccess and loadMore then replace or append rows in mData and refresh the
 * adapter.
 */
package com.android.zghjb.home.view

import android.os.Bundle

import com.android.zghjb.R
import com.android.zghjb.base.SearchBaseFragment
import com.android.zghjb.base.setEnable
import com.android.zghjb.home.adapter.NewsAdapter
import com.android.zghjb.home.present.SearchArticlesPresent

import vellavio.android.com.depends.bean.AllColumnMessage
import vellavio.android.com.depends.bean.Article

class SearchArticleFragment : SearchBaseFragment<Article, AllColumnMessage>() {

    companion object {
        /**
         * Factory that passes the caller's bundle on as the fragment's arguments.
         */
        fun get(args: Bundle) = SearchArticleFragment().apply {
            arguments = args
        }
    }

    override fun loadMore(bean: AllColumnMessage?) {
        val data = bean?.list
        if (null != data && data.size != 0) {
            mData.addAll(data)
            mNewsAdapter?.notifyDataSetChanged()
        } else {
            // Calls the base onFail directly, so an empty next page only reports the message and
            // keeps the rows already shown. This class's own onFail would clear them.
            super.onFail("没有更多数据!!")
        }
        mBind.refreshLayout.setEnable(mData)
    }

    /**
     * Replaces the list only when results exist. Otherwise a failure is reported.
     */
    override fun onSuccess(bean: AllColumnMessage?) {
        val data = bean?.list
        if (null != data && data.size != 0) {
            mData.clear()
            mData.addAll(data!!)
            mNewsAdapter?.notifyDataSetChanged()
        } else {
            onFail("未查询到相关稿件!!")
        }
        mBind.refreshLayout.setEnable(mData)
    }

    /**
     * A keyword without hits empties the list, so no earlier keyword's rows stay.
     */
    override fun onFail(message: String?) {
        super.onFail(message)
        mData.clear()
        mNewsAdapter?.notifyDataSetChanged()
    }

    private var mNewsAdapter: NewsAdapter? = null
    override fun setOwnerAdapter(data: ArrayList<Article>) {
        // The data parameter is not used. The adapter wraps mData itself, so changes made to that
        // list show up after notifyDataSetChanged.
        mNewsAdapter = NewsAdapter(mData)
        mBind.recycler.adapter = mNewsAdapter
        mNewsAdapter?.setEmptyView(R.layout.layout_no_data_new)
    }

    override fun setOwnerNetWork(present: SearchArticlesPresent, refresh: Boolean) {
        // The site ID comes from a string resource parsed with toInt, which throws if the text is
        // not a number.
        present.searchAll(getString(R.string.post_sid).toInt(), mSearchKey, rowNum, refresh, this)
    }

}
