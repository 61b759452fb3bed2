/*
 * Binds media news items into a multi-type list, choosing a layout by each item's type: article
 * rows (types 0, 1 and 3), video rows (type 2) and a recommended-media block (type 5). convert
 * runs first for every row. It wires the follow, share, comment and praise buttons and marks
 * praised articles from a cached id string, then hands off to setNormalView, setVideoView or
 * setRecommendItem. Clicks go back to the follow listener and the comment/share/praise listener
 * supplied by the host, which calls customNotifyItem to redraw a row after a praise. The follow
 * view and the praise cache are fields shared across bindings, so setNormalView relies on convert
 * having set them for the same row first.
 */
package com.android.zghjb.workenum.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.HomeActivity;
import com.android.zghjb.R;
import com.android.zghjb.home.listener.ItemCommentSharePraiseClickListener;
import vellavio.android.com.depends.utils.Loger;
import com.android.zghjb.workenum.inter.ClickAddFollowListener;
import com.android.zghjb.workenum.view.AddFollowFragment;
import com.android.zghjb.workenum.view.MediaDetailsActivity;
import com.android.zghjb.workenum.view.MediaDetailsActivityOverRide;
import com.android.zghjb.workenum.view.MyAttentionActivity;
import com.android.zghjb.workenum.view.TitleBarMediaDetailsActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vellavio.android.com.depends.utils.DateUtils;
import vellavio.android.com.depends.workenum.bean.MediaListBean;
import vellavio.android.com.depends.workenum.bean.MediaNewsListBean;
import vellavio.android.com.depends.workenum.bean.WeMediaRecommendBean;
import vellavio.android.com.live.player_aliba.utils.SharedPreferencesUtil;

/**
 * Item type is read from each bean by the base adapter and must match one of the types registered
 * in the constructor.
 */
public class MediaNewsListAdapter_1 extends BaseMultiItemQuickAdapter<MediaNewsListBean.ListBean, BaseViewHolder> {

    /**
     * Receives follow clicks from article rows and from each media entry inside the recommend
     * block, with the media id, current subscription flag and row position.
     */
    private ClickAddFollowListener mListener;
    private Activity activity;
    /**
     * Overwritten on every convert call with the current row's follow view, and read afterwards by
     * setNormalView, so it only refers to the row being bound at that moment.
     */
    private TextView mFollow;
    private View mView;
    /**
     * Holds the list passed to the constructor; the praise update in customNotifyItem goes through
     * getData() instead.
     */
    private List<MediaNewsListBean.ListBean> mData;
    /**
     * Category id opened by the "more" button of the recommend block; stays 0 until setMediaID is
     * called.
     */
    private int mediaID;
    /**
     * Base address that "/media-apply.html" is appended to for the two apply links in the
     * recommend block.
     */
    private String url = "https://media.example/h5";
    private ItemCommentSharePraiseClickListener mItemCommentSharePraiseClick;
    /**
     * Cached praise record: an article counts as praised when this string contains its id wrapped
     * in '#', e.g. id 42 matches "#42#".
     */
    private String clickGreatIdJson;

    /**
     * Types 0, 1 and 3 share one article layout, so their look is decided inside setNormalView
     * from the item's picture flags rather than by the layout.
     */
    public MediaNewsListAdapter_1(List<MediaNewsListBean.ListBean> data, Activity activity, ClickAddFollowListener listener) {
        super(data);
        mData = data;
        addItemType(0, R.layout.item_workernum_news_1);
        addItemType(1, R.layout.item_workernum_news_1);
        addItemType(3, R.layout.item_workernum_news_1);
        addItemType(2, R.layout.item_workernum_news_video);
        addItemType(5, R.layout.item_layout_recommend);
        this.activity = activity;
        mListener = listener;
        // Loads the praise cache once at construction so the first binding can already show red
        // hearts.
        clickGreatIdJson = SharedPreferencesUtil.getString("file_name_article_cache", "");
    }

    /**
     * Until a listener is set, share, comment and praise taps are ignored by the null checks in
     * convert.
     */
    public void setCommentSharePraiseListener(ItemCommentSharePraiseClickListener<MediaNewsListBean.ListBean, MediaNewsListAdapter_1>  listener) {
        mItemCommentSharePraiseClick = listener;
    }

