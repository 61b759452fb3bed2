package vellavio.android.com.depends.bean;

/**
 * Title row of one group on a special page; shows its column name.
 */
public class SpecialTitleArticle extends Article {

	@Override
	public int getItemType() {
		return 13;
	}
}
