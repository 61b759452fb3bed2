/*
 * Feeds a list of MediaListBean.ListBean items to BaseQuickAdapter for row display, and keeps a
 * ClickAddFollowListener supplied at construction.
 */
package com.android.zghjb.workenum.adapter

import vellavio.android.com.depends.workenum.bean.MediaListBean
import com.android.zghjb.workenum.inter.ClickAddFollowListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The data list, which may be null, is passed straight to the BaseQuickAdapter constructor without
 * copying or checks.
 */
class MediaRecommendAdapter1(data: List<MediaListBean.ListBean>?, private val mListener: ClickAddFollowListener) :
        BaseQuickAdapter<MediaListBean.ListBean, BaseViewHolder>(data) {

    override fun convert(helper: BaseViewHolder?, item: MediaListBean.ListBean?) {
    }

}
