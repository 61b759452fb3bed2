/*
 * Binds a media item to a row showing name, fan count, indented summary, avatar and a follow
 * button. A click on the button is passed to the ClickAddFollowListener with the media ID, a
 * subscription flag and the row position. The tag set through setTag switches the row mode. With
 * tag 0 every row shows as followed and the click always reports 1. With any other value,
 * including the default -1, both the button and the click follow the item's isSubscribed.
 */
package com.android.zghjb.workenum.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.zghjb.R;
import com.android.zghjb.workenum.inter.ClickAddFollowListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vellavio.android.com.depends.workenum.bean.MediaListBean;

public class MediaListAdapter extends BaseQuickAdapter<MediaListBean.ListBean, BaseViewHolder> {
    private ClickAddFollowListener mListener;
    /**
     * Defaults to -1; only the value 0 changes how rows are bound.
     */
    private int tag = -1;

    public MediaListAdapter(int layoutResId, ClickAddFollowListener listener) {
        super(layoutResId);
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaListBean.ListBean item) {
        helper.setText(R.id.text_name, item.getMediaName())
                .setText(R.id.text_fansnum, item.getFansCount() + "")
                .setText(R.id.text_summary, "    " + item.getShortDescription());

        TextView follow = (TextView) helper.getView(R.id.follow);
        ImageView image = (ImageView) helper.getView(R.id.image);
        // getLayoutPosition is read at click time, so the reported position is the row's current
        // place, not the one at bind time.
        follow.setOnClickListener(v -> {
            if (tag == 0) {
                mListener.onClickAddFollow(item.getMediaID(), 1, helper.getLayoutPosition());
            } else {
                mListener.onClickAddFollow(item.getMediaID(), item.getIsSubscribed(), helper.getLayoutPosition());
            }

        });
        // The placeholder shows until the bitmap loads; DiskCacheStrategy.ALL keeps both source
        // and transformed data on disk.
        Glide.with(getContext()).asBitmap()
                .load(item.getMediaFace())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.me_icon_head)
                .into(image);

        if (tag == 0) {
            follow.setSelected(true);
            follow.setText("已关注");
            follow.setTextColor(getContext().getResources().getColor(R.color.text_color_bbbb));
        } else {
            // An isSubscribed value other than 0 or 1 leaves the button's selected state, text and
            // color as the recycled row had them.
            if (item.getIsSubscribed() == 1) {
                follow.setSelected(true);
                follow.setText("已关注");
                follow.setTextColor(getContext().getResources().getColor(R.color.text_color_bbbb));
            } else if (item.getIsSubscribed() == 0) {
                follow.setSelected(false);
                follow.setText("关注");
                follow.setTextColor(getContext().getResources().getColor(R.color.red));
            }
        }

    }

    /**
     * Only rows bound after this call see the new tag; nothing here rebinds existing rows.
     */
    public void setTag(int tag) {
        this.tag = tag;
    }
}
