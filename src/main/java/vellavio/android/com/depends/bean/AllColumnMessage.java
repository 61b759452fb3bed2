package vellavio.android.com.depends.bean;

import java.util.List;

/**
 * A page of a column's articles (getArticles, searchAll, searchKeyword); as a group of a special
 * it also names the group's column.
 */
public class AllColumnMessage extends PublicListBean<Article> {

	private ColumnBean column;
	private List<SubColumn> subColumns;

	public ColumnBean getColumn() {
		return column;
	}

	public List<SubColumn> getSubColumns() {
		return subColumns;
	}
}
