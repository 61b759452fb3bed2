/*
 * Binds a mixed list of Article rows into a RecyclerView, picking one of twelve layouts by the
 * item type numbers registered in the constructor. convert() first applies settings shared by many
 * rows: the bottom divider, the source click, the time text and the read or praise count. It then
 * switches on the view type to fill in images, titles, a video player, or a nested list built by
 * the private init helpers. Nested lists reuse NewsAdapter itself or other adapters, and they
 * receive the same comment, share and praise listener. The last bound video banner and local
 * headline lists are kept in fields so scrollVideoItem can scroll them as the outer list moves.
 */
package com.android.zghjb.home.adapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.HomeActivity;
import com.android.zghjb.R;
import com.android.zghjb.ReadApplication;
import vellavio.android.com.depends.cache.ACache;
import com.android.zghjb.home.listener.ArticleRouteListener;
import com.android.zghjb.home.listener.ItemCommentSharePraiseClickListener;
import com.android.zghjb.home.listener.NewsAdapterClickListener;
import com.android.zghjb.home.listener.SpecialLoadMoreClickListener;
import com.android.zghjb.home.view.FigureIndicatorView;
import com.android.zghjb.home.view.SpecialActivity;
import com.android.zghjb.home.viewholder.NewsAdapterViewHolder;
import com.android.zghjb.user.view.CollectArticlesActivity;
import com.android.zghjb.user.view.MyCreatArticlesActivity;
import com.android.zghjb.usercenter.view.HistoryActivity;
import com.android.zghjb.usercenter.view.PushArticlesActivity;
import com.android.zghjb.utils.CustomMedia.JZMediaAliyun;
import vellavio.android.com.depends.utils.DateUtils;
import vellavio.android.com.depends.utils.Loger;
import com.android.zghjb.utils.MultipleImageItemUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.zhpan.bannerview.BannerViewPager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.SpecialTitleArticle;
import vellavio.android.com.depends.bean.SpecialLoadMoreArticle;
import vellavio.android.com.depends.bean.AskAnswerArticle;
import vellavio.android.com.depends.bean.BannerArticleSpecial;
import vellavio.android.com.depends.bean.BannerArticleVideo;
import vellavio.android.com.depends.bean.LocalHeadlinesArticle;
import vellavio.android.com.depends.utils.DisplayUtil;

/**
 * Multi-type adapter whose row layout is chosen by each Article's item type. The viewholder's
 * findView returns null for ids missing from a layout, which is why shared widgets are
 * null-checked before use.
 */
public class NewsAdapter extends BaseMultiItemQuickAdapter<Article, NewsAdapterViewHolder> {

    /**
     * Set to true only through setVideoCommentSharePraiseListener, which the nested adapters built
     * in cases 15 and 16 call with true.
     */
    public boolean mIsChild = false;
    //视频适配器
    private HomeVideoBannerAdapter mAdapter;
    //视频距离顶部位置
    private RecyclerView mReyclerVideoBanner;
    //本地头条距离顶部位置
    private RecyclerView mRecyclerLocalHead;
    //评论、点赞、分享监听
    private ItemCommentSharePraiseClickListener mVideoClickListener;
    /**
     * Cached string of praised article ids, each wrapped as "#id#". It is loaded in the
     * constructor and by reGetCache, and reloaded on every video row bind before it is searched.
     */
    private String mClickGreatIdJson;
    /**
     * Receives clicks on load-more rows (type 14). It stays null until setSpecialLoadMoreListener
     * is called, and the click handler checks for that.
     */
    private SpecialLoadMoreClickListener mSpecialLoadMoreClickListener;
    //7130 表示问政列表中的子列表
    private int typeInt;
    private Article article;

    /**
     * Called only from initAskAnswer, which sets 7130 on the child adapter. With that value,
     * single-image type 0 rows fix the title at exactly three lines.
     */
    private void setType(int type) {
        this.typeInt = type;
    }

