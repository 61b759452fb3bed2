package vellavio.android.com.depends.bean;

import java.util.ArrayList;

/**
 * A reply that carries one page of items under "list".
 */
public class PublicListBean<T> {

	private ArrayList<T> list;

	public ArrayList<T> getList() {
		return list;
	}
}
