/*
 * Binds replay rows with a title and a cover image that shows a placeholder while it loads.
 */
package vellavio.android.com.live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vellavio.android.com.live.R;
import vellavio.android.com.live.bean.Livebean;

public class RePlayListAdapter  extends BaseQuickAdapter<Livebean.ReplayListBean, BaseViewHolder>  {
    public RePlayListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Livebean.ReplayListBean item) {
        helper.setText(R.id.text_title, item.getTitle());

        Glide.with(getContext())
                .load(item.getImageUrl())
                .placeholder(R.drawable.image_bg_livefragment_placehold)
                .into((ImageView) helper.getView(R.id.image_content));
        // The last row hides the view with id view, and every other row shows it again after
        // reuse.
        if(helper.getLayoutPosition() == getData().size() - 1) {
            helper.setVisible(R.id.view,false);
        }else {
            helper.setVisible(R.id.view,true);
        }

    }

}
