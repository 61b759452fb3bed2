/*
 * Binds a mixed news list of MediaNewsListBean.ListBean items, where view types 0, 1 and 3 share
 * one layout, type 2 is a video row and type 5 is a recommend strip. convert first fills the
 * header views each layout may contain (follow button, avatar, name, time, content), switching to
 * the alternate "_1"/"_4" view ids for catalog 6 or picStatus 3 rows without bigPic 1. It then
 * hands off by view type to setNormalView, setVideoView or setRecommendItem. Follow taps go to the
 * ClickAddFollowChildListener from the second constructor, while the first constructor sets
 * viewTag, which can hide the button instead. setMediaID stores the id that the recommend strip's
 * "more" button routes with when tapped.
 */
package com.android.zghjb.workenum.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.HomeActivity;
import com.android.zghjb.R;
import com.android.zghjb.workenum.inter.ClickAddFollowChildListener;
import com.android.zghjb.workenum.view.AddFollowFragment;
import com.android.zghjb.workenum.view.MediaDetailsActivity;
import com.android.zghjb.workenum.view.MediaDetailsActivityOverRide;
import com.android.zghjb.workenum.view.MyAttentionActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vellavio.android.com.depends.utils.DateUtils;
import vellavio.android.com.depends.utils.DisplayUtil;
import vellavio.android.com.depends.workenum.bean.MediaListBean;
import vellavio.android.com.depends.workenum.bean.MediaNewsListBean;
import vellavio.android.com.depends.workenum.bean.WeMediaRecommendBean;

/**
 * @Description 媒体适配器
 **/
public class MediaNewsListAdapter_2 extends BaseMultiItemQuickAdapter<MediaNewsListBean.ListBean, BaseViewHolder> {

    /**
     * With this constructor mListener stays null, so follow taps return at once; viewTag equal to
     * GONE_FOLLOW hides the button instead.
     */
    public MediaNewsListAdapter_2(List<MediaNewsListBean.ListBean> listBeans, Activity activity, int viewTag) {
        super(listBeans);
        // Types 0, 1 and 3 inflate the same layout and differ only in which of its views
        // setNormalView shows.
        addItemType(0, R.layout.item_workernum_news_2);
        addItemType(1, R.layout.item_workernum_news_2);
        addItemType(2, R.layout.item_workernum_news_video);
        addItemType(3, R.layout.item_workernum_news_2);
        addItemType(5, R.layout.item_layout_recommend);
        this.activity = activity;
        this.viewTag = viewTag;
    }

    /**
     * Reassigned on every bind, so it only ever refers to the divider of the row bound last.
     */
    private View mView;
    /**
     * Reassigned at the start of each convert call and captured by nothing, so it carries no state
     * between rows.
     */
    private TextView mFollow;
    /**
     * Read inside the "more" click listener, so the value current at tap time is used, not the one
     * at bind time.
     */
    private int mediaID;
    /**
     * Base address for both apply links in the recommend strip, with "/media-apply.html" appended.
     */
    private String url = "https://res.media-news.example/h5";
    private int viewTag;
    private Activity activity;
    /**
     * A viewTag of this value hides the follow button on every row.
     */
    public static final int GONE_FOLLOW = 100;
    private ClickAddFollowChildListener mListener;

