/*
 * Binds a grid of attached document slots. A slot with a path shows its title, a type icon chosen
 * from the file extension and a close button. A slot with an empty path shows a padded add icon
 * instead. Taps on the close button go to the ClickCloseListener given at construction, along with
 * the slot's layout position.
 */
package com.android.zghjb.greenhouse.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.zghjb.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vellavio.android.com.depends.greenhouse.bean.DocTxtBean;
import vellavio.android.com.depends.utils.DisplayUtil;
import vellavio.android.com.depends.utils.Loger;

public class DocTxtAdapter extends BaseQuickAdapter<DocTxtBean, BaseViewHolder> {

    public ClickCloseListener mListener;

    public DocTxtAdapter(int layoutResId, ClickCloseListener mListener) {
        super(layoutResId);
        this.mListener = mListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DocTxtBean docTxtBean) {
        View closeView = baseViewHolder.getView(R.id.layout_close);
        ImageView bgImageView = baseViewHolder.getView(R.id.image_photo);
        View docView = baseViewHolder.getView(R.id.linear_doc);
        TextView textView = baseViewHolder.getView(R.id.text_name);
        ImageView typeImage = baseViewHolder.getView(R.id.image_type);
        // The position is captured when the row is bound, so the close callback reports the layout
        // position as it was at bind time.
        int position = baseViewHolder.getLayoutPosition();
        if(!TextUtils.isEmpty(docTxtBean.getPath())){
            // Holders are recycled, so each branch resets the padding and visibility that the
            // other branch may have set.
            bgImageView.setPadding(0,0,0,0);
            bgImageView.setVisibility(View.INVISIBLE);
            closeView.setVisibility(View.VISIBLE);
            docView.setVisibility(View.VISIBLE);
            textView.setText(docTxtBean.getTitle());
            // Stays 0 for any extension other than doc, docx or txt.
            int res = 0;
            if(!TextUtils.isEmpty(docTxtBean.getPath())){
                // Takes the text after the last dot, so "files/report.docx" gives "docx". With no
                // dot, lastIndexOf returns -1, the substring starts at 0 and the whole path is
                // compared.
                String type = docTxtBean.getPath().substring(docTxtBean.getPath().lastIndexOf(".")+1);
                Loger.e("123","------------------------------" + type);
                if(type.equals("doc")){
                    res = R.drawable.icon_doc;
                }else if(type.equals("docx")){
                    res = R.drawable.icon_docx;
                }else if(type.equals("txt")){
                    res = R.drawable.icon_txt;
                }
            }

            Glide.with(getContext()).load(res).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.new_list_nomal_item_image_big).into(typeImage);
        }else{
            // An empty path marks the add slot, whose icon is inset by 80dp on every side.
            int px = DisplayUtil.dip2px(getContext(), 80);
            bgImageView.setVisibility(View.VISIBLE);
            bgImageView.setPadding(px, px, px, px);
            Glide.with(getContext()).load(R.drawable.icon_add).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.icon_add).into(bgImageView);
            closeView.setVisibility(View.GONE);
            docView.setVisibility(View.GONE);
        }
        closeView.setOnClickListener(v -> mListener.click(position));
    }

    public interface ClickCloseListener{
       public void click(int position);

    }

}
