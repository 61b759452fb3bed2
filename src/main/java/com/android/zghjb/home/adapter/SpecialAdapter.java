/*
 * Binds the articles of a topic into rows with title, optional left image, source column and
 * formatted publish time. Every bind sets visibility for both present and absent image and source,
 * because recycled rows may hold another article's state. Tapping the source label routes to that
 * source column.
 */
package com.android.zghjb.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import vellavio.android.com.depends.utils.DateUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vellavio.android.com.depends.bean.Article;

/**
 * @Description:  专题明细
 */

public class SpecialAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {

    public SpecialAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        // Publish time is turned into display text with DateUtils before binding.
        String mDate = DateUtils.format_normal(item.getPublishTime());
        View layoutLeft = helper.getView(R.id.layout_left);
        TextView textTitle = helper.getView(R.id.text_title);
        ImageView imagePic = helper.getView(R.id.image_left);
        TextView textSouce = helper.getView(R.id.text_source);
        TextView textTime = helper.getView(R.id.text_time);
        textTitle.setText(item.getTitle());
        String imgPic = item.getPic1();
        // When the article has no first picture, the image container is removed from layout
        // entirely.
        if (TextUtils.isEmpty(imgPic)) {
            layoutLeft.setVisibility(View.GONE);
        } else {
            layoutLeft.setVisibility(View.VISIBLE);
            // No fade animation, full disk caching and a placeholder image are used for the
            // thumbnail.
            Glide.with(getContext())
                    .load(imgPic)
                    .dontAnimate()//无淡入淡出效果
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.new_list_nomal_item_image_big)
                    .into(imagePic);
        }
        // Empty source names hide the label; otherwise it shows the name and is made visible
        // again.
        if (TextUtils.isEmpty(item.getSrcColumnName()) ){
            textSouce.setVisibility(View.GONE);
        } else {
            textSouce.setText(item.getSrcColumnName());
            textSouce.setVisibility(View.VISIBLE);
        }
        textSouce.setOnClickListener(v -> {
            // Opens the columns screen for the article's source column ID.
            int id =  item.getSrcColumnID();
            ActivityUtils.routeColumnsActivity(getContext(), false,id);
        });

        textTime.setText(mDate);
    }
}
