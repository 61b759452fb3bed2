/*
 * A getter-only Gson bean for one article's full reply. Its fields overlap Article's, but it is
 * neither an Article nor Serializable, so using it where an Article is expected needs a copy.
 * Beyond the list fields, it adds the editor, the gallery images with captions, and each video's
 * pixel size.
 */
package vellavio.android.com.depends.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One article as getArticle gives it: the list fields plus the gallery images and the video size.
 */
public class ArticleDetail {

	private int fileID;
	private int linkID;
	private int columnID;
	private String columnName;
	private int articleType;
	private String title;
	/**
	 * Maps the JSON key abstract, which is a Java keyword and cannot be a field name.
	 */
	@SerializedName("abstract")
	private String abstractX;
	private String articleUrl;
	private String pic1;
	private String pic2;
	private String pic3;
	private String author;
	private String editor;
	private int countDiscuss;
	/**
	 * Gallery entries in server order, each an image link with its caption; null when the reply
	 * has no images key.
	 */
	private List<ImagesBean> images;
	/**
	 * Of each video entry only the exif size is kept; any other keys are dropped by Gson.
	 */
	private List<VideosDTO> videos;

	public int getFileID() {
		return fileID;
	}

	public int getLinkID() {
		return linkID;
	}

	public int getColumnID() {
		return columnID;
	}

	public String getColumnName() {
		return columnName;
	}

	public int getArticleType() {
		return articleType;
	}

	public String getTitle() {
		return title;
	}

	public String getAbstractX() {
		return abstractX;
	}

	public String getArticleUrl() {
		return articleUrl;
	}

	public String getPic1() {
		return pic1;
	}

	public String getPic2() {
		return pic2;
	}

	public String getPic3() {
		return pic3;
	}

	public String getAuthor() {
		return author;
	}

	public String getEditor() {
		return editor;
	}

	public int getCountDiscuss() {
		return countDiscuss;
	}

	public List<ImagesBean> getImages() {
		return images;
	}

	public List<VideosDTO> getVideos() {
		return videos;
	}

	public static class ImagesBean {
		private String imageUrl;
		private String summary;

		public String getImageUrl() {
			return imageUrl;
		}

		public String getSummary() {
			return summary;
		}
	}

	public static class VideosDTO {
		private ExifDTO exif;

		public ExifDTO getExif() {
			return exif;
		}

		/**
		 * The video's size in pixels, as strings.
		 */
		public static class ExifDTO {
			/**
			 * Both sizes arrive as strings, so callers parsing them to numbers must cope with
			 * null, empty or non-numeric text.
			 */
			private String width;
			private String height;

			public String getWidth() {
				return width;
			}

			public String getHeight() {
				return height;
			}
		}
	}
}