    /**
     * The data list reference is passed both to the base adapter and to the
     * NewsAdapterClickListener, so row clicks are resolved against that same list object.
     */
    public NewsAdapter(ArrayList<Article> data) {
        super(data);

        // These Jzvd orientation settings are static. Every construction, including each nested
        // adapter, writes them again for every player in the process.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // Each number is the view type that an Article reports. Types 15 and 16 share one layout
        // and differ only in how convert fills it.
        addItemType(0, R.layout.item_news_article);
        addItemType(1, R.layout.item_news_three_images);
        addItemType(2, R.layout.item_news_video);
        addItemType(4, R.layout.item_news_specials);
        addItemType(3, R.layout.item_news_link);
        addItemType(10, R.layout.item_layout_environment);
        addItemType(11, R.layout.layout_home_video);
        addItemType(12, R.layout.item_special_banner);
        addItemType(13, R.layout.item_special_head);
        addItemType(14, R.layout.item_layout_loadmore);
        addItemType(15, R.layout.item_news_recyclerview);
        addItemType(16, R.layout.item_news_recyclerview);

        setOnItemClickListener(new NewsAdapterClickListener(data));
        // Reads the praised-id string once at construction. Video rows reload it anyway when
        // bound, so a stale value here does not affect their praise icon.
        mClickGreatIdJson = ACache.get(ReadApplication.getInstance()).getAsString("file_name_article_cache");
    }

    /**
     * Reloads the praised-id string into the field from the same cache key the constructor uses.
     */
    public void reGetCache() {
        mClickGreatIdJson = ACache.get(ReadApplication.getInstance()).getAsString("file_name_article_cache");
    }

    public void setSpecialLoadMoreListener(SpecialLoadMoreClickListener listener) {
        mSpecialLoadMoreClickListener = listener;
    }

    /**
     * The isChild flag is stored alongside the listener. Nested adapters pass true so they can be
     * told apart from the top-level list.
     */
    public void setVideoCommentSharePraiseListener(ItemCommentSharePraiseClickListener<Article, NewsAdapter> listener, boolean isChild) {
        mIsChild = isChild;
        mVideoClickListener = listener;
    }

