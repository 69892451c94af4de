/*
 * Paged request carrying a user id, keyword, subject id, series id and a free flag; page and
 * rowsPerPage go straight to the BasePageReqData constructor and are not stored in this class.
 */
package com.pelrorix.knowledgeservice.model;

public class JournalLibReqData extends BasePageReqData {
	/**
	 * Held here directly, because this class extends BasePageReqData rather than BaseReqData.
	 */
	private String userId;
	private String keyword;
	private String subjectId;
	private String seriesId;
	private String isFreeFlag;

	public String getIsFreeFlag() {
		return isFreeFlag;
	}

	public void setIsFreeFlag(String isFreeFlag) {
		this.isFreeFlag = isFreeFlag;
	}

	/**
	 * Leaves every field here null for setters to fill; paging keeps whatever BasePageReqData's
	 * no-argument constructor sets.
	 */
	public JournalLibReqData() {
	}

	public JournalLibReqData(String userId, String keyword, String subjectId, String seriesId, int page,
			int rowsPerPage, String isFreeFlag) {
		// Must come first in the constructor; the remaining fields are assigned after it.
		super(page,rowsPerPage);
		this.userId = userId;
		this.keyword = keyword;
		this.subjectId = subjectId;
		this.seriesId = seriesId;
		this.isFreeFlag = isFreeFlag;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
	}

	public String getSeriesId() {
		return seriesId;
	}

	public void setSeriesId(String seriesId) {
		this.seriesId = seriesId;
	}
}
