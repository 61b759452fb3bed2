/*
 * Binds each comment entry to a list row: an avatar loaded by Glide with a placeholder, the author
 * name, the relative creation time, the comment text, an optional line naming the commented topic,
 * and a select marker. The isShowSelect flag is set from outside and decides whether every bound
 * row shows the marker; each entry's delete tag picks the checked or unchecked drawable.
 */
package com.android.zghjb.user.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.zghjb.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vellavio.android.com.depends.user.bean.MyCommentBean;
import vellavio.android.com.depends.utils.DateUtils;

public class MyCommentAdapter extends BaseQuickAdapter<MyCommentBean.ListBean, BaseViewHolder> {
    /**
     * This is read on each bind, so rows already on screen only follow a change after the adapter
     * is notified to rebind them.
     */
    private boolean isShowSelect = false;

    public MyCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    public boolean getShowSelect() {
        return isShowSelect;
    }

    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCommentBean.ListBean item) {
        ImageView mImageUser = helper.getView(R.id.image_user);
        TextView mTextName = helper.getView(R.id.text_name);
        TextView mTextTime = helper.getView(R.id.text_time);
        TextView mTextCommentContent = helper.getView(R.id.text_comment_content);
        TextView mTextArticleContent = helper.getView(R.id.text_article_content);
        ImageView mImagSelect = helper.getView(R.id.imag_select);
        Glide.with(getContext()).asBitmap()
                .load(item.getFaceUrl())
                .placeholder(R.drawable.comment_user_head_icon)
                .into(mImageUser);
        mTextName.setText(item.getUserName());
        mTextTime.setText(DateUtils.transRelativeTime(item.getCreateTime()));
        mTextCommentContent.setText(item.getContent());
        // A null or empty topic hides the line with GONE, so it takes no space. Otherwise the text
        // is the string resource prefix followed directly by the topic, with no separator added.
        if (!TextUtils.isEmpty(item.getTopic())) {
            mTextArticleContent.setVisibility(View.VISIBLE);
            mTextArticleContent.setText(String.format(
                    "%s%s", getContext().getResources().getString(R.string.setting_yuanwen),
                    item.getTopic()));
        } else {
            mTextArticleContent.setVisibility(View.GONE);
        }
        mImagSelect.setVisibility(isShowSelect ? View.VISIBLE : View.GONE);
        // Both branches set a drawable because row views are recycled. Setting only one of them
        // would leave the previous entry's marker on a reused row.
        if (item.isDeletTag()) {
            mImagSelect.setImageDrawable(getContext().getResources().getDrawable(R.drawable.comment_select));
        } else {
            mImagSelect.setImageDrawable(getContext().getResources().getDrawable(R.drawable.comment_no_select));
        }
    }
}
