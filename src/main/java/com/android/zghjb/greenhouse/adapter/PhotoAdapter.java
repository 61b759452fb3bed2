/*
 * Binds a grid of photo slots. A slot with an image URL shows the photo and a close button, and a
 * slot with an empty URL shows a padded add icon with the close button hidden. Close taps go to
 * the ClickCloseListener with the layout position captured when the slot was bound.
 */
package com.android.zghjb.greenhouse.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.zghjb.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vellavio.android.com.depends.greenhouse.bean.PhotoBean;
import vellavio.android.com.depends.utils.DisplayUtil;

public class PhotoAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {

    public ClickCloseListener mListener;

    public PhotoAdapter(int layoutResId, ClickCloseListener listener) {
        super(layoutResId);
        this.mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PhotoBean photoBean) {
        View closeView = baseViewHolder.getView(R.id.layout_close);
        ImageView imageView = baseViewHolder.getView(R.id.image_photo);
        int position = baseViewHolder.getLayoutPosition();
        // An empty URL marks the add slot, and the 80dp inset on every side shrinks the add icon
        // inside the cell.
        if(TextUtils.isEmpty(photoBean.getImageurl())){
            int px = DisplayUtil.dip2px(getContext(), 80);
            imageView.setPadding(px, px, px, px);
            Glide.with(getContext()).load(R.drawable.icon_add).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.icon_add).into(imageView);
            closeView.setVisibility(View.GONE);
        }else{
            // Padding is reset because recycled holders may still carry the add slot's inset.
            imageView.setPadding(0,0,0,0);
            Glide.with(getContext()).load(photoBean.getImageurl()).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.new_list_nomal_item_image_big).into(imageView);
            closeView.setVisibility(View.VISIBLE);
        }
        closeView.setOnClickListener(v -> mListener.click(position));
    }

    public interface ClickCloseListener{
       public void click(int position);

    }

}
