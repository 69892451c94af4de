/*
 * Extends BaseReqData with the fields of a favorite entry: a biz id, a type, a title, a URL, an
 * author, a source, a release time and a thumbnail. All three constructors pass userId to the
 * BaseReqData constructor. Because constructors are declared, there is no no-argument one, so
 * every instance needs a userId.
 */
package com.pelrorix.knowledgeservice.model;

public class FavorData extends BaseReqData {
	private String bizId;
	/**
	 * bizType is a primitive int, so when a constructor does not set it, it reads 0 rather than
	 * null.
	 */
	private int bizType;
	private String bizTitle;
	private String bizUrl;
	private String author;
	private String source;
	private String releaseTime;
	private String thumbImg;

	/**
	 * Sets only the user id; every biz field stays null and bizType stays 0 until its setter runs.
	 */
	public FavorData(String userId) {
		super(userId);
	}

	/**
	 * Fills the id, type, title and URL; author, source, releaseTime and thumbImg stay null.
	 */
	public FavorData(String userId, String bizId, int bizType, String bizTitle, String bizUrl) {
		super(userId);
		
		this.bizId = bizId;
		this.bizType = bizType;
		this.bizTitle = bizTitle;
		this.bizUrl = bizUrl;
	}

	/**
	 * Fills every field at once; releaseTime is stored as a raw string with no parsing.
	 */
	public FavorData(String userId, String bizId, int bizType, String bizTitle, String bizUrl, String author,
			String source, String releaseTime, String thumbImg) {
		super(userId);

		this.bizId = bizId;
		this.bizType = bizType;
		this.bizTitle = bizTitle;
		this.bizUrl = bizUrl;
		this.author = author;
		this.source = source;
		this.releaseTime = releaseTime;
		this.thumbImg = thumbImg;
	}

	public String getBizId() {
		return bizId;
	}
	public void setBizId(String bizId) {
		this.bizId = bizId;
	}
	public int getBizType() {
		return bizType;
	}

	public void setBizType(int bizType) {
		this.bizType = bizType;
	}

	public String getBizTitle() {
		return bizTitle;
	}

	public void setBizTitle(String bizTitle) {
		this.bizTitle = bizTitle;
	}

	public String getBizUrl() {
		return bizUrl;
	}

	public void setBizUrl(String bizUrl) {
		this.bizUrl = bizUrl;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getReleaseTime() {
		return releaseTime;
	}

	public void setReleaseTime(String releaseTime) {
		this.releaseTime = releaseTime;
	}

	public String getThumbImg() {
		return thumbImg;
	}

	public void setThumbImg(String thumbImg) {
		this.thumbImg = thumbImg;
	}

}