    /**
     * Re-reads the praise cache from preferences before redrawing, for when another screen has
     * changed the stored ids.
     */
    public void customNotifyItem(int position){
        clickGreatIdJson = SharedPreferencesUtil.getString("file_name_article_cache", "");
        notifyItemChanged(position);
    }

    /**
     * Treats position as one more than the data index. For position 4 the praise count is stored
     * on data index 3, and notifyItemRangeChanged(3, 5) redraws five rows starting at adapter
     * position 3. Position 0 gives index -1 and get throws.
     */
    public void customNotifyItem(int position, String json, int praiseCount){
        clickGreatIdJson = json;
        List<MediaNewsListBean.ListBean> data = getData();
        int item = position - 1;
        data.get(item).setPraiseCount(praiseCount);
        notifyItemRangeChanged(item, position+1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaNewsListBean.ListBean item) {
        Loger.e("123","----------convert---------------"+item.getPraiseCount());

        // Only some layouts contain a follow view, hence the null check; the listener reads the
        // layout position at click time, not at bind time.
        mFollow = helper.getView(R.id.follow);
        if(mFollow != null){
            mFollow.setOnClickListener(v -> {
                mListener.onClickAddFollow(item.getMediaID(), item.getIsSubscribed(), helper.getLayoutPosition());
            });
            // The follow button is hidden when the list is shown inside these detail or
            // follow-list screens, whether identified by the host activity or by the listener's
            // class.
            if(activity instanceof MediaDetailsActivity || mListener instanceof AddFollowFragment || mListener instanceof MyAttentionActivity || activity instanceof MediaDetailsActivityOverRide || activity instanceof TitleBarMediaDetailsActivity){
                mFollow.setVisibility(View.GONE);
            }else{
                mFollow.setVisibility(View.VISIBLE);
            }
        }
        mView = helper.getView(R.id.view);
        if(mView != null){
            mView.setVisibility(View.VISIBLE);
        }
        // The share/comment/like bar exists only in some layouts; when present, its three buttons
        // all report through the same optional listener.
        View viewById = helper.getView(R.id.linear_share_comment_like);
        if(viewById != null){
            viewById.setVisibility(View.VISIBLE);
            helper.getView(R.id.share).setOnClickListener(v -> {
                if(mItemCommentSharePraiseClick != null){
                    mItemCommentSharePraiseClick.onClickShare(item, helper.getLayoutPosition());
                }
            });
            helper.getView(R.id.comment).setOnClickListener(v -> {
                if(mItemCommentSharePraiseClick != null){
                    mItemCommentSharePraiseClick.onClickComment(item, helper.getLayoutPosition());
                }
            });
            helper.getView(R.id.like).setOnClickListener(v -> {
                if(mItemCommentSharePraiseClick != null){
                    // Passes this adapter so the listener can call customNotifyItem on it after
                    // the praise request.
                    mItemCommentSharePraiseClick.onClickPraise(item, helper.getLayoutPosition(), this);
                }
            });

            TextView textLike = helper.getView(R.id.text_like);
            ImageView imageLike = helper.findView(R.id.image_like);
            if (imageLike != null){
                // Both branches show the same count; only the heart icon depends on whether the
                // article id appears in the cache.
                if(!TextUtils.isEmpty(clickGreatIdJson) && clickGreatIdJson.contains("#" + item.getArticleID() + "#")){
                    imageLike.setImageDrawable(getContext().getResources().getDrawable(R.drawable.news_like_1_red));
                    textLike.setText("" + item.getPraiseCount());
                }else {
                    imageLike.setImageDrawable(getContext().getResources().getDrawable(R.drawable.news_like_1));
                    textLike.setText("" + item.getPraiseCount());
                }
            }
        }

        // Type 0 and 1 fall through to the same article binding as type 3; other types get only
        // the shared wiring above.
        switch (helper.getItemViewType()){
            case 0:
            case 1:
                setNormalView(helper, item);
                break;
            case 2:
                setVideoView( helper,  item);
                break;
            case 3:
                setNormalView(helper, item);
                break;
            case 5:
                setRecommendItem(helper, item);
                break;
        }
    }

    private void setVideoView(BaseViewHolder helper, MediaNewsListBean.ListBean item) {
        // The video player is set up with the item's video URL and an empty title, and its poster
        // is stretched to fill the frame.
        JzvdStd jzvdStd = (JzvdStd) helper.getView(R.id.player_video);
        jzvdStd.setUp(item.getVideoUrl(), "", 0);
        jzvdStd.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);

        Glide.with(getContext())
                .load(item.getTitlePic1())
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.new_list_nomal_item_image_big)
                .into(jzvdStd.posterImageView);
        helper.setText(R.id.text_content, item.getTitle())
                .setText(R.id.text_name, item.getMediaName());

