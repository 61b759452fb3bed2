/*
 * Binds a mixed list of media news posts, where item type 0 uses the news layout and type 5 the
 * recommendation strip. A news row fills its texts and counts and opens the news details when the
 * title or avatar is clicked. It forwards follow clicks to the ClickAddFollowListener, hides the
 * follow button on the details, add-follow and my-attention screens, and lays out thumbnails by
 * article type and picture status. A recommendation row is bound only when the item is a
 * WeMediaRecommendBean, and fills a horizontal strip of media avatars, each opening its media
 * details. The mediaID from setMediaID is read when the "more" button is clicked.
 */
package com.android.zghjb.workenum.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.utils.MultipleImageItemUtils;
import com.android.zghjb.workenum.inter.ClickAddFollowListener;
import com.android.zghjb.workenum.view.AddFollowFragment;
import com.android.zghjb.workenum.view.MediaDetailsActivity;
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
 * 自媒体新闻列表的adapter
 */

public class MediaNewsListAdapter extends BaseMultiItemQuickAdapter<MediaNewsListBean.ListBean, BaseViewHolder> {
    private Activity activity;
    private ClickAddFollowListener mListener;
    /**
     * Base of the H5 pages; "/media-apply.html" is appended to it for the img_hjh click.
     */
    private String url = "https://res.app.example/h5";
    /**
     * Stays 0 until setMediaID is called.
     */
    private int mediaID;

    public MediaNewsListAdapter(List<MediaNewsListBean.ListBean> data, Activity activity, ClickAddFollowListener listener) {
        super(data);
        // convert's switch handles only these two type values; any other item type is left
        // unbound.
        addItemType(0, R.layout.item_workernum_news);
        addItemType(5, R.layout.item_layout_recommend);

        this.activity = activity;
        this.mListener = listener;
    }


    @Override
    protected void convert(BaseViewHolder helper, MediaNewsListBean.ListBean item) {
        switch (item.getItemType()) {
            case 0:
                setNormalView(helper, item);
                break;
            case 5:
                setRecommendItem(helper, item);
                break;
        }
    }

    private void setRecommendItem(BaseViewHolder helper, MediaNewsListBean.ListBean item) {
        // A type 5 item that is not a WeMediaRecommendBean gets no listeners and no strip content.
        if (!(item instanceof WeMediaRecommendBean)) {
            return;
        }
        helper.getView(R.id.more).setOnClickListener(v ->
                ActivityUtils.routeCategoryActivity(getContext(), mediaID));
        // img_gz routes to the category screen with a fixed 0.
        helper.getView(R.id.img_gz).setOnClickListener(v -> ActivityUtils.routeCategoryActivity(getContext(), 0));
        helper.getView(R.id.img_hjh).setOnClickListener(v ->
                ActivityUtils.routeLinkWebviewActivity(getContext(), url + "/media-apply.html"));
        LinearLayout linearLayout = helper.getView(R.id.linearlayout);

        List<MediaListBean.ListBean> datas = ((WeMediaRecommendBean) item).getData();
        // This returns before clearing, so with null data the strip keeps whatever views it
        // already holds.
        if (datas == null) return;

        // Clearing first keeps a recycled holder from stacking avatars left from an earlier bind.
        linearLayout.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            final MediaListBean.ListBean recommendInfoBean = datas.get(i);
            // Inflated without a parent, so the item's root layout attributes are not applied and
            // addView gives it the container's default params.
            View recommendItemView = LayoutInflater.from(getContext()).inflate(R.layout.item_environment_icon_item, null);

            ImageView ivIcon = (ImageView) recommendItemView.findViewById(R.id.media_icon);
            TextView tvName = (TextView) recommendItemView.findViewById(R.id.media_name);

            Glide.with(getContext()).asBitmap()
                    .load(recommendInfoBean.getMediaFace())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.me_icon_head)
                    .into(ivIcon);


            tvName.setText(recommendInfoBean.getMediaName());
            linearLayout.addView(recommendItemView);

