/*
 * Binds one Article into a page of the top banner: it supplies the item layout, sets the title,
 * rounds the content frame and the image to the same radius, and loads the article's first picture
 * into the image with Glide.
 */
package com.android.zghjb.home.viewholder;

import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.zghjb.R;
import vellavio.android.com.depends.bean.Article;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zhpan.bannerview.holder.ViewHolder;
import com.zhpan.bannerview.provider.ViewStyleSetter;

public class HomeTopBannerViewholder implements ViewHolder<Article> {
    @Override
    public int getLayoutId() {
        return R.layout.item_home_top_banner;
    }

    @Override
    public void onBind(View itemView, Article data, int position, int size) {
        FrameLayout layoutContent = itemView.findViewById(R.id.layout_content);
        TextView textTitle = itemView.findViewById(R.id.text_title);
        textTitle.setText(data.getTitle());
        ImageView bannerImage = itemView.findViewById(R.id.banner_image);
        // The frame and the image both get radius 30, so they clip to matching corners.
        setRoundCorner(30,layoutContent);
        setRoundCorner(30,bannerImage);
        RequestOptions options = new RequestOptions();
        options.dontAnimate();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.placeholder(R.drawable.new_list_nomal_item_image_big);
        // Until the picture arrives, the placeholder drawable shows, and dontAnimate skips the
        // fade-in when it is swapped in; DiskCacheStrategy.ALL keeps both the source and the
        // resized data on disk.
        Glide.with(itemView.getContext()).load(data.getPic1()).apply(options).into(bannerImage);
    }

    /**
     * 加圆角
     * @param radius
     * @param iv
     */
    public void setRoundCorner(int radius,View iv){
        // Rounding only runs on API 21 (Lollipop) and above; on older devices the call does
        // nothing and corners stay square.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            new ViewStyleSetter(iv)
                    .setRoundRect(radius);
        }
    }
}
