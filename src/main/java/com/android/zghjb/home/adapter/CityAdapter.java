package com.android.zghjb.home.adapter;

import com.android.zghjb.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * City names of the city picker popup, one per grid cell.
 */
public class CityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text_columnname, item);
    }
}
