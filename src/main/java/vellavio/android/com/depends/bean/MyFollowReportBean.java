/*
 * A Gson bean holding one list of followed users. Each ListDTO is read-only except tag, whose
 * setter lets callers replace it after parsing.
 */
package vellavio.android.com.depends.bean;

import java.util.List;

/**
 * follow/myFollower: the reporters the user follows.
 */
public class MyFollowReportBean {

	/**
	 * Null when the reply carries no list key.
	 */
	private List<ListDTO> list;

	public List<ListDTO> getList() {
		return list;
	}

	public static class ListDTO {
		private int uid;
		private String nickName;
		private String faceUrl;
		private String tag;
		private int fansCount;

		public int getUid() {
			return uid;
		}

		public String getNickName() {
			return nickName;
		}

		public String getFaceUrl() {
			return faceUrl;
		}

		public String getTag() {
			return tag;
		}

		public void setTag(String tag) {
			this.tag = tag;
		}

		public int getFansCount() {
			return fansCount;
		}
	}
}