    /**
     * viewTag stays 0 here, so the follow button's visibility depends only on the activity and
     * listener checks in convert.
     */
    public MediaNewsListAdapter_2(List<MediaNewsListBean.ListBean> listBeans, Activity activity, ClickAddFollowChildListener listener) {
        super(listBeans);
        addItemType(0, R.layout.item_workernum_news_2);
        addItemType(1, R.layout.item_workernum_news_2);
        addItemType(2, R.layout.item_workernum_news_video);
        addItemType(3, R.layout.item_workernum_news_2);
        addItemType(5, R.layout.item_layout_recommend);
        this.activity = activity;
        this.mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaNewsListBean.ListBean item) {
        mFollow = (TextView) helper.findView(R.id.follow);

        // Catalog 6 or picStatus 3 rows, or layouts without R.id.follow, pick the id by bigPic: 1
        // keeps R.id.follow, anything else uses follow_1. A catalog 6 row with bigPic 0 therefore
        // binds follow_1. Image, name and time repeat this pattern with their own ids.
        if(mFollow == null||item.getMediaCatalogId()==6 || item.getPicStatus()==3){
            if(item.getBigPic()==1){
                mFollow = (TextView) helper.findView(R.id.follow);
            }else{

                mFollow = (TextView) helper.findView(R.id.follow_1);
            }
        }

        if (mFollow != null) {
            if (viewTag == GONE_FOLLOW) {
                mFollow.setVisibility(View.GONE);
            } else {
                // The media id, subscribed flag and holder layout position are read when tapped,
                // so the listener receives the row's current position and can update that row.
                mFollow.setOnClickListener(view -> {
                    if (mListener == null) {
                        return;
                    }
                    mListener.onClickAddFollow(item.getMediaID(), item.getIsSubscribed(), helper.getLayoutPosition());
                });
                // The button is hidden on the media details screens and for the follow fragment or
                // attention activity listeners, though its click listener is still set.
                if (activity instanceof MediaDetailsActivity || mListener instanceof AddFollowFragment || mListener instanceof MyAttentionActivity ||
                        activity instanceof MediaDetailsActivityOverRide) {
                    mFollow.setVisibility(View.GONE);
                } else {
                    mFollow.setVisibility(View.VISIBLE);
                }
                // Only 1 and 0 are handled; any other subscribed value leaves the text, colour and
                // selection the recycled view already had.
                if (item.getIsSubscribed() == 1) {
                    mFollow.setSelected(true);
                    mFollow.setTextColor(getContext().getResources().getColor(R.color.text_color_bbbb));
                    mFollow.setText("已关注");
                } else if (item.getIsSubscribed() == 0) {
                    mFollow.setSelected(false);
                    mFollow.setTextColor(getContext().getResources().getColor(R.color.red));
                    mFollow.setText("关注");
                }
            }
        }
        ImageView mImageView = (ImageView) helper.findView(R.id.image);
        if(mImageView == null||item.getMediaCatalogId() == 6||item.getPicStatus()==3){
            if(item.getBigPic()==1){
                mImageView = (ImageView) helper.findView(R.id.image);
            }else{

                mImageView = (ImageView) helper.findView(R.id.image_4);
            }
        }
        if (mImageView != null) {
            // Tied to the activity's lifecycle through Glide.with(activity); the avatar opens the
            // media details page when tapped.
            Glide.with(activity)
                    .asBitmap()
                    .load(item.getMediaFace())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.new_list_nomal_item_image_big)
                    .into(mImageView);
            mImageView.setOnClickListener(view -> {
                ActivityUtils.routeMediaDetailsActivity(getContext(), item.getMediaID());
            });

        }
        TextView mTitle = (TextView) helper.findView(R.id.text_name);
        if(mTitle == null||item.getMediaCatalogId() == 6||item.getPicStatus()==3){
            if(item.getBigPic()==1){
                mTitle = (TextView) helper.findView(R.id.text_name);
            }else{

                mTitle = (TextView) helper.findView(R.id.text_name_1);
            }
        }

        if (mTitle != null) {
            mTitle.setText(item.getMediaName());
        }

        TextView mDate = (TextView) helper.findView(R.id.text_time);
        if(mDate == null||item.getMediaCatalogId() == 6||item.getPicStatus()==3){
            if(item.getBigPic()==1){
                mDate = (TextView) helper.findView(R.id.text_time);
            }else{

                mDate = (TextView) helper.findView(R.id.text_time_1);
            }
        }



        if (mDate != null) {
            // The raw publish time goes through DateUtils.getDate and then format_1 for display.
            mDate.setText(DateUtils.format_1(DateUtils.getDate(item.getPublishTime())));
        }

