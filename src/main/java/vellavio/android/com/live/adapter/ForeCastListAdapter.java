/*
 * Binds upcoming broadcast rows: title, start time, cover image and a booking button. The button's
 * first state comes from a comma-separated list of live IDs kept in shared preferences. Tapping
 * the button notifies the listener and flips the label and background in place. The label on
 * screen is what each tap reads to decide the state.
 */
package vellavio.android.com.live.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vellavio.android.com.depends.DependsApplication;
import vellavio.android.com.depends.utils.DateUtils;
import vellavio.android.com.live.R;
import vellavio.android.com.live.bean.Livebean;
import vellavio.android.com.live.player_aliba.utils.SharedPreferencesUtil;

public class ForeCastListAdapter extends BaseQuickAdapter<Livebean.PreListBean, BaseViewHolder> {
    /**
     * May be null; taps on the booking button then do nothing.
     */
    public ClickYuyueListener listener;
    public interface ClickYuyueListener {
        void clickYuyue(int id);

        void cancleYuyue(int id);
    }


    public ForeCastListAdapter(int layoutResId, ClickYuyueListener listener) {
        super(layoutResId);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Livebean.PreListBean item) {
        helper.setText(R.id.text_title, item.getTitle())
                .setText(R.id.tv_time, DateUtils.IsTime(item.getBeginTime())+"开播");
        //用于设置默认预约状态
        SharedPreferencesUtil.newInstance(DependsApplication.getInstance(), "live_yuyue_file_name");
        // A broadcast counts as booked when its live ID is one of the comma-separated IDs stored
        // under "live_yuyue_key" in the "live_yuyue_file_name" preferences file.
        if (("," + SharedPreferencesUtil.getString("live_yuyue_key","") + ",").contains("," + item.getLiveID() + ",")) {
            // The commas on both sides keep matches to whole IDs. With the stored value "12,34",
            // ID 3 looks for ",3," in ",12,34," and finds nothing, where a plain contains("3")
            // would match.
            setView(helper, getContext().getResources().getString(R.string.isyuyue), R.drawable.bg_yuyue_1);
        } else {
            setView(helper, getContext().getResources().getString(R.string.yuyue), R.drawable.bg_yuyue);
        }
        Glide.with(getContext())
                .load(item.getImageUrl())
                .placeholder(R.drawable.image_bg_livefragment_placehold)
                .into((ImageView) helper.getView(R.id.image_content));
        // These three calls run on every bind, so a recycled row always shows the forecast overlay
        // and never the play icon.
        helper.setVisible(R.id.iv_play, false);
        helper.setVisible(R.id.rl_forecast,true);
        helper.setVisible(R.id.iv_zhezhao,true);
        // Only the last row hides the view with id view. Both branches are set because holders are
        // reused across positions.
        if(helper.getLayoutPosition() == getData().size() - 1) {
            helper.setVisible(R.id.view,false);
        }else {
            helper.setVisible(R.id.view,true);
        }
        // The click reads the button's current text rather than any field on the item. If it
        // equals the "yuyue" string, the listener books and the button switches to the booked
        // look; any other text cancels and switches back.
        helper.getView(R.id.tv_yuyue).setOnClickListener(view -> {
            if(listener != null){
                if(((TextView)helper.getView(R.id.tv_yuyue)).getText().equals(getContext().getResources().getString(R.string.yuyue))){
                    listener.clickYuyue(item.getLiveID());
                    setView(helper,getContext().getResources().getString(R.string.isyuyue),R.drawable.bg_yuyue_1);
                }else {
                    listener.cancleYuyue(item.getLiveID());
                    setView(helper,getContext().getResources().getString(R.string.yuyue),R.drawable.bg_yuyue);
                }
            }
        });
    }
    /**
     * Sets the label and the background together, so the text the click handler compares always
     * matches the look on screen.
     */
    private void setView(BaseViewHolder helper, String yueViewText, int resId) {
        helper.setText(R.id.tv_yuyue,yueViewText);
        helper.getView(R.id.tv_yuyue).setBackgroundResource(resId);
    }

}
