package vellavio.android.com.depends.bean;

import java.util.List;

/**
 * Horizontal strip of video articles on the home list.
 */
public class BannerArticleVideo extends Article {
	private List<Article> mArrayList;

	public List<Article> getArrayList() {
		return mArrayList;
	}

	public void setArrayList(List<Article> arrayList) {
		mArrayList = arrayList;
	}

	@Override public int getItemType() {
		return 11;
	}
}
