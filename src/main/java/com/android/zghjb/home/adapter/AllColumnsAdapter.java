/*
 * Shows each recommended channel group as a title above a four-column grid of its sub-columns.
 * Each bind builds a fresh ChildrenColumnAdapter and grid layout for the nested RecyclerView,
 * passes down the string set through setSubStr, and routes a tap on a sub-column to the columns
 * screen with that column's ID.
 */
package com.android.zghjb.home.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vellavio.android.com.depends.bean.ColumnBean;
import vellavio.android.com.depends.bean.SunColumnBean;

/**
 * @Description:   推荐频道适配器
 */

public class AllColumnsAdapter extends BaseQuickAdapter<SunColumnBean.ColumnsBeanX, BaseViewHolder> {
    /**
     * Only read during binding, so setSubStr must be called before rows are bound for the value to
     * reach the nested adapters.
     */
    private String mSubStr;
    public AllColumnsAdapter(int layoutResId){
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, SunColumnBean.ColumnsBeanX item) {
        TextView textTitle = helper.getView(R.id.text_columnname);
        textTitle.setText(item.getColumn().getColumnName());
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        // A new nested adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous group's items.
        ChildrenColumnAdapter adapter = new ChildrenColumnAdapter(R.layout.item_children_column);
        adapter.setNewData(item.getColumns());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setReverseLayout(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setSubStr(mSubStr);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((tsadapter, view, position) -> {
            // The click position indexes the same list handed to the nested adapter, so position 2
            // opens the third sub-column of this group.
            ColumnBean childrenItem = item.getColumns().get(position);
            ActivityUtils.routeColumnsActivity(getContext(), false,childrenItem.getColumnID());
        });
    }
    public void setSubStr(String substr) {
        this.mSubStr = substr;
    }
}
