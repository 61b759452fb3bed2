/*
 * Two-level column tree: a top column plus a list of ColumnsBeanX entries, each pairing its own
 * column with a list of child ColumnBean items and a subscription flag.
 */
package vellavio.android.com.depends.bean;

import java.util.List;

public class SunColumnBean {

	private ColumnBean column;
	private List<ColumnsBeanX> columns;

	public ColumnBean getColumn() {
		return column;
	}

	public void setColumn(ColumnBean column) {
		this.column = column;
	}

	public List<ColumnsBeanX> getColumns() {
		return columns;
	}

	public void setColumns(List<ColumnsBeanX> columns) {
		this.columns = columns;
	}

	/**
	 * Middle tier of the tree; its isSubScrib flag defaults to false and is the only per-entry
	 * state apart from the column data.
	 */
	public static class ColumnsBeanX {

		private ColumnBean column;
		private List<ColumnBean> columns;
		private boolean isSubScrib;

		public boolean isSubScrib() {
			return isSubScrib;
		}

		public void setSubScrib(boolean subScrib) {
			isSubScrib = subScrib;
		}

		public ColumnBean getColumn() {
			return column;
		}

		public void setColumn(ColumnBean column) {
			this.column = column;
		}

		public List<ColumnBean> getColumns() {
			return columns;
		}

		public void setColumns(List<ColumnBean> columns) {
			this.columns = columns;
		}
	}
}
