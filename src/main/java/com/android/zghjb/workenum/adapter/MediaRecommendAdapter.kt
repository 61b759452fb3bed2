/*
 * Binds each media list item to a row: the avatar is loaded with Glide, the name is set, and one
 * of two buttons is shown depending on whether a listener was supplied. Without a listener only
 * the look label is visible. With one, only the follow button is visible, and clicks on the row
 * and on the look label report the media ID to clickImage. The follow button also reports its
 * subscription flag and row position. The flag value 1 drives the follow button's selected state,
 * text color and text.
 */
package com.android.zghjb.workenum.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.zghjb.R
import com.android.zghjb.workenum.inter.ClickAddFollowChildListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import vellavio.android.com.depends.workenum.bean.MediaListBean

/**
 * 推荐机构提供的adapter
 */
class MediaRecommendAdapter(layout: Int, private val mListener: ClickAddFollowChildListener?) : BaseQuickAdapter<MediaListBean.ListBean?, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: MediaListBean.ListBean?) {
        val circle_iamge: ImageView = helper.getView(R.id.media_icon)
        val textName: TextView = helper.getView(R.id.media_name)
        val textLook: TextView = helper.getView(R.id.look)
        val textAddFollow: TextView = helper.getView(R.id.attention)
        //查看
        textLook.setVisibility(if (mListener == null) View.VISIBLE else View.GONE)
        //关注
        textAddFollow.setVisibility(if (mListener != null) View.VISIBLE else View.GONE)
        // item is asserted non-null, so a null entry throws here. The placeholder head icon shows
        // until the avatar loads.
        Glide.with(context).load(item!!.getMediaFace()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.me_icon_head).into(circle_iamge)
        //设置名称
        textName.setText(item.getMediaName())
        // Handlers are set only when a listener exists; mListener is fixed per adapter, so
        // recycled rows stay consistent.
        if (mListener != null) {
            helper.getView<View>(R.id.relative).setOnClickListener { view: View? -> mListener.clickImage(item.getMediaID()) }
            textLook.setOnClickListener { v: View? -> mListener.clickImage(item.getMediaID()) }
            // The media ID, the current flag and the layout position are read when the click
            // happens, not when the row is bound.
            textAddFollow.setOnClickListener { v: View? -> mListener.onClickAddFollow(item.getMediaID(), item.getIsSubscribed(), helper.getLayoutPosition()) }
        }

        //是否添加关注
        textAddFollow.setSelected(item.getIsSubscribed() == 1)
        // Only 1 counts as followed; any other value shows white text and the "关注" label.
        textAddFollow.setTextColor(if (item.getIsSubscribed() == 1) context.getResources().getColor(R.color.blue) else context.getResources().getColor(R.color.white))
        textAddFollow.setText(if (item.getIsSubscribed() == 1) "已关注" else "关注")
    }

}
