/*
 * A media news list entry that also reports a row type for multi-type lists and carries a nested
 * list of media entries.
 */
package vellavio.android.com.depends.workenum.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class WeMediaRecommendBean extends MediaNewsListBean.ListBean implements MultiItemEntity {
    /**
     * Per instance, so each bean reports the type that was set on it.
     */
    private transient int itemType;
    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public void setItemType(int type) {
        itemType = type;
    }


    /**
     * Null until setData is called.
     */
    private List<MediaListBean.ListBean>data;

    public void setData(List<MediaListBean.ListBean> data) {
        this.data = data;
    }

    public List<MediaListBean.ListBean> getData() {
        return data;
    }
}
