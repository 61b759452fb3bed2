/*
 * A Gson-built bean. getItemType folds articleType into the layouts NewsAdapter knows, while the
 * subclasses override it with fixed row types. Setters exist for only some fields, so ids, column,
 * type, title, abstract, link, pictures and the praise and discuss counts can be rewritten after
 * parsing; the rest stay as parsed. It is Serializable, and so is its focus list, because
 * ArrayList and Article both are. That lets a whole entry be put into a Bundle or Intent extra.
 */
package vellavio.android.com.depends.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One entry of a CMS article list (getArticles, searchAll, favourites, pushes...). Subclasses are
 * client-made rows of NewsAdapter and report their own item type.
 */
public class Article implements MultiItemEntity, Serializable {

	private int fileID;
	private int linkID;
	private int columnID;
	private String columnName;
	private int srcColumnID;
	private String srcColumnName;
	/**
	 * 0 normal, 1 gallery, 2 video, 3 link, 4 special, 15 special with its articles inline (focus).
	 */
	private int articleType;
	/**
	 * 2 marks an article of a media account.
	 */
	private int type;
	private String title;
	/**
	 * The JSON key is abstract, a Java keyword, so the field has another name and SerializedName
	 * maps it back.
	 */
	@SerializedName("abstract")
	private String abstractX;
	private String articleUrl;
	private String videoUrl;
	private String pic1;
	private String pic2;
	private String pic3;
	/**
	 * 1 shows pic1 as one big picture.
	 */
	private int bigPic;
	private String author;
	private int authorID;
	private int countClick;
	private int countPraise;
	private int countDiscuss;
	private int countShare;
	private String publishTime;
	private String createTime;
	private String favoriteTime;
	private String pushTime;
	/**
	 * Nested articles carried by an entry; null when the reply has no focus key.
	 */
	private ArrayList<Article> focus;

	/**
	 * NewsAdapter has a layout for each article type above; any other type shows as a normal article.
	 */
	@Override
	public int getItemType() {
		// e.g. articleType 2 gives 2, while 7, or a missing key read as 0, gives 0. The subclass
		// row types 11 to 14 and 16 never come from this switch.
		switch (articleType) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 15:
				return articleType;
			default:
				return 0;
		}
	}

	public int getFileID() {
		return fileID;
	}

	public void setFileID(int fileID) {
		this.fileID = fileID;
	}

	public int getLinkID() {
		return linkID;
	}

	public void setLinkID(int linkID) {
		this.linkID = linkID;
	}

	public int getColumnID() {
		return columnID;
	}

	public void setColumnID(int columnID) {
		this.columnID = columnID;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public int getSrcColumnID() {
		return srcColumnID;
	}

	public void setSrcColumnID(int srcColumnID) {
		this.srcColumnID = srcColumnID;
	}

	public String getSrcColumnName() {
		return srcColumnName;
	}

	/**
	 * Raw server value, unlike getItemType, which turns unknown types into 0.
	 */
	public int getArticleType() {
		return articleType;
	}

	public void setArticleType(int articleType) {
		this.articleType = articleType;
	}

	public int getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAbstractX() {
		return abstractX;
	}

	public void setAbstractX(String abstractX) {
		this.abstractX = abstractX;
	}

	public String getArticleUrl() {
		return articleUrl;
	}

	public void setArticleUrl(String articleUrl) {
		this.articleUrl = articleUrl;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public String getPic1() {
		return pic1;
	}

	public void setPic1(String pic1) {
		this.pic1 = pic1;
	}

	public String getPic2() {
		return pic2;
	}

	public void setPic2(String pic2) {
		this.pic2 = pic2;
	}

	public String getPic3() {
		return pic3;
	}

	public void setPic3(String pic3) {
		this.pic3 = pic3;
	}

	public int getBigPic() {
		return bigPic;
	}

	public String getAuthor() {
		return author;
	}

	public int getAuthorID() {
		return authorID;
	}

	public int getCountClick() {
		return countClick;
	}

	public int getCountPraise() {
		return countPraise;
	}

	public void setCountPraise(int countPraise) {
		this.countPraise = countPraise;
	}

	public int getCountDiscuss() {
		return countDiscuss;
	}

	public void setCountDiscuss(int countDiscuss) {
		this.countDiscuss = countDiscuss;
	}

	public int getCountShare() {
		return countShare;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getFavoriteTime() {
		return favoriteTime;
	}

	public String getPushTime() {
		return pushTime;
	}

	public ArrayList<Article> getFocus() {
		return focus;
	}
}
