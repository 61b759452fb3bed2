package vellavio.android.com.depends.bean;

import java.util.ArrayList;

/**
 * The newest articles of the subscribed columns.
 */
public class MySubArticlesBean {

	private ArrayList<Article> list;

	public ArrayList<Article> getList() {
		return list;
	}
}