        ImageView image = helper.getView(R.id.image);
        // The avatar is loaded through the activity rather than the adapter context, unlike the
        // poster above.
        Glide.with(activity).asBitmap().load(item.getMediaFace())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.me_icon_head)
                .into(image);
    }

    private void setRecommendItem(BaseViewHolder helper, MediaNewsListBean.ListBean item) {
        // Type 5 rows must be WeMediaRecommendBean instances to carry the media list; any other
        // bean leaves the row unbound.
        if(!(item instanceof WeMediaRecommendBean)){
            return;
        }
        // Opens the category set through setMediaID, while the gz image below always opens
        // category 0.
        helper.getView(R.id.more).setOnClickListener(v -> ActivityUtils.routeCategoryActivity(getContext(), mediaID));

        helper.getView(R.id.text_apply).setOnClickListener(v -> ActivityUtils.routeLinkWebviewActivity(getContext(), url + "/media-apply.html"));

        helper.getView(R.id.img_gz).setOnClickListener(v -> ActivityUtils.routeCategoryActivity(getContext(), 0));

        helper.getView(R.id.img_hjh).setOnClickListener(v -> ActivityUtils.routeLinkWebviewActivity(getContext(), url + "/media-apply.html"));

        LinearLayout linearLayout = helper.getView(R.id.linearlayout);
        List<MediaListBean.ListBean> listBeans = ((WeMediaRecommendBean) item).getData();
        // Returns before removeAllViews, so a null list leaves the container's current children in
        // place.
        if(listBeans == null){
            return;
        }
        // Clearing first keeps a rebound row from stacking a second copy of the media entries.
        linearLayout.removeAllViews();
        for (int i = 0; i < listBeans.size(); i++) {
            MediaListBean.ListBean listBean = listBeans.get(i);
            // Each media entry is inflated without a parent and added by hand; tapping the entry
            // opens that media's detail page.
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_environment_icon_item, null);
            ImageView mediaIcon = inflate.findViewById(R.id.media_icon);
            TextView mediaName = inflate.findViewById(R.id.media_name);
            TextView attention = inflate.findViewById(R.id.attention);

            Glide.with(getContext()).asBitmap().load(listBean.getMediaFace())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.me_icon_head)
                    .into(mediaIcon);
            mediaName.setText(listBean.getMediaName());
            linearLayout.addView(inflate);
            inflate.setOnClickListener(v -> ActivityUtils.routeMediaDetailsActivity(getContext(), listBean.getMediaID()));
            attention.setOnClickListener(v -> {
                if(mListener != null){
                    // The reported position is the whole recommend row's position, not the index
                    // of the entry inside the block.
                    mListener.onClickAddFollow(listBean.getMediaID(),listBean.getIsSubscribed(),helper.getLayoutPosition());
                }
            });
            // Only flags 1 and 0 restyle the button; any other value keeps the inflated default
            // look.
            if(listBean.getIsSubscribed() == 1){
                attention.setSelected(true);
                attention.setTextColor(getContext().getResources().getColor(R.color.blue));
                attention.setText("已关注");
            }else if(listBean.getIsSubscribed() == 0){
                attention.setSelected(false);
                attention.setTextColor(getContext().getResources().getColor(R.color.white));
                attention.setText("关注");
            }
        }
    }

    /**
     * Chooses among three picture arrangements: a big image, a right-side thumbnail or a
     * three-image strip. Line counts for the title change with them (2, 3 and 2).
     */
    private void setNormalView(BaseViewHolder helper, MediaNewsListBean.ListBean item) {
        View viewSub = helper.getView(R.id.viewsub);
        // The viewsub block is shown only on the row at layout position 6, and only when the host
        // is HomeActivity.
        if(helper.getLayoutPosition() == 6 && getContext() instanceof HomeActivity){
            viewSub.setVisibility(View.VISIBLE);
        }else{
            viewSub.setVisibility(View.GONE);
        }
        helper.getView(R.id.text_top);
        ImageView imageBig = helper.getView(R.id.image_big);
        View contentSmallImage = helper.getView(R.id.content_small_image);
        View smallBottom = helper.getView(R.id.small_bottom);
        View titleLayout = helper.getView(R.id.title_layout);
        // Tapping the title bar, like tapping the avatar below, opens the media's detail page,
        // except when already inside TitleBarMediaDetailsActivity.
        titleLayout.setOnClickListener(v -> {
            if(getContext() instanceof TitleBarMediaDetailsActivity){
                return;
            }
            ActivityUtils.routeMediaDetailsActivity(getContext(), item.getMediaID());
        });
        ImageView imageRight = helper.getView(R.id.image_right);
        View linear_image_content = helper.getView(R.id.linear_image_content);
        ImageView image1 = helper.getView(R.id.image_1);
        ImageView image2 = helper.getView(R.id.image_2);
        ImageView image3 = helper.getView(R.id.image_3);

        TextView textContent = helper.getView(R.id.text_content);

        // The publish time is parsed by DateUtils.getDate and reformatted by format_1 before
        // display.
        helper.setText(R.id.text_name, item.getMediaName())
                .setText(R.id.text_time, DateUtils.format_1(DateUtils.getDate(item.getPublishTime())))
                .setText(R.id.text_content, item.getTitle());

        // Uses mFollow as set by convert for this same holder; subscription values other than 1 or
        // 0 leave its previous text and color.
        if(item.getIsSubscribed() == 1){
            mFollow.setSelected(true);
            mFollow.setTextColor(getContext().getResources().getColor(R.color.text_color_bbbb));
            mFollow.setText("已关注");
        }else if(item.getIsSubscribed() == 0){
            mFollow.setSelected(false);
            mFollow.setTextColor(getContext().getResources().getColor(R.color.red));
            mFollow.setText("关注");
        }
        // A bigPic value of 1 takes precedence over picStatus, so a big-image item never shows the
        // thumbnail or the three-image strip.
        if(item.getBigPic() == 1){
            textContent.setLines(2);
            imageBig.setVisibility(View.VISIBLE);
            contentSmallImage.setVisibility(View.VISIBLE);
            imageRight.setVisibility(View.GONE);
            smallBottom.setVisibility(View.VISIBLE);
            linear_image_content.setVisibility(View.GONE);
            Glide.with(activity).asBitmap().load(item.getTitlePic1())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.new_list_nomal_item_image_big)
                    .into(imageBig);
        }else {
            // All image areas are hidden first, so picStatus 0 or any value other than 1 or 3
            // yields a text-only row.
            imageBig.setVisibility(View.GONE);
            smallBottom.setVisibility(View.VISIBLE);
            linear_image_content.setVisibility(View.GONE);
            imageRight.setVisibility(View.GONE);

            if(item.getPicStatus() != 0){
                if(item.getPicStatus() == 1){
                    textContent.setLines(3);
                    imageRight.setVisibility(View.VISIBLE);
                    Glide.with(activity).asBitmap().load(item.getTitlePic1())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.new_list_nomal_item_image)
                            .into(imageRight);
                }else if(item.getPicStatus() == 3){
                    textContent.setLines(2);
                    smallBottom.setVisibility(View.VISIBLE);
                    linear_image_content.setVisibility(View.VISIBLE);
                    Glide.with(activity).asBitmap().load(item.getTitlePic1())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.new_list_nomal_item_image)
                            .into(image1);
                    Glide.with(activity).asBitmap().load(item.getTitlePic2())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.new_list_nomal_item_image)
                            .into(image2);
                    Glide.with(activity).asBitmap().load(item.getTitlePic3())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.new_list_nomal_item_image)
                            .into(image3);
                }
            }

        }

        // The author avatar is bound for every article variant, after the picture layout is
        // decided.
        ImageView image = helper.getView(R.id.image);
        Glide.with(activity).asBitmap().load(item.getMediaFace())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.me_icon_head)
                .into(image);
        image.setOnClickListener(v -> {
            if(getContext() instanceof TitleBarMediaDetailsActivity){
                return;
            }
            ActivityUtils.routeMediaDetailsActivity(getContext(), item.getMediaID());
        });

    }

    /**
     * Sets the category id that the recommend block's "more" button opens, and should be called
     * before rows are bound.
     */
    public void setMediaID(int mediaID) {
        this.mediaID = mediaID;
    }
}