            // Each listener captures its own recommendInfoBean, so every avatar opens its own
            // media.
            recommendItemView.setOnClickListener(v -> ActivityUtils.routeMediaDetailsActivity(getContext(), recommendInfoBean.getMediaID()));
        }
    }

    private void setNormalView(BaseViewHolder helper, MediaNewsListBean.ListBean item) {
        helper.setText(R.id.text_name, item.getMediaName())
                .setText(R.id.text_time, DateUtils.format_1(DateUtils.getDate(item.getPublishTime())))
                .setText(R.id.text_summary, item.getShortDescription())
                .setText(R.id.text_content, item.getTitle())
                .setText(R.id.text_share, item.getShareCount() + "")
                .setText(R.id.text_comment, item.getCommentCount() + "")
                .setText(R.id.text_like, item.getPraiseCount() + "");

        // Both the title area and the avatar route to the news details with the item's media ID.
        helper.getView(R.id.title_layout).setOnClickListener(v ->
                ActivityUtils.routeWorkerNumNewsDetailsActivity(getContext(), item.getMediaID()));
        ImageView image = (ImageView) helper.getView(R.id.image);
        Glide.with(activity).asBitmap()
                .load(item.getMediaFace())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.me_icon_head)
                .into(image);
        image.setOnClickListener(v -> ActivityUtils.routeWorkerNumNewsDetailsActivity(getContext(), item.getMediaID()));

        TextView follow = (TextView) helper.getView(R.id.follow);
        follow.setOnClickListener(v -> mListener.onClickAddFollow(item.getMediaID(), item.getIsSubscribed(), helper.getLayoutPosition()));

        // The follow button is hidden when hosted by MediaDetailsActivity or when the listener is
        // AddFollowFragment or MyAttentionActivity; it is shown otherwise.
        if (activity instanceof MediaDetailsActivity ||
                mListener instanceof AddFollowFragment ||
                mListener instanceof MyAttentionActivity) {
            follow.setVisibility(View.GONE);
        } else {
            follow.setVisibility(View.VISIBLE);
        }


        // An isSubscribed value other than 0 or 1 leaves the button state from the recycled row.
        if (item.getIsSubscribed() == 1) {
            follow.setSelected(true);
            follow.setTextColor(getContext().getResources().getColor(R.color.text_color_bbbb));
            follow.setText("已关注");
        } else if (item.getIsSubscribed() == 0) {
            follow.setSelected(false);
            follow.setTextColor(getContext().getResources().getColor(R.color.red));
            follow.setText("关注");
        }


        ImageView thumb0 = (ImageView) helper.getView(R.id.image_0);
        ImageView thumb1 = helper.getView(R.id.image_1);
        ImageView thumb2 = helper.getView(R.id.image_2);
        ImageView thumb3 = helper.getView(R.id.image_3);
        View thumbGroup = helper.getView(R.id.linear_imagecontent);

        // Types 0, 1 and 3 choose by picStatus and type 2 shows one large image. Any other type
        // leaves thumbnail visibility as the recycled row had it.
        switch (item.getArticleType()) {
            case 0:
            case 1:
            case 3:
                // 按picStatus决定显示无图、单图或三张图
                if (item.getPicStatus() == 0) {
                    thumb0.setVisibility(View.GONE);
                    thumbGroup.setVisibility(View.GONE);
                } else if (item.getPicStatus() == 1) {
                    thumb0.setVisibility(View.VISIBLE);
                    thumbGroup.setVisibility(View.GONE);
                    Glide.with(activity).asBitmap()
                            .load(item.getTitlePic1())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.new_list_nomal_item_image)
                            .into(thumb0);
                } else if (item.getPicStatus() == 3) {
                    thumb0.setVisibility(View.GONE);
                    thumbGroup.setVisibility(View.VISIBLE);

                    //计算图片的宽和高（三张图片和两个margin）
                    float normal = Float.valueOf(getContext().getResources().getString(R.string.listThreeArticalImageShowNormalRatio));
                    int imageSize = MultipleImageItemUtils.getImageViewWidth(activity, 3, 30);

                    // The height is derived from the shared width and the ratio, so all three
                    // thumbnails have the same size.
                    int imageHeight = MultipleImageItemUtils.getImageViewHeight(imageSize, normal);
                    // Only the first two thumbnails get this 5 dp right margin, so the row spans
                    // three widths plus two gaps.
                    int rightMarginPx = DisplayUtil.dip2px(getContext(), 5);

                    LinearLayout.LayoutParams one = new LinearLayout.LayoutParams(imageSize, imageHeight);
                    one.rightMargin = rightMarginPx;
                    thumb1.setLayoutParams(one);

                    LinearLayout.LayoutParams twoLayoutParam = new LinearLayout.LayoutParams(imageSize, imageHeight);
                    twoLayoutParam.rightMargin = rightMarginPx;
                    thumb2.setLayoutParams(twoLayoutParam);
                    thumb3.setLayoutParams(new LinearLayout.LayoutParams(imageSize, imageHeight));

                    Glide.with(activity).asBitmap()
                            .load(item.getTitlePic1())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.new_list_nomal_item_image)
                            .into(thumb1);
                    Glide.with(activity).asBitmap()
                            .load(item.getTitlePic2())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.new_list_nomal_item_image).into(thumb2);
                    Glide.with(activity).asBitmap()
                            .load(item.getTitlePic3())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.new_list_nomal_item_image).into(thumb3);
                }
                break;
            // The large image reuses thumb0, the same view as the single-image case, and hides the
            // three-image group.
            case 2://大图
                Glide.with(activity).asBitmap()
                        .load(item.getTitlePic1())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.new_list_nomal_item_image).into(thumb0);
                thumb0.setVisibility(View.VISIBLE);
                thumbGroup.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Sets the ID used by the recommendation strip's "more" click.
     */
    public void setMediaID(int mediaID) {
        this.mediaID = mediaID;
    }

}
