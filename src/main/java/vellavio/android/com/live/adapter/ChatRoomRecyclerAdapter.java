/*
 * Binds each chat room message to a list row: the sender's name, the message text and the avatar
 * loaded through Glide. The reply area appears only for messages that carry reply text.
 */
package vellavio.android.com.live.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vellavio.android.com.live.R;
import vellavio.android.com.live.bean.ChatRoomMessagebean;

/**
 * 直播间聊天室列表记录
 */
public class ChatRoomRecyclerAdapter extends BaseQuickAdapter<ChatRoomMessagebean.ListBean, BaseViewHolder> {

    public ChatRoomRecyclerAdapter(int layoutResId){
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, ChatRoomMessagebean.ListBean item) {
        helper.setText(R.id.textview_name,item.getUserName())
                .setText(R.id.text_content, item.getContent());
        Glide.with(getContext())
                .load(item.getUserImg())
                .centerCrop()
                .into((ImageView) helper.getView(R.id.imageview_header));

        //判断是否需要显示回复框
        View layout_replay=helper.getView(R.id.layout_reply);
        TextView textView_replay= (TextView) helper.getView(R.id.text_authorreply);
        // TextUtils.isEmpty counts both null and "" as no reply. Visibility is set in both
        // branches because a recycled row may still show an earlier message's reply.
        if (TextUtils.isEmpty(item.getReplyContent())){
            layout_replay.setVisibility(View.GONE);
        }else {
            layout_replay.setVisibility(View.VISIBLE);
            textView_replay.setText(item.getReplyContent());
        }

    }

}
