/*
 * Holds the member information response: the journal list, the price list, the download counts,
 * card name and number, the membership period with its dates, the renew and status values, and a
 * privilege URL. Every member is a plain field with accessors and no logic, so values arrive as
 * the filler set them. Some values are ints and default to 0, while the strings and lists default
 * to null.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * 会员信息的rspData <br> 
 * Package:com.pelrorix.knowledgeservice.model <br> 
 * ClassName: GetMemberInfoRspData <br> 
 */
public class GetMemberInfoRspData {
	
	/**
	 * 列表对象
	 */
    private List<JournalItemData> journalList;
    
	/**
	 * 价格
	 */
    private List<MemberPriceData> memberPriceList;
	
	/**
	 * 可选下载量
	 */
	private int canDownLoadCount;
	
	/**
	 * 已下载量
	 */
	private int alreadyDownLoadCount;
	
	/**
	 * 卡等级
	 */
	private String memberName;
	
	/**
	 * 卡号
	 */
	private String memberNum;

	/**
	 * 开通时长
	 */
	private String memberProgress;
	
	/**  
	 * 开通剩余天数
	 */
	private String remainDays;
	
	/**
	 * 过期时间
	 */
	private String endTime;
	
	/**
	 * 是否能续费
	 */
	private int canRenew;
	
    /**
     * 卡片状态
     */
	private int cardStatuFlag;

	/**
	 * 有效期
	 */
    private String effectiveTime;
	
	/**
	 * 开始时间
	 */
	private String startTime;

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
	 * 特权URL
	 */
	private String privilegeUrl;
	
	/**
	 * These three counts are strings, apart from the int counts canDownLoadCount and
	 * alreadyDownLoadCount further down. Nothing links the two sets, so each must be filled on its
	 * own.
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

	public String getPrivilegeUrl() {
		return privilegeUrl;
	}

	public void setPrivilegeUrl(String privilegeUrl) {
		this.privilegeUrl = privilegeUrl;
	}

	public String getEffectiveTime() {
		return effectiveTime;
	}

	public void setEffectiveTime(String effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getMemberProgress() {
		return memberProgress;
	}

	public void setMemberProgress(String memberProgress) {
		this.memberProgress = memberProgress;
	}

	/**
	 * Remaining days are stored as text. A value such as "30" is not derived from endTime or
	 * startTime here.
	 */
	public String getRemainDays() {
		return remainDays;
	}

	public void setRemainDays(String remainDays) {
		this.remainDays = remainDays;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * An int that reads 0 when never set. The meaning of each value is fixed by whoever fills it,
	 * not by this class.
	 */
	public int getCanRenew() {
		return canRenew;
	}

	public void setCanRenew(int canRenew) {
		this.canRenew = canRenew;
	}

	/**
	 * Card status as an int, also 0 when never set, so an unset status looks the same as a status
	 * of 0.
	 */
	public int getCardStatuFlag() {
		return cardStatuFlag;
	}

	public void setCardStatuFlag(int cardStatuFlag) {
		this.cardStatuFlag = cardStatuFlag;
	}

	/**
	 * Returns the stored list reference, not a copy, and null until setJournalList is called.
	 */
	public List<JournalItemData> getJournalList() {
		return journalList;
	}

	public void setJournalList(List<JournalItemData> journalList) {
		this.journalList = journalList;
	}
	
	/**
	 * Both int counts start at 0, and nothing here keeps them within the string totals above or
	 * makes them add up.
	 */
	public int getCanDownLoadCount() {
		return canDownLoadCount;
	}

	public void setCanDownLoadCount(int canDownLoadCount) {
		this.canDownLoadCount = canDownLoadCount;
	}

	public int getAlreadyDownLoadCount() {
		return alreadyDownLoadCount;
	}

	public void setAlreadyDownLoadCount(int alreadyDownLoadCount) {
		this.alreadyDownLoadCount = alreadyDownLoadCount;
	}

	/**
	 * Returns the same price list object that was set, so edits made through either reference
	 * affect the other.
	 */
	public List<MemberPriceData> getMemberPriceList() {
		return memberPriceList;
	}

	public void setMemberPriceList(List<MemberPriceData> memberPriceList) {
		this.memberPriceList = memberPriceList;
	}

	public String getMemberNum() {
		return memberNum;
	}

	public void setMemberNum(String memberNum) {
		this.memberNum = memberNum;
	}
	
}
