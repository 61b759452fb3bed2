/*
 * Shows child column names in grid cells, coloring each red when its id appears in the highlight
 * string given to setSubStr and black otherwise; the string is read at bind time.
 */
package com.android.zghjb.home.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.android.zghjb.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vellavio.android.com.depends.bean.ColumnBean;

public class ChildrenColumnAdapter extends BaseQuickAdapter<ColumnBean, BaseViewHolder> {
    private String mSubStr;
    public ChildrenColumnAdapter(int layoutResId){
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, ColumnBean item) {
        TextView textColumn = helper.getView(R.id.text_columnname);
        textColumn.setText(item.getColumnName());
        //根据id,来控制字体显示的颜色
        if(!TextUtils.isEmpty(mSubStr)){
            // The '#' delimiters keep ids from matching inside longer ones: with mSubStr "#3#12#",
            // id 12 finds "#12#" but id 1 finds no "#1#".
            String substr = "#"+item.getColumnID() + "#";
            if(mSubStr.contains(substr)){
                textColumn.setTextColor(getContext().getResources().getColor(R.color.red));
            }else{
                textColumn.setTextColor(getContext().getResources().getColor(R.color.black));
            }
        }else{
            textColumn.setTextColor(getContext().getResources().getColor(R.color.black));
        }
    }

    /**
     * Nothing is redrawn here, so only rows bound afterwards see the new string.
     */
    public void setSubStr(String substr) {
        this.mSubStr = substr;
    }
}
