/*
 * A Gson bean whose entries keep only a column id; any other keys of an entry are ignored when
 * parsing.
 */
package vellavio.android.com.depends.bean;

import java.util.List;

/**
 * The columns the user subscribed to.
 */
public class MySubColumns {

	private List<ListBean> list;

	public List<ListBean> getList() {
		return list;
	}

	public static class ListBean {
		private int columnID;

		public int getColumnID() {
			return columnID;
		}
	}
}
