/*
 * Plain holder for one column's settings (ID, name, style, description, images, link, keyword,
 * order, hide flag, top count and version), each exposed by a getter and setter that store or
 * return the value with no checks or conversion.
 */
package vellavio.android.com.depends.bean;

public class SubColumn {

	/**
	 * Every String field stays null and every int field stays 0 until its setter runs, so callers
	 * reading an unset field get those defaults.
	 */
	private String channelType;
	private int columnID;
	private String columnName;
	private String columnStyle;
	private String description;
	/**
	 * Kept as an opaque string; nothing in this class parses or splits it.
	 */
	private String extField;
	private String fullColumn;
	private String imgUrl;
	/**
	 * Held as an int, not a boolean; the class gives no meaning to any value and does not limit
	 * its range.
	 */
	private int isHide;
	private String keyword;
	private String linkUrl;
	/**
	 * Stored exactly as given; this class never sorts or compares columns by it.
	 */
	private int orderID;
	private String smallImgUrl;
	/**
	 * Plain int with no lower bound applied here, so a negative value is stored unchanged.
	 */
	private int topCount;
	/**
	 * Kept as a string, so any comparison between versions is left to the caller.
	 */
	private String version;

	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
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

	public String getColumnStyle() {
		return columnStyle;
	}

	public void setColumnStyle(String columnStyle) {
		this.columnStyle = columnStyle;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getExtField() {
		return extField;
	}

	public void setExtField(String extField) {
		this.extField = extField;
	}

	public String getFullColumn() {
		return fullColumn;
	}

	public void setFullColumn(String fullColumn) {
		this.fullColumn = fullColumn;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public int getIsHide() {
		return isHide;
	}

	public void setIsHide(int isHide) {
		this.isHide = isHide;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public int getOrderID() {
		return orderID;
	}

	public void setOrderID(int orderID) {
		this.orderID = orderID;
	}

	public String getSmallImgUrl() {
		return smallImgUrl;
	}

	public void setSmallImgUrl(String smallImgUrl) {
		this.smallImgUrl = smallImgUrl;
	}

	public int getTopCount() {
		return topCount;
	}

	public void setTopCount(int topCount) {
		this.topCount = topCount;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
