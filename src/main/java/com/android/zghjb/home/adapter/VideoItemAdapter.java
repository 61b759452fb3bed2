/*
 * Binds video articles into rows whose thumbnail is sized from the screen width and a configured
 * aspect ratio. Each bind computes the image width, derives the height from the ratio string
 * resource, sets matching layout params on the image and the row, then loads the thumbnail and
 * fills title and publish time.
 */
package com.android.zghjb.home.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.zghjb.R;
import vellavio.android.com.depends.utils.DateUtils;
import com.android.zghjb.utils.MultipleImageItemUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.utils.DisplayUtil;

/**
 * @Description:  视频列表
 */

public class VideoItemAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {

    public VideoItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        RelativeLayout relativeLayout = helper.getView(R.id.layout_item_video);
        ImageView imageContent = helper.getView(R.id.image_content);
        //按配置的宽高比计算图片尺寸
        float videoHeight = Float.parseFloat(getContext().getResources().getString(R.string.radio_2_4));
        // Casting the context to Activity requires the adapter to be attached to an activity, not
        // an application context.
        int videoWidth =   MultipleImageItemUtils.getImageViewWidth((Activity)getContext(), 1, 30);
        // The height is computed from the width and ratio, so thumbnails keep the same proportions
        // on every screen size.
        videoHeight = MultipleImageItemUtils.getImageViewHeight(videoWidth, videoHeight);
        imageContent.setLayoutParams(new RelativeLayout.LayoutParams(videoWidth, (int) videoHeight));
        // The row takes the image's width with 5 dp margins on each side, while its height wraps
        // the content.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(videoWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DisplayUtil.dip2px((Activity) getContext(), 5);
        layoutParams.rightMargin = DisplayUtil.dip2px((Activity) getContext(), 5);
        relativeLayout.setLayoutParams(layoutParams);
        // asBitmap loads a still frame from the picture URL, cached at full size on disk with a
        // placeholder until it loads.
        Glide.with(getContext()).asBitmap()
                .load(item.getPic1())
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全尺寸
                .placeholder(R.drawable.new_list_nomal_item_image_big)
                .into(imageContent);

        TextView textTitle = helper.getView(R.id.text_title);
        TextView textTime = helper.getView(R.id.text_time);
        textTitle.setText(item.getTitle());
        // Publish time uses the same DateUtils format as the other article lists.
        textTime.setText(DateUtils.format_normal(item.getPublishTime()));

    }
}
