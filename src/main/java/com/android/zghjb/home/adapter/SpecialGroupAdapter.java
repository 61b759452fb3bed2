/*
 * Binds each column of a topic group to a row that shows only the column name.
 */
package com.android.zghjb.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.android.zghjb.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vellavio.android.com.depends.bean.ColumnBean;

public class SpecialGroupAdapter extends BaseQuickAdapter<ColumnBean, BaseViewHolder> {
    public SpecialGroupAdapter(int layoutResId){
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, ColumnBean item) {
        TextView textView = helper.getView(R.id.text_columnname);
        View linearLayout = helper.getView(R.id.relative);
        // Sets the name on every bind, so recycled rows never keep an old label.
        textView.setText(item.getColumnName());
    }

}
