/*
 * Feeds a ViewPager with article banners that appear to loop endlessly. setData stores the
 * articles, getCount reports a large fixed page count whenever there is data, and instantiateItem
 * maps each page back onto an article, inflates the banner view, fills image, title and source,
 * and adds it to the pager. The view itself serves as the page key, which isViewFromObject and
 * destroyItem rely on.
 */
package com.android.zghjb.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.ArticleDetail;

public class HomeVideoBannerAdapter extends PagerAdapter {
    /**
     * May be null until setData is called, in which case the pager shows no pages.
     */
    private List<Article> mData;
    /**
     * Stored by setOnItemClickListener; taps on a banner open the article directly in
     * instantiateItem.
     */
    private OnItemClickListener mOnItemClickListener;
    private final Context mContext;

    public HomeVideoBannerAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<Article> data) {
        mData = data;
        // The page count follows the data, so an attached pager is told of the change.
        notifyDataSetChanged();
    }

    public List<Article> getData() {
        if (mData == null) {
            // A new empty list is returned when nothing is set, so changes to it do not reach the
            // adapter.
            return new ArrayList<>();
        }
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the inflated view as the page key, so identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public int getCount() {
        // With data, a huge fixed count fakes endless looping. Pages map onto the data by position modulo
        // size, so with 3 articles page 7 shows article 1.
        if (mData == null || mData.isEmpty()) {
            return 0;
        }
        return 500000;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Pages are built only while getCount is non-zero, so mData holds at least one article.
        final int newPosition = position % mData.size();
        final Article item = mData.get(newPosition);
        // Inflated without a parent and added to the container below, which gives the pager
        // ownership of the view.
        View view = View.inflate(mContext, R.layout.item_news_video_banner, null);
        ImageView mImage = (ImageView) view.findViewById(R.id.image_content);
        Glide.with(mContext).load(item.getPic1()).into(mImage);
        TextView textTitle = (TextView) view.findViewById(R.id.text_title);
        TextView textSouce = (TextView) view.findViewById(R.id.text_source);
        textTitle.setText(item.getTitle());
        // The source label is hidden when the article has no source column name.
        if (TextUtils.isEmpty(item.getSrcColumnName())) {
            textSouce.setVisibility(View.GONE);
        } else {
            textSouce.setVisibility(View.VISIBLE);
            textSouce.setText(item.getSrcColumnName());
        }
        view.setOnClickListener(v -> {
            // The whole banner opens the detail screen for the article mapped to this page.
            ActivityUtils.routeNewsDetailsActivity(view.getContext(), item);
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
                            @NonNull Object object) {
        // Removes the same view that instantiateItem added, since the key object is that view.
        container.removeView((View) object);
    }

    public interface OnItemClickListener {
        void onItemClick(ArticleDetail.ImagesBean data, int position);
    }
}
