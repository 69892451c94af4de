/*
 * Response payload for the journal list query: the fixed journal list, the download counts, the
 * validity dates and a text describing the journal type. It holds only plain fields with
 * accessors, so every value is computed elsewhere and simply stored here.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * 获取期刊列表接口的rspData <br> 
 * Package:com.pelrorix.knowledgeservice.model <br> 
 * ClassName: GetJournalListInfoRspData <br> 
 */
public class GetJournalListInfoRspData {
	
	/**
	 * 确定的期刊列表对象
	 */
    private List<JournalItemData> sureJournalList;

	/**
	 * 可选下载量
	 */
	private int downLoadCount;
	
	/**
	 * 总下载量
	 */
	private String totalDownloadCount;
	
	/**
	 * 已消费或已下载量
	 */
	private String consumedDownloadCount;
	
	/**
	 * 剩余下载量
	 */
	private String remainingDownloadCount;

	/**
	 * 有效期
	 */
    private String effectiveTime;
	
	/**
	 * 开始时间
	 */
	private String startTime;
	
	/**
	 * 结束时间
	 */
	private String endTime;
	
	/**
	 * 期刊类型描述信息
	 */
	private String infoDesc;

	/**
	 * Returns the stored list reference itself, or null if setSureJournalList was never called.
	 */
	public List<JournalItemData> getSureJournalList() {
		return sureJournalList;
	}

	public void setSureJournalList(List<JournalItemData> sureJournalList) {
		this.sureJournalList = sureJournalList;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	
	/**
	 * This count is an int that defaults to 0, while the other three counts are strings that stay
	 * null until set. A caller reading both kinds must handle each form, since an empty object
	 * gives 0 here but null there.
	 */
	public int getDownLoadCount() {
		return downLoadCount;
	}

	public void setDownLoadCount(int downLoadCount) {
		this.downLoadCount = downLoadCount;
	}

	public String getEffectiveTime() {
		return effectiveTime;
	}

	public void setEffectiveTime(String effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	/**
	 * Text describing the journal type, held as given and never derived from the other fields.
	 */
	public String getInfoDesc() {
		return infoDesc;
	}

	public void setInfoDesc(String infoDesc) {
		this.infoDesc = infoDesc;
	}

	public String getRemainingDownloadCount() {
		return remainingDownloadCount;
	}

	public void setRemainingDownloadCount(String remainingDownloadCount) {
		this.remainingDownloadCount = remainingDownloadCount;
	}

	public String getConsumedDownloadCount() {
		return consumedDownloadCount;
	}

	public void setConsumedDownloadCount(String consumedDownloadCount) {
		this.consumedDownloadCount = consumedDownloadCount;
	}

	public String getTotalDownloadCount() {
		return totalDownloadCount;
	}

	public void setTotalDownloadCount(String totalDownloadCount) {
		this.totalDownloadCount = totalDownloadCount;
	}
	
}