    @Override
    public void onViewRecycled(NewsAdapterViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Binding runs in two stages: shared widgets first, each guarded by a null check because not
     * every layout contains them, then the per-type switch. Because views are recycled, every
     * branch sets visibility on both paths so a previous row's state does not leak into this one.
     */
    @Override
    protected void convert(NewsAdapterViewHolder helper, Article article) {

        String pic1 = article.getPic1();
        String pic2 = article.getPic2();
        String pic3 = article.getPic3();
        int bigPic = article.getBigPic();
        // Only layouts that contain view_bottom take part in the divider rules below. The home
        // rule applies only when the context is HomeActivity and the article belongs to the
        // application's first column.
        View viewBottom = helper.findView(R.id.view_bottom);
        //首页第一个栏目的分割线
        if (viewBottom != null && ReadApplication.getInstance().getmFistColumn() != null && article.getColumnID() == ReadApplication.getInstance().getmFistColumn().getColumnID() && getContext() instanceof HomeActivity) {
            // On the home screen's first column the divider is hidden at layout position 6 and on
            // the last data row. For example, with 10 items, positions 6 and 9 lose it and every
            // other row shows it.
            if (helper.getLayoutPosition() == 6 || helper.getLayoutPosition() == getData().size() - 1)
                viewBottom.setVisibility(View.GONE);
            else
                viewBottom.setVisibility(View.VISIBLE);
        }

        //专题界面
        if (viewBottom != null && getContext() instanceof SpecialActivity) {
            // On the special page the divider is hidden at a position equal to the data size.
            // SpecialTitleArticle and SpecialLoadMoreArticle rows also hide it.
            if (helper.getLayoutPosition() == getData().size())
                viewBottom.setVisibility(View.GONE);
                //部分item不显示下划线
            else if (helper.getLayoutPosition() < getData().size()) {
                // The layout position is used directly as an index into getData(), and the range
                // check just above keeps this index within bounds.
                if (getData().get(helper.getLayoutPosition()) instanceof SpecialTitleArticle || getData().get(helper.getLayoutPosition()) instanceof SpecialLoadMoreArticle)
                    viewBottom.setVisibility(View.GONE);
                else
                    viewBottom.setVisibility(View.VISIBLE);
            }

        }

        // Tapping the source label opens the article's source column, chosen by srcColumnID rather
        // than by the displayed name.
        if (helper.findView(R.id.text_source) != null) {
            helper.getView(R.id.text_source).setOnClickListener(v -> {
                int srcColumnID = article.getSrcColumnID();
                ActivityUtils.routeColumnsActivity(getContext(), false, srcColumnID);
            });
        }

        //时间目前我的收藏，历史存在另一个时间差
        if (helper.findView(R.id.text_time) != null) {
            // The time shown depends on the hosting screen: favorite time in
            // CollectArticlesActivity, publish time in MyCreatArticlesActivity, create time in
            // HistoryActivity, push time in PushArticlesActivity, and publish time everywhere
            // else.
            helper.setText(R.id.text_time, getContext() instanceof CollectArticlesActivity ? DateUtils.format_normal(article.getFavoriteTime()) : getContext() instanceof MyCreatArticlesActivity ? DateUtils.format_normal(article.getPublishTime()) : getContext() instanceof HistoryActivity ? DateUtils.format_normal(article.getCreateTime()) : getContext() instanceof PushArticlesActivity ? DateUtils.format_normal(article.getPushTime()) : DateUtils.format_normal(article.getPublishTime()));
        }

        //阅读数
        if (helper.findView(R.id.text_num) != null) {
            // The raw click count is tripled before display. Reads win when the tripled value is
            // at least 300, and values above 10000 are shown in units of 万 with one decimal. For
            // example, 5000 clicks give 15000, shown as "1.5万阅读". 120 clicks give "360阅读". 80
            // clicks give 240, which falls through to praises; those show only at 3 or more, and
            // otherwise the label is hidden.
            int countClick = 3 * article.getCountClick();
            int countPraise = article.getCountPraise();
            int countDiscuss = article.getCountDiscuss();
            TextView textNum = helper.getView(R.id.text_num);
            if (countClick >= 300) {
                textNum.setVisibility(View.VISIBLE);
                if (countClick > 10000) {
                    // The test is strictly greater than 10000, so a tripled count of exactly 10000
                    // prints as "10000阅读".
                    String format = new DecimalFormat("0.0").format((float) countClick / 10000);
                    textNum.setText(format + "万阅读");
                } else
                    textNum.setText(countClick + "阅读");
            } else if (countPraise >= 3) {
                textNum.setVisibility(View.VISIBLE);
                textNum.setText(countPraise + "点赞");
                helper.setText(R.id.text_num, countPraise + "点赞");
            } else
                textNum.setVisibility(View.GONE);
        }
        // Each case below fills the widgets specific to one registered view type.
        switch (helper.getItemViewType()) {
            case 0:
                // Type 0: a text article with an optional cover. The cover is either a large image
                // when bigPic is 1, or a side image placed left when the newListImageIsLeft string
                // resource equals "0" and right otherwise.
                LinearLayout threeLayout = helper.findView(R.id.layout_threeimg);
                TextView textTitle = helper.findView(R.id.text_title);
                textTitle.setMaxLines(2);
                ImageView coverImage;
                View coverLayout;
                //大图模式
                if (bigPic == 1) {
                    // In big-picture mode both side layouts are hidden here. The big layout's own
                    // visibility is decided below from whether pic1 is empty.
                    coverImage = (ImageView) helper.findView(R.id.image_big);
                    coverLayout = helper.findView(R.id.layout_bigimg);
                    helper.findView(R.id.layout_left).setVisibility(View.GONE);
                    helper.findView(R.id.layout_right).setVisibility(View.GONE);
                } else {
                    // The big layout is hidden and a side layout is chosen as the cover. Its
                    // visibility is likewise settled below from pic1.
                    helper.findView(R.id.layout_bigimg).setVisibility(View.GONE);
                    if (getContext().getString(R.string.newListImageIsLeft).equals("0")) {
                        coverImage = (ImageView) helper.findView(R.id.image_left);
                        coverLayout = helper.findView(R.id.layout_left);
                    } else {
                        coverImage = (ImageView) helper.findView(R.id.image_right);
                        coverLayout = helper.findView(R.id.layout_right);
                    }
                }
                //无图
                if (TextUtils.isEmpty(pic1)) {
                    // With no first picture there is nothing to show. The title keeps at least two
                    // lines so the row height stays steady without an image.
                    textTitle.setMinLines(2);
                    coverLayout.setVisibility(View.GONE);
                    threeLayout.setVisibility(View.GONE);
                } else {
                    coverLayout.setVisibility(View.VISIBLE);
                    //单图
                    if ((!TextUtils.isEmpty(pic1) && TextUtils.isEmpty(pic2) && TextUtils.isEmpty(pic3))) {
                        // A row counts as single-image only when pic1 is set and both pic2 and
                        // pic3 are empty. Title lines: at least one in big mode, exactly three
                        // inside the 7130 child list, and at least two otherwise.
                        if (bigPic == 1)
                            textTitle.setMinLines(1);
                        //问政列表中的子列表固定三行
                        else if (typeInt == 7130)
                            textTitle.setLines(3);
                        else
                            textTitle.setMinLines(2);

                        // Each image load caches both source and transformed data on disk, skips
                        // the fade animation and shows a placeholder until loading finishes.
                        Glide.with(getContext()).load(pic1).
                                dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.new_list_nomal_item_image_big).
                                into(coverImage);
                        threeLayout.setVisibility(View.GONE);
                    }
                    //多图
                    else {
                        // Reached when pic1 is set and at least one of pic2 or pic3 is set. All
                        // three slots are loaded and the single cover is hidden.
                        textTitle.setMinLines(1);
                        ImageView image_1 = (ImageView) helper.findView(R.id.image_1);
                        ImageView image_2 = (ImageView) helper.findView(R.id.image_2);
                        ImageView image_3 = (ImageView) helper.findView(R.id.image_3);
                        Glide.with(getContext()).load(pic1).
                                diskCacheStrategy(DiskCacheStrategy.ALL).
                                dontAnimate()
                                .placeholder(R.drawable.new_list_nomal_item_image_big).
                                into(image_1);
                        Glide.with(getContext()).load(pic2).
                                diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontAnimate()
                                .placeholder(R.drawable.new_list_nomal_item_image_big).
                                into(image_2);
                        Glide.with(getContext()).load(pic3).
                                diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().
                                placeholder(R.drawable.new_list_nomal_item_image_big).
                                into(image_3);
                        coverLayout.setVisibility(View.GONE);
                        threeLayout.setVisibility(View.VISIBLE);
                    }
                }

                // The source label is shown only when the source column name is non-empty.
                helper.setVisible(R.id.text_source, TextUtils.isEmpty(article.getSrcColumnName()) ? false : true);
                helper.setText(R.id.text_title, article.getTitle()).
                        setText(R.id.text_source, article.getSrcColumnName());
                break;
            case 1:
                // Type 1: the same widgets as type 0, with a different order of checks. bigPic
                // wins even when pic1 is empty. Single-image mode tests only pic1 and pic2, so
                // pic3 is ignored there. Every other case, including an empty pic1, shows the
                // three-image strip.
                threeLayout = helper.findView(R.id.layout_threeimg);
                textTitle = helper.findView(R.id.text_title);
                View bigLayout = helper.findView(R.id.layout_bigimg);
                ImageView bigImage = (ImageView) helper.findView(R.id.image_big);
                View leftLayout = helper.findView(R.id.layout_left);
                View rightLayout = helper.findView(R.id.layout_right);
                ImageView imageLeft = (ImageView) helper.findView(R.id.image_left);
                ImageView imageRight = (ImageView) helper.findView(R.id.image_right);
                // Minimum and maximum are both two, so the title always occupies exactly two lines
                // in this type.
                textTitle.setMaxLines(2);
                textTitle.setMinLines(2);
                ImageView one = (ImageView) helper.findView(R.id.image_1);
                ImageView two = (ImageView) helper.findView(R.id.image_2);
                ImageView three = (ImageView) helper.findView(R.id.image_3);
                //是否大图模式
                if (article.getBigPic() == 1) {
                    bigLayout.setVisibility(View.VISIBLE);
                    threeLayout.setVisibility(View.GONE);
                    leftLayout.setVisibility(View.GONE);
                    rightLayout.setVisibility(View.GONE);
                    Glide.with(getContext()).load(pic1).
                            dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.new_list_nomal_item_image_big).
                            into(bigImage);
                }
                //单张图片模式
                else if (!TextUtils.isEmpty(pic1) && TextUtils.isEmpty(pic2)) {
                    bigLayout.setVisibility(View.GONE);
                    threeLayout.setVisibility(View.GONE);
                    // Uses the same left or right resource switch as type 0. The unused side is
                    // hidden explicitly so recycled rows do not keep both sides visible.
                    if (getContext().getString(R.string.newListImageIsLeft).equals("0")) {
                        rightLayout.setVisibility(View.GONE);
                        leftLayout.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(pic1).
                                dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.new_list_nomal_item_image_big).
                                into(imageLeft);
                    } else {
                        leftLayout.setVisibility(View.GONE);
                        rightLayout.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(pic1).
                                dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.new_list_nomal_item_image_big).
                                into(imageRight);
                    }
                }
                //多图
                else {
                    // In the three-image strip, all three slots are loaded even when pic2 or pic3
                    // is empty.
                    bigLayout.setVisibility(View.GONE);
                    threeLayout.setVisibility(View.VISIBLE);
                    rightLayout.setVisibility(View.GONE);
                    leftLayout.setVisibility(View.GONE);
                    Glide.with(getContext()).load(pic1).
                            dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.new_list_nomal_item_image_big).
                            into(one);
                    Glide.with(getContext()).load(pic2).
                            dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.new_list_nomal_item_image_big).
                            into(two);
                    Glide.with(getContext()).load(pic3).
                            dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.new_list_nomal_item_image_big).
                            into(three);
                }
                helper.setVisible(R.id.text_source, TextUtils.isEmpty(article.getSrcColumnName()) ? false : true);
                helper.setText(R.id.text_title, article.getTitle()).
                        setText(R.id.text_source, article.getSrcColumnName());
                break;
            case 3:
                // Type 3: a link row. A URL containing "live" takes precedence over bigPic and
                // uses the live image with a play icon inside layout_image.
                textTitle = helper.getView(R.id.text_title);
                View imageLayout = helper.getView(R.id.layout_image);
                textTitle.setMaxLines(2);
                textTitle.setMinLines(1);

                ImageView linkImage;
                View sideLayout;
                if (getContext().getString(R.string.newListImageIsLeft).equals("0")) {
                    linkImage = (ImageView) helper.getView(R.id.image_left);
                    sideLayout = helper.getView(R.id.layout_left);
                } else {
                    linkImage = (ImageView) helper.getView(R.id.image_right);
                    sideLayout = helper.getView(R.id.layout_right);
                }
                //直播
                if (article.getArticleUrl().contains("live")) {
                    sideLayout.setVisibility(View.GONE);
                    imageLayout.setVisibility(View.VISIBLE);
                    linkImage = (ImageView) helper.getView(R.id.image_content_live);
                    linkImage.setVisibility(View.VISIBLE);
                    helper.getView(R.id.image).setVisibility(View.GONE);
                    helper.getView(R.id.image_play).setVisibility(View.VISIBLE);
                }
                //单张图片模式
                else if (article.getBigPic() == 0) {
                    sideLayout.setVisibility(View.VISIBLE);
                    imageLayout.setVisibility(View.GONE);
                    // imageLayout is pointed at the side layout so the pic1 check below shows or
                    // hides the side cover instead of the large container.
                    imageLayout = sideLayout;
                }
                //大图模式
                else {
                    sideLayout.setVisibility(View.GONE);
                    imageLayout.setVisibility(View.VISIBLE);
                    linkImage = (ImageView) helper.getView(R.id.image);
                    linkImage.setVisibility(View.VISIBLE);
                    helper.getView(R.id.image_play).setVisibility(View.GONE);
                    helper.getView(R.id.image_content_live).setVisibility(View.GONE);
                }

                // Whichever container was chosen above is hidden when pic1 is empty, even after it
                // was just made visible.
                if (TextUtils.isEmpty(pic1)) {
                    imageLayout.setVisibility(View.GONE);
                } else {
                    imageLayout.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(pic1).
                            dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.new_list_nomal_item_image_big).
                            into(linkImage);
                }

                helper.setVisible(R.id.text_source, TextUtils.isEmpty(article.getSrcColumnName()) ? false : true);
                helper.setText(R.id.text_title, article.getTitle()).
                        setText(R.id.text_source, article.getSrcColumnName());
                break;
            case 4:
                // Type 4: a special row with an optional image. Unlike the other types, the source
                // label is always made visible, even when its text is empty.
                textTitle = helper.getView(R.id.text_title);
                imageLayout = helper.getView(R.id.layout_image);
                ImageView imageV = helper.getView(R.id.image);
                textTitle.setMaxLines(2);
                textTitle.setMinLines(1);
                textTitle.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(pic1)) {
                    imageLayout.setVisibility(View.GONE);
                } else {
                    imageLayout.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(pic1).
                            dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.new_list_nomal_item_image_big).
                            into(imageV);
                }
                helper.setVisible(R.id.text_source, true);
                helper.setText(R.id.text_title, article.getTitle()).
                        setText(R.id.text_source, article.getSrcColumnName());
                break;
            // Type 2: an inline video row with a player, poster, and comment, share and praise
            // counters. The praise icon's state comes from the cached id string.
            case 2:
                // 列表里展示视频信息的控件
                JzvdStd jzvdStd = (JzvdStd) helper.findView(R.id.player_video);
                // 设置视频地址、标题并设置播放内核
                jzvdStd.setUp(article.getVideoUrl(), "", 0, JZMediaAliyun.class);
                // This display type is a static Jzvd setting, so it applies to all players rather
                // than just this row.
                Jzvd.setVideoImageDisplayType(0);

                // The poster is loaded from pic1 into the player's own poster view, so it shows
                // before playback starts.
                Glide.with(getContext()).load(pic1).
                        dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.new_list_nomal_item_image_big).
                        into(jzvdStd.posterImageView);
                helper.setVisible(R.id.text_source, TextUtils.isEmpty(article.getSrcColumnName()) ? false : true);
                helper.setText(R.id.text_title, article.getTitle()).
                        setText(R.id.text_source, article.getSrcColumnName());

                helper.findView(R.id.linear_commentsharepraise).setVisibility(View.VISIBLE);
                //评论、分享、点赞数
                ImageView iv_comment = (ImageView) helper.findView(R.id.iv_comment);
                ImageView iv_share = (ImageView) helper.findView(R.id.iv_share);
                ImageView iv_praise = (ImageView) helper.findView(R.id.iv_praise);
                TextView tv_comment_num = (TextView) helper.findView(R.id.tv_comment_num);
                TextView tv_share_num = (TextView) helper.findView(R.id.tv_share_num);
                TextView tv_praise_num = (TextView) helper.findView(R.id.tv_praise_num);

                //判断是否点赞了
                mClickGreatIdJson = ACache.get(ReadApplication.getInstance()).getAsString("file_name_article_cache");
                // The cache is reloaded on every bind so a praise made elsewhere shows up when the
                // row is rebound. The "#" delimiters make id 42 match "#42#" but not "#142#".
                if (!TextUtils.isEmpty(mClickGreatIdJson) && mClickGreatIdJson.contains("#" + article.getFileID() + "#")) {
                    iv_praise.setImageResource(R.drawable.ic_img_detail_bottom_dianzan_press);
                    tv_praise_num.setTextColor(getContext().getResources().getColor(R.color.red));
                } else {
                    iv_praise.setImageResource(R.drawable.ic_img_detail_bottom_dianzan_nomal);
                    tv_praise_num.setTextColor(getContext().getResources().getColor(R.color.gray_textdefault));
                }
                tv_comment_num.setText(String.valueOf(article.getCountDiscuss()));
                tv_share_num.setText(String.valueOf(article.getCountShare()));
                tv_praise_num.setText(String.valueOf(article.getCountPraise()));
                // Each handler reads the holder's layout position at click time, not at bind time,
                // so the reported position follows later inserts or removals. Binding again
                // replaces these listeners with ones that capture the new article.
                helper.findView(R.id.layout_comment).setOnClickListener(v -> {
                    if (mVideoClickListener != null) {
                        mVideoClickListener.onClickComment(article, helper.getLayoutPosition());
                    }
                });
                helper.findView(R.id.layout_share).setOnClickListener(v -> {
                    if (mVideoClickListener != null) {
                        mVideoClickListener.onClickShare(article, helper.getLayoutPosition());
                    }
                });
                helper.getView(R.id.layout_praise).setOnClickListener(v -> {
                    if (mVideoClickListener != null) {
                        // The adapter itself is passed along so the listener can update this
                        // adapter, nested or not, after a praise.
                        mVideoClickListener.onClickPraise(article, helper.getLayoutPosition(), NewsAdapter.this);
                    }
                });
                break;
            // Type 10: a horizontal local headlines strip. The field is overwritten on each bind,
            // so scrollVideoItem acts on the most recently bound list.
            case 10:
                mRecyclerLocalHead = helper.getView(R.id.recycler);
                initLocalHeadlinesView(article, mRecyclerLocalHead);
                break;
            // Type 11: a horizontal video strip. Its RecyclerView is likewise remembered for
            // scrollVideoItem.
            case 11:
                mReyclerVideoBanner = helper.getView(R.id.recycler);
                initVideoItem(mReyclerVideoBanner, article);
                break;
            // Type 12: a special-topic banner. The overlay view is hidden, and the click area and
            // indicator are handed to initSpecialBanner.
            case 12:
                View mClickView = helper.getView(R.id.view);
                mClickView.setVisibility(View.GONE);
                FrameLayout mFrameLayout = helper.getView(R.id.frame_content);
                View clickView = helper.getView(R.id.relative_click);
                BannerViewPager<Article> bannerViewPager = helper.getView(R.id.banner_view);
                FigureIndicatorView indicatorView = helper.getView(R.id.indicator_view);
                initSpecialBanner(indicatorView, bannerViewPager, article, clickView);
                break;
            // Type 13: a section header that shows the column name, not the title.
            case 13:
                helper.setText(R.id.text_head, article.getColumnName());
                break;
            case 14:
                TextView textLoadmore = helper.getView(R.id.text_loadmore);
                // Each click raises the SpecialLoadMoreArticle's int tag by one before the listener runs, so
                // repeated clicks advance it step by step. Clicks on other article types, or with
                // no listener set, do nothing.
                textLoadmore.setOnClickListener(v -> {
                    if (mSpecialLoadMoreClickListener != null) {
                        if (article instanceof SpecialLoadMoreArticle) {
                            ((SpecialLoadMoreArticle) article).setIntTag(((SpecialLoadMoreArticle) article).getIntTag() + 1);
                            // The position is read when the click happens, so it matches the row's
                            // current place in the list.
                            mSpecialLoadMoreClickListener.OnSpecialLoadMoreClickListener((SpecialLoadMoreArticle) article, helper.getLayoutPosition());
                        }
                    }
                });
                break;
            //专题内嵌列表
            case 15:
                ((TextView) helper.getView(R.id.text_special_title)).setText(article.getTitle());
                // Type 15: a vertical list embedded in one row. A new child NewsAdapter is built
                // on every bind, and it inherits the video listener with isChild set to true.
                ArrayList<Article> focus = article.getFocus();
                NewsAdapter focusAdapter = new NewsAdapter(focus);
                focusAdapter.setVideoCommentSharePraiseListener(mVideoClickListener, true);
                RecyclerView focusRecycler = helper.getView(R.id.recycler);
                LinearLayoutManager focusManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                // Auto-measure lets the nested list size itself to its content inside the outer
                // row. Making it non-focusable keeps it from taking focus from the outer list.
                focusManager.setAutoMeasureEnabled(true);
                focusRecycler.setLayoutManager(focusManager);
                focusRecycler.setFocusable(false);
                focusRecycler.setAdapter(focusAdapter);
                break;
            //问政列表item
            case 16:
                // Type 16: the ask-answer block. It reuses the mRecyclerLocalHead field, so
                // whichever of type 10 or 16 was bound last is the list that scrollVideoItem
                // moves.
                mRecyclerLocalHead = helper.getView(R.id.recycler);
                ImageView mImage = helper.getView(R.id.image);
                mImage.setScaleType(ImageView.ScaleType.FIT_START);
                mImage.setImageResource(R.drawable.home_ask_answer);
                // The header image opens the source column, the same route the source label uses.
                mImage.setOnClickListener(v -> ActivityUtils.routeColumnsActivity(getContext(), false, article.getSrcColumnID()));
                helper.getView(R.id.view_bottom).setVisibility(View.VISIBLE);
                initAskAnswer(article, mRecyclerLocalHead);
                break;
        }
    }

    /**
     * Does nothing unless the row is an AskAnswerArticle. It builds a horizontal child NewsAdapter
     * tagged 7130, so single-image titles take exactly three lines. The cast requires getArrayList
     * to return an ArrayList at runtime.
     */
    private void initAskAnswer(Article article, RecyclerView mRecycler) {
        if (!(article instanceof AskAnswerArticle))
            return;
        AskAnswerArticle localHeadlinesArticle = (AskAnswerArticle) article;
        List<Article> arrayList = localHeadlinesArticle.getArrayList();
        Loger.e("123", "-initAskAnswer----->>>>>>>>>>>>--------" + arrayList.size());
        NewsAdapter newsAdapter = new NewsAdapter((ArrayList<Article>) arrayList);
        newsAdapter.setType(7130);
        newsAdapter.setVideoCommentSharePraiseListener(mVideoClickListener, true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setFocusable(false);
        mRecycler.setAdapter(newsAdapter);
    }

    /**
     * Does nothing unless the row is a LocalHeadlinesArticle. It fills the strip with a
     * LocalHeadlinesAdapter and routes item clicks through NewsAdapterClickListener.
     */
    private void initLocalHeadlinesView(Article item, RecyclerView mRecycler) {
        LocalHeadlinesArticle localHeadlinesArticle;
        if (item instanceof LocalHeadlinesArticle) {
            localHeadlinesArticle = (LocalHeadlinesArticle) item;
        } else {
            return;
        }
        List<Article> arrayList = localHeadlinesArticle.getArrayList();
        Log.e("123", "data--" + arrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setHasFixedSize(true);
        mRecycler.setFocusable(false);
        LocalHeadlinesAdapter adapter = new LocalHeadlinesAdapter(R.layout.item_local_headlines);
        adapter.setNewData(arrayList);
        mRecycler.setAdapter(adapter);
        // The click listener receives a separate ArrayList copied from the headline list at bind
        // time.
        ArrayList<Article> articles = new ArrayList<>();
        articles.addAll(arrayList);
        adapter.setOnItemClickListener(new NewsAdapterClickListener(articles));
    }

    /**
     * Passes the outer list's scroll deltas on to the remembered nested lists, but only when a
     * list's top edge is at or above mid-screen. For example, with a 1920 px screen the target is
     * 960. A list whose top is at y=800 scrolls by (dx, dy), while one at y=1000 stays put. The
     * context must be an Activity because of the cast.
     */
    public void scrollVideoItem(int dx, int dy) {
        int screenHeight = MultipleImageItemUtils.getScreenHeight((Activity) getContext());
        int target = screenHeight / 2;
        if (mReyclerVideoBanner != null) {
            int[] location = new int[2];

            mReyclerVideoBanner.getLocationOnScreen(location);
            if (location[1] <= target)
                mReyclerVideoBanner.scrollBy(dx, dy);
        }
        if (mRecyclerLocalHead != null) {
            int[] location = new int[2];
            mRecyclerLocalHead.getLocationOnScreen(location);
            if (location[1] <= target)
                mRecyclerLocalHead.scrollBy(dx, dy);
        }
    }

    /**
     * Does nothing unless the row is a BannerArticleVideo. The strip shows at most the first 10
     * videos, so a list of 14 becomes items 0 to 9, and the click listener gets that same trimmed
     * list.
     */
    private void initVideoItem(RecyclerView mRecycler, Article item) {
        BannerArticleVideo bannerArticleVideo = null;
        if (item instanceof BannerArticleVideo) {
            bannerArticleVideo = (BannerArticleVideo) item;
        } else {
            return;
        }
        List<Article> arrayList = bannerArticleVideo.getArrayList();
        ArrayList<Article> arr = new ArrayList<>();
        if (arrayList.size() > 10) {
            arr = new ArrayList<>();
            for (int x = 0; x < 10; x++) {
                arr.add(arrayList.get(x));
            }
        } else {
            arr.addAll(arrayList);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setHasFixedSize(true);
        mRecycler.setFocusable(false);
        VideoItemAdapter homeVideoBannerAdapter = new VideoItemAdapter(R.layout.item_news_video_banner);
        homeVideoBannerAdapter.setNewData(arr);
        mRecycler.setAdapter(homeVideoBannerAdapter);
        homeVideoBannerAdapter.setOnItemClickListener(new NewsAdapterClickListener(arr));
    }

    /**
     * Expects a BannerArticleSpecial and casts without checking. It shows at most the first 5
     * articles. The banner is sized from the screen width and a ratio parsed from a string
     * resource, plus 30 dp of extra height.
     */
    private void initSpecialBanner(FigureIndicatorView indicatorView, BannerViewPager<Article> bannerViewPager, Article item, View mClickView) {
        BannerArticleSpecial bannerArticleVideo = (BannerArticleSpecial) item;
        List<Article> arr = bannerArticleVideo.getArrayList();
        ArrayList<Article> arrayList = null;
        if (arr.size() > 5) {
            arrayList = new ArrayList<>();
            for (int x = 0; x < 5; x++) {
                arrayList.add(arr.get(x));
            }
        } else {
            // When there are 5 or fewer articles, a new list is built from them so the banner
            // receives its own list object.
            arrayList = new ArrayList<>(arr);
        }
        float radio = Float.parseFloat(getContext().getString(R.string.radio_3_68));
        int width = MultipleImageItemUtils.getScreenWidth((Activity) getContext());
        int height = MultipleImageItemUtils.getImageViewHeight(width, radio);

        bannerViewPager.setLayoutParams(new FrameLayout.LayoutParams(width, height + DisplayUtil.dip2px(getContext(), 30)));
        // A final reference is needed because arrayList is assigned in two branches and the page
        // click lambda must capture it.
        ArrayList<Article> finalArrayList = arrayList;
        // The banner advances every 3 s with a 1 s slide, autoplays without looping, and sends
        // page clicks to the article at that index in the trimmed list.
        bannerViewPager.setInterval(3000)
                .setAdapter(new SpecialBannerAdapter())
                .setCanLoop(false)
                .setAutoPlay(true)
                .setScrollDuration(1000)
                .setPageStyle(0)
                .setIndicatorView(indicatorView)
                .setOnPageClickListener((pageView, position) -> {
                    Article article1 = finalArrayList.get(position);
                    ArticleRouteListener listener = new ArticleRouteListener(article1);
                    listener.onClick((Activity) getContext());
                })
                .create(arrayList);
        // The click area looks up the current page in the untrimmed list. The first 5 indices are
        // the same in both lists, so this gives the same article as a page click.
        mClickView.setOnClickListener(v -> {
            int currentItem = bannerViewPager.getCurrentItem();
            Article article1 = arr.get(currentItem);
            ArticleRouteListener listener = new ArticleRouteListener(article1);
            listener.onClick((Activity) getContext());

        });

    }

}
