/*
 * Fills each special-topic banner page with the article title and a screen-width image loaded
 * through Glide. The image height comes from a ratio stored in string resources.
 */
package com.android.zghjb.home.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.zghjb.R
import com.android.zghjb.utils.MultipleImageItemUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import vellavio.android.com.depends.bean.Article

class SpecialBannerAdapter : BaseBannerAdapter<Article>() {
    override fun bindData(itemView: BaseViewHolder<Article>?, data: Article?, position: Int, pageSize: Int) {
        val imageView = itemView!!.findViewById<ImageView>(R.id.banner_image)
        // The ratio is stored as a string resource and parsed with toFloat, so a non-numeric value
        // throws NumberFormatException.
        val ratio = itemView.itemView.context.resources.getString(R.string.radio_3_68).toFloat()
        // The context is cast to Activity, so the banner must be inflated with an activity context
        // or this throws ClassCastException.
        val width = MultipleImageItemUtils.getScreenWidth(itemView.itemView.context as Activity)
        val height = MultipleImageItemUtils.getImageViewHeight(width, ratio)
        // RelativeLayout.LayoutParams assumes the image's parent in item_home_special_banner is a
        // RelativeLayout.
        val layoutParams = RelativeLayout.LayoutParams(width, height)
        imageView.layoutParams = layoutParams
        Glide.with(itemView.itemView.context)
                .load(data!!.pic1)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.new_list_nomal_item_image_big)
                .into(imageView)
        val text = itemView.findViewById<TextView>(R.id.text_title)
        text.text = data.title
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_special_banner
    }

}
