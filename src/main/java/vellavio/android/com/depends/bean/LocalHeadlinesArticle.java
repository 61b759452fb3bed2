/*
 * Article subtype that nests a list of further Article objects and reports item type 10 to the
 * multi-item adapter library.
 */
package vellavio.android.com.depends.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class LocalHeadlinesArticle extends Article implements MultiItemEntity,Serializable {
	/**
	 * Stays null until setArrayList is called.
	 */
	private List<Article>mArrayList;

	public List<Article> getArrayList() {
		return mArrayList;
	}

	public void setArrayList(List<Article> arrayList) {
		mArrayList = arrayList;
	}

	@Override public int getItemType() {
		return 10;
	}
}
