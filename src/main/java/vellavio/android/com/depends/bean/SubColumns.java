package vellavio.android.com.depends.bean;

import java.util.List;

/**
 * getSubColumns: a special's column and one article page per group.
 */
public class SubColumns {

	private ColumnBean column;
	private List<AllColumnMessage> list;

	public ColumnBean getColumn() {
		return column;
	}

	public List<AllColumnMessage> getList() {
		return list;
	}
}
