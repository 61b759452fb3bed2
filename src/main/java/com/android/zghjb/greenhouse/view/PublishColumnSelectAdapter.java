package com.android.zghjb.greenhouse.view;

import com.android.zghjb.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vellavio.android.com.depends.bean.ColumnsBean;

/**
 * Rows of the channel chooser on the publish page: one column name per row.
 */
public class PublishColumnSelectAdapter extends BaseQuickAdapter<ColumnsBean, BaseViewHolder> {

    public PublishColumnSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ColumnsBean columnsBean) {
        baseViewHolder.setText(R.id.text_content, columnsBean.getColumnName());
    }
}
