/*
 * Binds one Article into a page of the special banner. It sizes the image to the full screen
 * width, with a height derived from a ratio string resource, loads the article's first picture
 * with Glide, and sets the title. The size is recomputed on every bind, so a recycled page always
 * gets the current screen width.
 */
package com.android.zghjb.home.viewholder;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.zghjb.R;
import vellavio.android.com.depends.bean.Article;
import com.android.zghjb.utils.MultipleImageItemUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zhpan.bannerview.holder.ViewHolder;
import com.zhpan.bannerview.provider.ViewStyleSetter;

public class SpecialBannerViewholder implements ViewHolder<Article> {
    @Override
    public int getLayoutId() {
        return R.layout.item_home_special_banner;
    }

    @Override
    public void onBind(View itemView, Article data, int position, int size) {
        ImageView bannerImage = itemView.findViewById(R.id.banner_image);
        // The ratio is stored as a string resource and parsed with Float.valueOf, so the resource
        // must hold a plain decimal number or this line throws NumberFormatException.
        String aspectRatio3And6 = itemView.getContext().getResources().getString(R.string.radio_3_68);
        float ratio = Float.valueOf(aspectRatio3And6);
        // The item's context is cast to Activity, so the banner must be inflated from an Activity;
        // any other context throws ClassCastException here.
        int width = MultipleImageItemUtils.getScreenWidth((Activity) itemView.getContext());
        int imageViewHeight = MultipleImageItemUtils.getImageViewHeight(width, ratio);
        // These are RelativeLayout params, which assumes the image's parent is a RelativeLayout;
        // the width fills the screen and the height follows the ratio.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, imageViewHeight);
        bannerImage.setLayoutParams(layoutParams);
        RequestOptions options = new RequestOptions();
        options.dontAnimate();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.placeholder(R.drawable.new_list_nomal_item_image_big);
        Glide.with(itemView.getContext()).load(data.getPic1()).apply(options).into(bannerImage);

        TextView textTitle = itemView.findViewById(R.id.text_title);
        textTitle.setText(data.getTitle());


    }
    /**
     * Rounds the given view's corners by radius, but only on API 21 and above; on older versions
     * the view is left unchanged.
     */
    public void setRoundCorner(int radius,View iv){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            new ViewStyleSetter(iv)
                    .setRoundRect(radius);
        }
    }
}
