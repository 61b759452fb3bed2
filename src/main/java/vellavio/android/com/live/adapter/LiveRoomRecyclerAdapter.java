/*
 * Binds live room posts: author, text, formatted publish time and a fixed host avatar. A post with
 * one image shows it in a single ImageView that opens a one-image preview. A post with several
 * images gets a fresh LiveRoomGridAdapter on its grid.
 */
package vellavio.android.com.live.adapter;

import android.view.View;
import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import java.util.ArrayList;

import vellavio.android.com.depends.utils.DateUtils;
import vellavio.android.com.depends.widget.MyGridView;
import vellavio.android.com.live.R;
import vellavio.android.com.live.bean.LiveRoomMessageBean;

/**
 * 直播间聊天室列表记录
 */
public class LiveRoomRecyclerAdapter extends BaseQuickAdapter<LiveRoomMessageBean.ListBean, BaseViewHolder> {
    /**
     * Shared by all rows and rebuilt with a single entry on each tap.
     */
    private ArrayList<ImageInfo> imageInfoList;
    /**
     * Holds only the most recently bound grid adapter, because each multi-image post gets its own.
     */
    private LiveRoomGridAdapter liveRoomGridAdapter;
    private Gson gson=new Gson();

    public LiveRoomRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, LiveRoomMessageBean.ListBean item) {
        helper.setText(R.id.username, item.getCreateUser())
                .setText(R.id.liveroom_content, item.getText())
                .setText(R.id.time, DateUtils.setData(item.getPublishTime()))
                .setImageResource(R.id.user_header_url_iv,R.drawable.icon_zhuchi_header);
        ImageView onePic = helper.getView(R.id.liveroom_image);
        MyGridView gridviewPic = helper.getView(R.id.image_grid);
        // A recycled row may still show the last post's pictures.
        onePic.setVisibility(View.GONE);
        gridviewPic.setVisibility(View.GONE);
        // getImages() must not be null. An empty list leaves both image views hidden.
        if (item.getImages().size() != 0) {
            if (item.getImages().size() == 1) {
                // 单张图片直接显示，多张图片用网格显示
               LiveRoomMessageBean.ListBean.ImagesBean bean = item.getImages().get(0);
                onePic.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(bean.getUrl()).into(onePic);
                // The list is built when the image is tapped, from the URL captured for this row.
                onePic.setOnClickListener(v -> {
                    imageInfoList=new ArrayList<>();
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setThumbnailUrl(bean.getUrl());
                    imageInfo.setOriginUrl(bean.getUrl());
                    imageInfoList.add(imageInfo);
                    ImagePreview.getInstance()
                            // 上下文，必须是activity，不需要担心内存泄漏，本框架已经处理好；
                            .setContext(getContext())
                            .setShowDownButton(false)
                            // 添加所有需要预览的图片
                                .setImageInfoList(imageInfoList)
                            // 开启预览
                            .start();
                });
            } else {
                gridviewPic.setVisibility(View.VISIBLE);
                // A new adapter per bind keeps each grid tied to its own post's images, and
                // setData fills it before it is attached.
                liveRoomGridAdapter = new LiveRoomGridAdapter(getContext());
                liveRoomGridAdapter.setData(item.getImages());
                gridviewPic.setAdapter(liveRoomGridAdapter);
            }

        }

    }

}
