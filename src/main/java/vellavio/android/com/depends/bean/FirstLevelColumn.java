package vellavio.android.com.depends.bean;

import java.util.List;

/**
 * getColumns: a column and its child columns.
 */
public class FirstLevelColumn {

	private ColumnBean column;
	private List<ColumnsBean> columns;

	public ColumnBean getColumn() {
		return column;
	}

	public List<ColumnsBean> getColumns() {
		return columns;
	}
}
