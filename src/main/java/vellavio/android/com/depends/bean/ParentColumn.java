package vellavio.android.com.depends.bean;

/**
 * getColumn: where a column hangs in the tree.
 */
public class ParentColumn {

	private int parentID;

	public int getParentID() {
		return parentID;
	}
}
