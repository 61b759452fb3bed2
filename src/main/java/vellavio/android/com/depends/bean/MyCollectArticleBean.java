package vellavio.android.com.depends.bean;

import java.util.ArrayList;

import vellavio.android.com.depends.base.BaseBean;

/**
 * A page of the user's favourites, own articles, reading history or pushes.
 */
public class MyCollectArticleBean extends BaseBean {

	private ArrayList<Article> list;

	public ArrayList<Article> getList() {
		return list;
	}
}
