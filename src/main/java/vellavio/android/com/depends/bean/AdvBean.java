package vellavio.android.com.depends.bean;

/**
 * A splash advert: picture (may be a gif), the link it opens and how long it stays.
 */
public class AdvBean {

	private String imgUrl;
	private String contentUrl;
	private int pageTime;

	public String getImgUrl() {
		return imgUrl;
	}

	public String getContentUrl() {
		return contentUrl;
	}

	public int getPageTime() {
		return pageTime;
	}
}
