/*
 * Binds local headline articles into list rows showing title, optional left image, source column
 * and publish time. Rows are recycled, so each optional part is shown or hidden explicitly on
 * every bind. Tapping the source label opens that source column's screen.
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
 * @Description:本地头条
 */

public class LocalHeadlinesAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {

    public LocalHeadlinesAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        // Formats the publish time through the shared DateUtils helper before any view work.
        String mDate = DateUtils.format_normal(item.getPublishTime());
        View layoutLeft = helper.getView(R.id.layout_left);
        TextView textTitle = helper.getView(R.id.text_title);
        ImageView imagePic = helper.getView(R.id.image_left);
        TextView textSouce = helper.getView(R.id.text_source);
        TextView textTime = helper.getView(R.id.text_time);
        textTitle.setText(item.getTitle());
        String imgPic = item.getPic1();
        // Without a picture the whole left image area is hidden, so the title takes the row width.
        if (TextUtils.isEmpty(imgPic)) {
            layoutLeft.setVisibility(View.GONE);
        } else {
            layoutLeft.setVisibility(View.VISIBLE);
            // Loads without a fade, caches both original and resized images on disk, and shows a
            // placeholder until the image arrives.
            Glide.with(getContext())
                    .load(imgPic)
                    .dontAnimate()//无淡入淡出效果
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.new_list_nomal_item_image_big)
                    .into(imagePic);

        }
        // The label stays hidden when the article has no source column name, so it cannot receive
        // taps.
        if (TextUtils.isEmpty(item.getSrcColumnName()) ){
            textSouce.setVisibility(View.GONE);
        } else {
            textSouce.setText(item.getSrcColumnName());
            textSouce.setVisibility(View.VISIBLE);
        }
        textSouce.setOnClickListener(v -> {
            // The ID is read at tap time from the bound article and passed to the columns screen.
            int id =  item.getSrcColumnID();
            ActivityUtils.routeColumnsActivity(getContext(), false,id);

        });
        textTime.setText(mDate);
    }
}
