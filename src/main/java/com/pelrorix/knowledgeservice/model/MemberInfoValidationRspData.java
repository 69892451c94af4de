/*
 * Response giving a member's download counts and validity: consumed, total and remaining counts, a
 * separate downLoadCount, effective, start and end times as strings, a journal list and a card
 * prompt message. Getters and setters only store and return values; no count is derived from
 * another.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

public class MemberInfoValidationRspData {

	/**
	 * Int counts default to 0; nothing here keeps them consistent, so total 10 and consumed 3 give
	 * remaining 7 only if that value is set explicitly.
	 */
	private int consumedDownloadCount;
	private int totalDownloadCount;
	private int remainingDownloadCount;
	/**
	 * Separate from the three counts above; no method links it to them.
	 */
	private int downLoadCount;
	private String effectiveTime;
	/**
	 * Null until setSureJournalList is called.
	 */
	private List<JournalItemData> sureJournalList;
	private String startTime;
	private String endTime;

	public int getTotalDownloadCount() {
		return totalDownloadCount;
	}

	public void setTotalDownloadCount(int totalDownloadCount) {
		this.totalDownloadCount = totalDownloadCount;
	}

	public int getConsumedDownloadCount() {
		return consumedDownloadCount;
	}

	public void setConsumedDownloadCount(int consumedDownloadCount) {
		this.consumedDownloadCount = consumedDownloadCount;
	}

	public int getRemainingDownloadCount() {
		return remainingDownloadCount;
	}

	public void setRemainingDownloadCount(int remainingDownloadCount) {
		this.remainingDownloadCount = remainingDownloadCount;
	}

	public List<JournalItemData> getSureJournalList() {
		return sureJournalList;
	}

	public void setSureJournalList(List<JournalItemData> sureJournalList) {
		this.sureJournalList = sureJournalList;
	}

	/**
	 * Reads cardPromptMessage, which is declared below these accessors; Java field order does not
	 * affect access.
	 */
	public String getCardPromptMessage() {
		return cardPromptMessage;
	}

	public void setCardPromptMessage(String cardPromptMessage) {
		this.cardPromptMessage = cardPromptMessage;
	}

	/**
	 * 卡提示消息
	 */
	private String cardPromptMessage;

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
}
