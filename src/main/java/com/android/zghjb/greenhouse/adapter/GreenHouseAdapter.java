/*
 * Binds article cards in a feed. Each card picks one of three image layouts from the article's
 * picture URLs and loads the author's avatar by author ID. It shows the abstract, cut at 150
 * characters with a clickable tail, or else the title, and fills in author, publish time and like
 * count. Taps on the text, its tail link and the like area go to the PraiseClickListener with the
 * card's layout position, and the like tap also passes the article.
 */
package com.android.zghjb.greenhouse.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.zghjb.R;
import com.android.zghjb.greenhouse.listener.PraiseClickListener;
import com.android.zghjb.home.listener.ArticleRouteListener;
import com.android.zghjb.home.listener.Clickable;
import vellavio.android.com.depends.utils.DateUtils;
import com.android.zghjb.utils.MultipleImageItemUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.utils.DisplayUtil;

public class GreenHouseAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {

    private ArrayList<Article> mData;

    private int mType = 0;

    /**
     * Must be non-null once cards can be tapped, because the click handlers call it directly.
     */
    private PraiseClickListener mListener;

    public GreenHouseAdapter(int layoutResId, int type,PraiseClickListener listener) {
        super(layoutResId);
        this.mType = type;
        this.mListener = listener;
    }


    public void setData(ArrayList<Article> mData) {
        this.mData = mData;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Article article) {
        final ArticleRouteListener listener = new ArticleRouteListener(article);
        // Captured at bind time and reused by all three click handlers below.
        final int p = baseViewHolder.getLayoutPosition();

        String image0 = article.getPic1();
        String image1 = article.getPic2();
        String image2 = article.getPic3();
        ImageView imageView0 = baseViewHolder.getView(R.id.big_image);
        LinearLayout linearLayout = baseViewHolder.getView(R.id.linear_imagecontent);
        FrameLayout frameLayout = baseViewHolder.getView(R.id.frame_bigimage);
        ImageView imageView1 = baseViewHolder.getView(R.id.image_1);
        ImageView imageView2 = baseViewHolder.getView(R.id.image_2);
        ImageView imageView3 = baseViewHolder.getView(R.id.image_3);

        // With no first picture, both image areas are hidden. With a first and second picture, the
        // row of small images is used. With only a first picture, the single large image is used.
        if (TextUtils.isEmpty(image0)) {
            frameLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(image1)) {
            frameLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
            imageView1.setLayoutParams(getImageParams());
            Glide.with(getContext()).asBitmap().load(image0).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.new_list_nomal_item_image_big).into(imageView1);
            imageView2.setLayoutParams(getImageParams());
            Glide.with(getContext()).asBitmap().load(image1).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.new_list_nomal_item_image_big).into(imageView2);
            // The third slot is hidden when the third picture is empty, so the row shows either
            // two or three images.
            if (TextUtils.isEmpty(image2)) {
                imageView3.setVisibility(View.GONE);
            } else {
                imageView3.setVisibility(View.VISIBLE);
                imageView3.setLayoutParams(getImageParams());
                Glide.with(getContext()).asBitmap().load(image2).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.new_list_nomal_item_image_big).into(imageView3);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            Glide.with(getContext()).asBitmap().load(image0).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.new_list_nomal_item_image_big).into(imageView0);
        }

        ImageView imageView = baseViewHolder.getView(R.id.image);
        // The avatar is fetched from a remote endpoint keyed by the author ID, with a default head
        // icon shown until it loads.
        String url = "https://cmsapi.portal.example/api/userFace?uid=" + article.getAuthorID();
        Glide.with(getContext()).asBitmap().load(url).dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_user_head).into(imageView);
        String title = article.getAbstractX();
        TextView textView = baseViewHolder.getView(R.id.text_title);
        String content = "";
        // Abstracts of 150 characters or more are cut to their first 150 and followed by the
        // string resource. Shorter abstracts show in full, and an empty abstract falls back to the
        // article title.
        if (!TextUtils.isEmpty(title) && title.length() >= 150) {
            content = title.substring(0, 150) + "" + getContext().getString(R.string.greenhouse_all_article);
            SpannableString spannableString = new SpannableString(content);
            textView.setHighlightColor(getContext().getResources().getColor(R.color.colorAccent_blue));
            // the last two characters act as the "read all" link
            spannableString.setSpan(new Clickable(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.clickTextTitle(p);
                }
            }, getContext().getResources().getColor(R.color.colorAccent_blue)), content.length() - 2, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is needed for the span's click to fire inside the TextView.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spannableString);
        } else {
            if (TextUtils.isEmpty(title)) {
                textView.setText(article.getTitle());
            } else {
                textView.setText(title);
            }
        }
        // The whole text view calls the same callback as the tail link, so both paths reach one
        // handler.
        textView.setOnClickListener(v -> {
            mListener.clickTextTitle(p);
        });

        baseViewHolder.setText(R.id.text_name, article.getAuthor())
         .setText(R.id.text_time, DateUtils.format_normal(article.getPublishTime()))
         .setText(R.id.text_likenum,""+article.getCountPraise());
        baseViewHolder.getView(R.id.layout_like).setOnClickListener(v ->
                mListener.praiseClick(p, article));

    }

    /**
     * Builds the size and margin for one small image in the row. Width comes from
     * MultipleImageItemUtils for three columns, height comes from that width and the configured
     * ratio, and a 5dp right margin is added.
     */
    private LinearLayout.LayoutParams getImageParams() {
        // The ratio is kept as a string resource and must parse as a float, or Float.valueOf
        // throws NumberFormatException.
        float f = Float.valueOf(getContext().getResources().getString(R.string.leftImageShowNormalRatio));
        // Casts the adapter's context to Activity, so the adapter must be attached to an Activity
        // context or this throws ClassCastException.
        int image_large_width = MultipleImageItemUtils.getImageViewWidth((Activity) getContext(), 3, 30);
        int height = MultipleImageItemUtils.getImageViewHeight(image_large_width, f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(image_large_width, height);

        layoutParams.rightMargin = DisplayUtil.dip2px(getContext(), 5);

        return layoutParams;
    }
}
