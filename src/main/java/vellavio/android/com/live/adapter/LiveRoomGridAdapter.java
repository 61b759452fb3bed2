/*
 * Fills a grid of post images and opens a full-screen preview, starting at the tapped picture.
 * setData stores the images and builds a matching ImageInfo list in the same order, so a grid
 * position indexes both lists.
 */
package vellavio.android.com.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import vellavio.android.com.depends.utils.DisplayUtil;
import vellavio.android.com.live.R;
import vellavio.android.com.live.bean.LiveRoomMessageBean;

public class LiveRoomGridAdapter extends BaseAdapter {
    private Context context;
    private List<LiveRoomMessageBean.ListBean.ImagesBean> list;

    /**
     * One entry per image, with the same URL as both the original and the thumbnail. It is rebuilt
     * on each setData call.
     */
    private ArrayList<ImageInfo> list1;

    /**
     * Package-private, so only classes in this package can create the adapter.
     */
    LiveRoomGridAdapter(Context context) {
        this.context = context;

    }

    /**
     * The list must not be null, because size() is called on it directly.
     */
    public void setData(List<LiveRoomMessageBean.ListBean.ImagesBean> list) {
        this.list = list;
        list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(list.get(i).getUrl());
            imageInfo.setThumbnailUrl(list.get(i).getUrl());
            list1.add(imageInfo);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reports 0 before setData runs, so an empty grid draws nothing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the image bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Viewholder holder;
        // A new view is inflated only when there is none to reuse. The holder is kept in the
        // view's tag so later calls skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_live_room_image_grid, null);
            holder = new Viewholder();
            holder.imageView = convertView.findViewById(R.id.image_content);
            convertView.setTag(holder);
        } else {
            holder = (Viewholder) convertView.getTag();
        }
        //给每个item设置高度
        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
        // The height is set again on every call, so reused and new cells stay the same size.
        layoutParams.height = DisplayUtil.dip2px(context, 100);
        holder.imageView.setLayoutParams(layoutParams);
        //设置图片
        Glide.with(convertView.getContext())
                .load(list.get(position).getUrl())
                .fitCenter()
                .into(holder.imageView);
        //监听，放大操作
        holder.imageView.setOnClickListener(view -> {
                 // Passing position as the index starts the preview at the tapped image while
                 // still allowing paging through all images in list1.
                 ImagePreview.getInstance()
                                // 上下文，必须是activity，不需要担心内存泄漏，本框架已经处理好；
                                .setContext(context)
                                // 设置从第几张开始看（索引从0开始）
                                .setIndex(position)
                                .setImageInfoList(list1)
                                .setShowDownButton(false)
                                .start();
                            });
        return convertView;
    }

    class Viewholder {
        ImageView imageView;
    }


}
