/*
 * Binds each top banner page by setting the article title, rounding the container and image
 * corners, and loading the first picture with Glide. The picture is cached on disk, and a
 * placeholder shows until it arrives.
 */
package com.android.zghjb.home.adapter

import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.android.zghjb.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.provider.ViewStyleSetter
import vellavio.android.com.depends.bean.Article

class TopViewBannerAdapter : BaseBannerAdapter<Article>() {
    override fun bindData(holder: BaseViewHolder<Article>?, data: Article?, position: Int, pageSize: Int) {
        // holder and data are force-unwrapped, so a null from the banner library throws
        // NullPointerException.
        val bannerContainer = holder!!.findViewById<FrameLayout>(R.id.layout_content)
        val text = holder.findViewById<TextView>(R.id.text_title)
        text.text = data!!.title
        val imageView = holder.findViewById<ImageView>(R.id.banner_image)
        setRoundCorner(30, bannerContainer)
        setRoundCorner(30, imageView)
        // dontAnimate skips Glide's transition, so a recycled page changes straight from the
        // placeholder to the image.
        Glide.with(holder.itemView.context)
                .load(data.pic1)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.new_list_nomal_item_image_big)
                .into(imageView)
    }
    /**
     * Corner rounding is applied only on Lollipop and later; on older versions the views keep
     * square corners.
     */
    private fun setRoundCorner(roundCorner: Int, view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewStyleSetter.applyRoundCorner(view, roundCorner)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_top_banner
    }
}
