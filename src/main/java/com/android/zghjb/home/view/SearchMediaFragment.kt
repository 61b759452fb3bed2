/*
 * Shows media search results, with a horizontal strip of matching media accounts as a list header,
 * using mData, mBind, mSearchKey and pageNum inherited from SearchBaseFragment. Each request in
 * setOwnerNetWork sends two presenter calls: mediaSearch, whose results come back through
 * onSuccess for a refresh or loadMore for a next page, and mediaNumSearch, whose result rebuilds
 * the header in setHeaderView. The two answers are independent, so either may arrive first.
 * Adapter calls are null-safe, so results that arrive before setOwnerAdapter has run do not update
 * the list.
 */
package com.android.zghjb.home.view

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.android.zghjb.ActivityUtils
import com.android.zghjb.R
import com.android.zghjb.base.SearchBaseFragment
import com.android.zghjb.base.init
import com.android.zghjb.base.setEnable
import com.android.zghjb.home.present.SearchArticlesPresent
import com.android.zghjb.workenum.adapter.MediaNewsListAdapter_2
import com.android.zghjb.workenum.adapter.MediaRecommendAdapter
import vellavio.android.com.depends.callback.RequestCallback
import vellavio.android.com.depends.workenum.bean.MediaListBean
import vellavio.android.com.depends.workenum.bean.MediaNewsListBean
import vellavio.android.com.depends.workenum.bean.MediaNewsListBean.ListBean
import vellavio.android.com.depends.workenum.bean.WeMediaRecommendBean

class SearchMediaFragment : SearchBaseFragment<ListBean, MediaNewsListBean>() {
    private var mNewsAdapter: MediaNewsListAdapter_2? = null

    override fun loadMore(mediaNewsListBean: MediaNewsListBean?) {
        val list = mediaNewsListBean?.list
        // An empty next page goes to the base class onFail, not the override below, so the rows
        // already shown stay in place.
        if (list == null || list.size == 0) {
            super.onFail("没有更多数据!!")
        } else {
            mData.addAll(list)
            mNewsAdapter?.notifyDataSetChanged()
        }
        mBind.refreshLayout.setEnable(mData)
    }

    override fun onSuccess(mediaNewsListBean: MediaNewsListBean?) {
        val list = mediaNewsListBean?.list
        if (list == null || list.size == 0) {
            onFail("未查询到相关稿件!!")
        } else {
            mData.clear()
            mData.addAll(list)
            mNewsAdapter?.notifyDataSetChanged()
        }
        mBind.refreshLayout.setEnable(mData)
        // A new result set always starts at the top, with any header rows included.
        mBind.recycler.scrollToPosition(0)
    }

    /**
     * Every call empties the list. This includes a failed request and an empty page passed on from
     * onSuccess.
     */
    override fun onFail(message: String?) {
        super.onFail(message)
        mData.clear()
        mNewsAdapter?.notifyDataSetChanged()
    }

    /**
     * 设置Adapter
     */
    override fun setOwnerAdapter(data: ArrayList<ListBean>) {
        // The adapter is built on the inherited mData, so changes to that list appear after
        // notifyDataSetChanged.
        mNewsAdapter = MediaNewsListAdapter_2(mData, mActivity, MediaNewsListAdapter_2.GONE_FOLLOW)
        mBind.recycler.adapter = mNewsAdapter
        mNewsAdapter?.setOnItemClickListener { _, _, position ->
            if (mData.size == 0) {
                return@setOnItemClickListener
            }
            val bean: ListBean = mData[position]
            // Items that are WeMediaRecommendBean open nothing.
            if (bean is WeMediaRecommendBean) {
                return@setOnItemClickListener
            }
            // Type 3 opens articleUrl in a web view; any other type opens the detail page by
            // articleID.
            if (bean.articleType == 3) {
                ActivityUtils.routeLinkWebviewActivity(mActivity, bean.articleUrl)
            } else {
                ActivityUtils.routeWorkerNumNewsDetailsActivity(mActivity, bean.articleID)
            }
        }
    }

    override fun setOwnerNetWork(present: SearchArticlesPresent, refresh: Boolean) {
        // The request uses the current pageNum and the next request uses one more, e.g. 1 then 2.
        present.mediaSearch(mSearchKey, 0, pageNum++, refresh, this)
        // The old header is removed before the account search, so an empty or failed account
        // search leaves no header behind.
        mNewsAdapter?.removeAllHeaderView()
        present.mediaNumSearch(mSearchKey, 0, object : RequestCallback<MediaListBean> {
            override fun onSuccess(bean: MediaListBean?) {
                setHeaderView(bean)
            }

            override fun onFail(message: String?) {}
        })
    }

    companion object {
        fun get(args: Bundle): SearchMediaFragment {
            val fragment = SearchMediaFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun setHeaderView(bean: MediaListBean?) {
        val list = bean?.list
        // With no accounts, no header is added.
        if (list == null || list.isEmpty()) {
            return
        }
        // Inflated without a parent, because the adapter attaches it as a header.
        val header = layoutInflater.inflate(R.layout.search_header, null, false)
        val recyclerView =
            header.findViewById<RecyclerView>(R.id.recycler_meida_num)
        recyclerView.init(requireContext(), RecyclerView.HORIZONTAL)
        val adapter = MediaRecommendAdapter(R.layout.item_environment_icon_item, null)
        recyclerView.adapter = adapter
        adapter.setNewInstance(bean?.list)
        adapter.setOnItemClickListener { _, _, position ->
            val bean1 = bean?.list?.get(position)
            if (bean1 != null) {
                ActivityUtils.routeMediaDetailsActivity(mActivity, bean1.mediaID)
            }
        }
        // Keeps the header visible even while the empty view is shown.
        mNewsAdapter?.headerWithEmptyEnable = true
        mNewsAdapter?.addHeaderView(header)
        mNewsAdapter?.notifyDataSetChanged()
        mBind.recycler.scrollToPosition(0)
    }

}
