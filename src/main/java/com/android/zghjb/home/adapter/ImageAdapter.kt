/*
 * Binds article images into PhotoView pages with two Glide loads of the same URL into one view.
 * The first is a cross-faded fit-center load, and the second has a listener that sets the drawable
 * itself and reapplies the image matrix.
 */
package com.android.zghjb.home.adapter

import android.graphics.Matrix
import android.graphics.drawable.Drawable
import com.android.zghjb.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.chrisbanes.photoview.PhotoView
import vellavio.android.com.depends.bean.ArticleDetail

class ImageAdapter(layout: Int) : BaseQuickAdapter<ArticleDetail.ImagesBean, BaseViewHolder>(layout) {
    override fun convert(holder: BaseViewHolder, item: ArticleDetail.ImagesBean) {
        val imageView = holder.getView<PhotoView>(R.id.pv_photo)
        Glide.with(context).load(item.imageUrl).fitCenter().transition(DrawableTransitionOptions.withCrossFade(100)).into(imageView)
        Glide.with(context).load(item.imageUrl).fitCenter().listener(object : RequestListener<Drawable?> {
            // Returning true tells Glide the listener has handled the result, so Glide does not
            // set the resource on the target. The view shows it only because setImageDrawable is
            // called here.
            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                imageView.setImageDrawable(resource)
                val matrix: Matrix = imageView.getImageMatrix()
                // 获取宽度
                val intrinsicWidth: Int = imageView.drawable.intrinsicWidth

                // 获取屏幕的宽高
                val metrics = context.resources.displayMetrics
                val screenWidth: Int = metrics.widthPixels

                // 计算缩放比例
                val scale = screenWidth / intrinsicWidth
                matrix.postScale(1.0f,1.0f)
                imageView.setImageMatrix(matrix)
                return true
            }

            // Returning true also stops Glide from passing the failure on to the target, so no
            // error drawable is applied.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                return true
            }
        }).into(imageView)
    }
}
