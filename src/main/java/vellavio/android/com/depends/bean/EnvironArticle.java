/*
 * Article subtype that carries a list of CityMedia.ListBean entries and reports item type 10 to
 * the multi-item adapter library.
 */
package vellavio.android.com.depends.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class EnvironArticle extends Article implements MultiItemEntity,Serializable {
	private List<CityMedia.ListBean>mArrayList;

	public List<CityMedia.ListBean> getArrayList() {
		return mArrayList;
	}

	public void setArrayList(List<CityMedia.ListBean> arrayList) {
		mArrayList = arrayList;
	}

	/**
	 * Returns the same constant as LocalHeadlinesArticle, so type alone cannot tell the two apart.
	 */
	@Override public int getItemType() {
		return 10;
	}
}
