package vellavio.android.com.depends.bean;

import java.io.Serializable;

/**
 * A child column of getColumns, also kept as the user's own column list. Two entries are the same
 * column when their ids match.
 */
public class ColumnsBean implements Serializable {

	private int columnID;
	private String columnName;

	public int getColumnID() {
		return columnID;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ColumnsBean && ((ColumnsBean) o).columnID == columnID;
	}

	@Override
	public int hashCode() {
		return columnID;
	}
}
