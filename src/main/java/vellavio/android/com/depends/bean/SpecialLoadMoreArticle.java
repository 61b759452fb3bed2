package vellavio.android.com.depends.bean;

import java.util.ArrayList;

/**
 * Load-more row of one group on a special page: keeps where the group's next page starts.
 */
public class SpecialLoadMoreArticle extends Article {

	/**
	 * How many times the row was clicked.
	 */
	private int intTag;
	private int rowNum;
	private int lastFileid;
	/**
	 * The page loaded last.
	 */
	private ArrayList<Article> list;

	@Override
	public int getItemType() {
		return 14;
	}

	public int getIntTag() {
		return intTag;
	}

	public void setIntTag(int intTag) {
		this.intTag = intTag;
	}

	public int getRowNum() {
		return rowNum;
	}

	public void setRowNum(int rowNum) {
		this.rowNum = rowNum;
	}

	public int getLastFileid() {
		return lastFileid;
	}

	public void setLastFileid(int lastFileid) {
		this.lastFileid = lastFileid;
	}

	public ArrayList<Article> getList() {
		return list;
	}

	public void setList(ArrayList<Article> list) {
		this.list = list;
	}
}
