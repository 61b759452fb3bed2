package vellavio.android.com.depends.bean;

import java.util.List;

/**
 * Row of question-and-answer articles on the home list; NewsAdapter casts its list to ArrayList.
 */
public class AskAnswerArticle extends Article {
	private List<Article> mArrayList;

	public List<Article> getArrayList() {
		return mArrayList;
	}

	public void setArrayList(List<Article> arrayList) {
		mArrayList = arrayList;
	}

	@Override public int getItemType() {
		return 16;
	}
}
