package com.android.zghjb.home.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Row holder of NewsAdapter; BRVAH builds it by reflection through the public (View) constructor.
 */
public class NewsAdapterViewHolder extends BaseViewHolder {

    public NewsAdapterViewHolder(@NonNull View view) {
        super(view);
    }
}
