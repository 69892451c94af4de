/*
 * Carries the response for picking journals on a card: the two prices, the validity window, the
 * fixed journal list, a card prompt, the download counts and other rights. Each value is a plain
 * field with a getter and a setter and no logic, so callers fill it field by field and read it
 * back unchanged. Any field never set stays null.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * 选刊接口的rspData <br> 
 * Package:com.pelrorix.knowledgeservice.model <br> 
 * ClassName: GetJournalListInCardRspData <br> 
 */
public class GetJournalListInCardRspData {
	
	/**
	 * 原价
	 */
	private String originalMoney;
	
	/**
	 * 支付价格
	 */
    private String payMoney;
	
	/**
	 * 有效期
	 */
    private String effectiveTime;
	
    /**
     * 确定期刊列表对象
     */
    private List<JournalItemData> sureJournalList;
    
    /**
     * 卡片描述
     */
	private String cardPromptMessage;
	
	/**
	 * 开始时间
	 */
	private String startTime;
	
	/**
	 * 结束时间
	 */
	private String endTime;

	/**
	 * 可选下载量
	 */
	private String downLoadCount;
	
	/**
	 * 总下载量
	 */
	private String totalDownloadCount;
	
	/**
	 * 已消费下载量
	 */
	private String consumedDownloadCount;
	
	/**
	 * 剩余下载量
	 */
	private String remainingDownloadCount;
	
	/**
	 * 其他权益
	 */
	private String otherRights;
	
	/**
	 * Both money values are kept as text exactly as set, and nothing here parses them or compares
	 * the original price with the paid one.
	 */
	public String getOriginalMoney() {
		return originalMoney;
	}

	public void setOriginalMoney(String originalMoney) {
		this.originalMoney = originalMoney;
	}

	public String getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(String payMoney) {
		this.payMoney = payMoney;
	}

	public String getEffectiveTime() {
		return effectiveTime;
	}

	public void setEffectiveTime(String effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	/**
	 * Returns the very list object handed to setSureJournalList, not a copy, so later changes to
	 * that list by its owner show up here.
	 */
	public List<JournalItemData> getSureJournalList() {
		return sureJournalList;
	}

	public void setSureJournalList(List<JournalItemData> sureJournalList) {
		this.sureJournalList = sureJournalList;
	}

	public String getCardPromptMessage() {
		return cardPromptMessage;
	}

	public void setCardPromptMessage(String cardPromptMessage) {
		this.cardPromptMessage = cardPromptMessage;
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

	public String getDownLoadCount() {
		return downLoadCount;
	}

	public void setDownLoadCount(String downLoadCount) {
		this.downLoadCount = downLoadCount;
	}

	/**
	 * The four download counts are separate strings and nothing ties them together: a total of
	 * "10" with "3" consumed does not set remaining to "7" unless a caller does so.
	 */
	public String getTotalDownloadCount() {
		return totalDownloadCount;
	}

	public void setTotalDownloadCount(String totalDownloadCount) {
		this.totalDownloadCount = totalDownloadCount;
	}

	public String getConsumedDownloadCount() {
		return consumedDownloadCount;
	}

	public void setConsumedDownloadCount(String consumedDownloadCount) {
		this.consumedDownloadCount = consumedDownloadCount;
	}

	public String getRemainingDownloadCount() {
		return remainingDownloadCount;
	}

	public void setRemainingDownloadCount(String remainingDownloadCount) {
		this.remainingDownloadCount = remainingDownloadCount;
	}
	
	/**
	 * Free text for further rights, returned exactly as it was set.
	 */
	public String getOtherRights() {
		return otherRights;
	}

	public void setOtherRights(String otherRights) {
		this.otherRights = otherRights;
	}

}
