/*
 * Binds followed-report user rows from one layout: it hides the follow, fans and fans-count views
 * on every bind, then fills name, fans count, tag and avatar from a MyFollowReportBean.ListDTO. An
 * empty tag is replaced with a fixed default before display.
 */
package com.android.zghjb.workenum.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.zghjb.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vellavio.android.com.depends.bean.MyFollowReportBean;

public class MyFollowReportAdapter extends BaseQuickAdapter<MyFollowReportBean.ListDTO, BaseViewHolder> {

    public MyFollowReportAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyFollowReportBean.ListDTO data) {
        holder.getView(R.id.follow).setVisibility(View.GONE);
        holder.getView(R.id.fans).setVisibility(View.GONE);
        holder.getView(R.id.text_fansnum).setVisibility(View.GONE);
        // The default is written into the bean itself, so the item keeps it after this bind.
        if (TextUtils.isEmpty(data.getTag())) {
            data.setTag("美丽中国的守望者");
        }
        holder.setText(com.android.zghjb.R.id.text_name, data.getNickName())
                .setText(com.android.zghjb.R.id.text_fansnum, data.getFansCount() + "")
                .setText(com.android.zghjb.R.id.text_summary, data.getTag());
        ImageView image = (ImageView) holder.getView(com.android.zghjb.R.id.image);
        // The avatar loads as a bitmap, showing me_icon_head until the face URL finishes loading.
        Glide.with(getContext())
                .asBitmap()
                .load(data.getFaceUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(com.android.zghjb.R.drawable.me_icon_head)
                .into(image);
    }
}
