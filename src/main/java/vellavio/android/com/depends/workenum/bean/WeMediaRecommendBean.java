package vellavio.android.com.depends.workenum.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class WeMediaRecommendBean extends MediaNewsListBean.ListBean implements MultiItemEntity {
    /**
     * Static, so setItemType on any instance changes the type that every instance reports.
     */
    private static int itemType;
    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public void setItemType(int type) {
        itemType = type;
    }


    /**
     * Recommended media entries carried alongside the inherited news fields; null until setData is
     * called.
     */
    private List<MediaListBean.ListBean>data;

    public void setData(List<MediaListBean.ListBean> data) {
        this.data = data;
    }

    public List<MediaListBean.ListBean> getData() {
        return data;
    }
}
