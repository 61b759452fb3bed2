/*
 * Binds rows of a sectioned comment list. Every row, header or plain, gets the commenter's avatar,
 * name, time, text and praise count. Rows that reply to another comment also show the quoted
 * parent comment, and header rows also get a section title.
 */
package com.android.zghjb.comment.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.zghjb.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vellavio.android.com.depends.comment.bean.CommentListBean;

public class CommentAdapter extends BaseSectionQuickAdapter<CommentListBean.ListBean, BaseViewHolder> {

    public CommentAdapter(int layoutResId, int sectionHeadResId, List<CommentListBean.ListBean> data) {
        // The super constructor takes the header layout first, so the two IDs are passed in the
        // opposite order to this constructor's parameters.
        super(sectionHeadResId, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean.ListBean item) {
        setView(helper, item);
    }

    private void setView(BaseViewHolder helper, CommentListBean.ListBean item){
        ImageView view = helper.getView(R.id.image_head);
        Glide.with(getContext())
                .asBitmap()
                .load(item.getFaceUrl())
                .placeholder(R.drawable.me_icon_head)
                .into(view);

        helper.setText(R.id.text_name, item.getUserName())
                .setText(R.id.text_time, item.getCreateTime())
                .setText(R.id.text_content, item.getContent())
                .setText(R.id.text_great_count, String.valueOf(item.getCountPraise()));

        // A parentID of 0 marks a top-level comment, so the quoted-parent block is hidden; any
        // other value shows that block, and it is filled just below.
        helper.getView(R.id.layout_parent_comment).setVisibility(item.getParentID() == 0 ? View.GONE : View.VISIBLE);
        if (item.getParentID() != 0) {
            helper.setText(R.id.text_parent_name,item.getParentUserName())
                    .setText(R.id.text_parent_content, item.getParentContent());
        }
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, CommentListBean.ListBean item) {
        helper.setText(R.id.text_head, item.getHeadTitle());
        // Header rows render the full comment body as well, so the header layout must contain the
        // same view IDs as the item layout.
        setView(helper, item);
    }
}
