package vellavio.android.com.depends.bean;

/**
 * getVoiceArticle: the text an article is read aloud from.
 */
public class VoiceBean {

	private String title;
	private String content;

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
}