        TextView mTextContent = helper.findView(R.id.text_content);
        if (mTextContent != null) {
            mTextContent.setText(item.getTitle());
        }
        mView = helper.findView(R.id.view);
        if (mView != null) {
            mView.setVisibility(View.VISIBLE);
        }
        // Types with no case here, such as 4, get only the header fields filled above.
        switch (helper.getItemViewType()){
            case 0:
            case 1:
                setNormalView(helper, item);
                break;
            case 2:
                setVideoView(helper, item);
                break;
            case 3:
                setNormalView(helper, item);
                break;
            case 5:
                setRecommendItem(helper, item);
                break;
            default:
                break;
        }

    }

    /**
     * Expects the layout to contain player_video; the player gets the video URL with an empty
     * title and screen mode 0, and its poster is loaded from titlePic1 scaled with FIT_XY.
     */
    private void setVideoView(BaseViewHolder helper, MediaNewsListBean.ListBean item) {
        JzvdStd videoplayer = (JzvdStd) helper.findView(R.id.player_video);
        videoplayer.setUp(item.getVideoUrl(), "", 0);
        videoplayer.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(getContext()).load(item.getTitlePic1()).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.new_list_nomal_item_image_big).into(videoplayer.posterImageView);
    }

    private void setRecommendItem(BaseViewHolder helper, MediaNewsListBean.ListBean item) {
        // Type 5 rows that are not WeMediaRecommendBean instances return before any click listener
        // is set, so their buttons keep whatever listeners the recycled holder had.
        if (!(item instanceof WeMediaRecommendBean)) {
            return;
        }
        View more = helper.findView(R.id.more);
        // Uses the mediaID field set through setMediaID, whereas img_gz below always routes with
        // 0.
        more.setOnClickListener(view -> ActivityUtils.routeCategoryActivity(getContext(), mediaID));
        View mApply = helper.findView(R.id.text_apply);
        mApply.setOnClickListener(view -> {
            String url1 = url + "/media-apply.html";
            ActivityUtils.routeLinkWebviewActivity(getContext(), url1);
        });
        View mGuanzhu = helper.findView(R.id.img_gz);
        mGuanzhu.setOnClickListener(view -> {
            ActivityUtils.routeCategoryActivity(getContext(), 0);
        });

        View mSection = helper.findView(R.id.img_hjh);
        // img_hjh opens the same apply page as text_apply.
        mSection.setOnClickListener(view -> {
            String url1 = url + "/media-apply.html";
            ActivityUtils.routeLinkWebviewActivity(getContext(), url1);
        });

        List<MediaListBean.ListBean> list = ((WeMediaRecommendBean) item).getData();
        // With a null data list the nested RecyclerView keeps its previous adapter and contents.
        if (list == null) {
            return;
        }
        RecyclerView recyclerView = helper.findView(R.id.recycler);
        // A new horizontal layout manager and adapter are built on every bind, with nested
        // scrolling off so the strip does not take vertical scrolls from the outer list.
        LinearLayoutManager mManager = new LinearLayoutManager(getContext());
        mManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mManager.setSmoothScrollbarEnabled(true);
        mManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(mManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        // Passing mListener lets follow taps inside the strip reach the same listener as the outer
        // rows.
        MediaRecommendAdapter mAdapter = new MediaRecommendAdapter(R.layout.item_environment_icon_item, mListener);
        mAdapter.setNewData(list);
        recyclerView.setAdapter(mAdapter);
    }

    private void setNormalView(BaseViewHolder helper, MediaNewsListBean.ListBean item) {
        View viewsub = helper.findView(R.id.viewsub);
        if (viewsub != null) {
            // The viewsub block appears only at layout position 6, and only when the adapter's
            // context is HomeActivity.
            if (helper.getLayoutPosition() == 6 && getContext() instanceof HomeActivity) {
                viewsub.setVisibility(View.VISIBLE);
            } else {
                viewsub.setVisibility(View.GONE);
            }
        }

        View mLayout = helper.findView(R.id.content_small_image);
        View mMeida = helper.findView(R.id.media_msg);
        View mView = helper.findView(R.id.media_observer);
        TextView mTop;
        // Catalog 6 or picStatus 3 without bigPic 1 shows the observer header and its own top
        // label, text_top_1. Other rows use media_msg and text_top.
        if ((item.getMediaCatalogId() == 6||item.getPicStatus() == 3) && item.getBigPic() != 1) {

            mView.setVisibility(View.VISIBLE);
            mMeida.setVisibility(View.GONE);
            mTop = (TextView) helper.findView(R.id.text_top_1);
        } else {
            mView.setVisibility(View.GONE);
            mMeida.setVisibility(View.VISIBLE);
            mTop = (TextView) helper.findView(R.id.text_top);
        }

        // A recommend flag of 1 wins over catalog 6, so a pinned observer row shows the pinned
        // label.
        if (item.getRecommend() == 1) {
            mTop.setVisibility(View.VISIBLE);
            mTop.setText("置 顶");
        } else if (item.getMediaCatalogId() == 6) {
            mTop.setVisibility(View.VISIBLE);
            mTop.setText("观察家");
        } else {
            mTop.setVisibility(View.GONE);
        }

        ImageView mImageBig = (ImageView) helper.findView(R.id.image_big);


        View mTitle = helper.findView(R.id.title_layout);
        // Tapping the title block opens the media details page for this row's media id.
        mTitle.setOnClickListener(view -> {
            ActivityUtils.routeMediaDetailsActivity(getContext(), item.getMediaID());
        });

        ImageView mImageRight = (ImageView) helper.findView(R.id.image_right);
        View mImageGroup = helper.findView(R.id.linear_image_content);
        ImageView mImage1 = (ImageView) helper.findView(R.id.image_1);
        ImageView mImage2 = (ImageView) helper.findView(R.id.image_2);
        ImageView mImage3 = (ImageView) helper.findView(R.id.image_3);
        TextView mTextContent = (TextView) helper.findView(R.id.text_content);
        if (item.getMediaCatalogId() == 6) {
            // For rows without bigPic 1 the later setLines(2) overrides this, so a catalog 6 row
            // keeps three lines only when bigPic is 1.
            mTextContent.setMaxLines(3);
        }
        // bigPic 1 always shows media_msg and hides the observer header, even for catalog 6 or
        // picStatus 3, as the header choice above does.
        if (item.getBigPic() == 1) {
            mView.setVisibility(View.GONE);
            mMeida.setVisibility(View.VISIBLE);
            mLayout.setVisibility(View.VISIBLE);
            // dip2px converts 80dp to pixels for the current screen density before it is used as a
            // minimum height.
            mLayout.setMinimumHeight(DisplayUtil.dip2px(getContext(), 80));
            mImageBig.setVisibility(View.VISIBLE);
            mImageRight.setVisibility(View.GONE);
            mImageGroup.setVisibility(View.GONE);
            Glide.with(activity)
                    .load(item.getTitlePic1())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.new_list_nomal_item_image_big)
                    .into(mImageBig);

        } else {
            // Height and images are reset first so a recycled holder keeps none of them; picStatus
            // values other than 0, 1 and 3 end with every image hidden and minimum height 0.
            mLayout.setMinimumHeight(0);
            mImageBig.setVisibility(View.GONE);
            mImageGroup.setVisibility(View.GONE);
            mImageRight.setVisibility(View.GONE);
            mTextContent.setLines(2);
            if (item.getPicStatus() == 0) {
                if (item.getMediaCatalogId() == 6) {
                    // A text-only catalog 6 row gets a 50dp minimum height and other text-only
                    // rows 80dp.
                    mLayout.setMinimumHeight(DisplayUtil.dip2px(getContext(), 50));
                } else {
                    mLayout.setMinimumHeight(DisplayUtil.dip2px(getContext(), 80));
                }
            } else if (item.getPicStatus() == 1) {
                mLayout.setMinimumHeight(0);
                mImageRight.setVisibility(View.VISIBLE);
                Glide.with(activity)
                        .load(item.getTitlePic1())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.new_list_nomal_item_image)
                        .into(mImageRight);
            } else if (item.getPicStatus() == 3) {
                mLayout.setMinimumHeight(0);
                mTextContent.setLines(2);
                // picStatus 3 shows the three-image group loaded from titlePic1, titlePic2 and
                // titlePic3 in order.
                mImageGroup.setVisibility(View.VISIBLE);
                Glide.with(activity)
                        .asBitmap()
                        .load(item.getTitlePic1())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.new_list_nomal_item_image)
                        .into(mImage1);
                Glide.with(activity)
                        .asBitmap()
                        .load(item.getTitlePic2())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.new_list_nomal_item_image)
                        .into(mImage2);
                Glide.with(activity)
                        .asBitmap()
                        .load(item.getTitlePic3())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.new_list_nomal_item_image)
                        .into(mImage3);
            }
        }

    }

    /**
     * Call before the recommend strip's "more" button is tapped, since the listener reads mediaID
     * only then.
     */
    public void setMediaID(int id) {
        this.mediaID = id;
    }
}
