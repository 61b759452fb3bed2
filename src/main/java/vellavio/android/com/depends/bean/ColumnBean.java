/*
 * A read-only Gson bean; unlike ColumnsBean it is not Serializable and has no equals, so two
 * instances are equal only when they are the same object.
 */
package vellavio.android.com.depends.bean;

/**
 * A column as the column replies describe it.
 */
public class ColumnBean {

	private int columnID;
	private String columnName;
	private String description;
	private String imgUrl;
	private int topCount;

	public int getColumnID() {
		return columnID;
	}

	public String getColumnName() {
		return columnName;
	}

	public String getDescription() {
		return description;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public int getTopCount() {
		return topCount;
	}
}
