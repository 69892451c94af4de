/*
 * Request payload for fetching a journal list, adding a card type, the user's member id and a card
 * id to whatever BaseReqData already carries.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * 获取期刊列表的接口请求数据 <br> 
 * Package: com.pelrorix.knowledgeservice.model <br> 
 * ClassName: GetJournalListInfoReqData <br> 
 */
public class GetJournalListInfoReqData extends BaseReqData {
	
	/**
	 * 期刊类型
	 */
	private int journalCardType;
	
	/**
	 * 用户的memberId
	 */
	private String userMemberId;

	/**
	 * 卡片id
	 */
	private String journalCardId;
	
	/**
	 * As a primitive int the card type reads 0 when never set, so an unset type cannot be told
	 * apart from a type of 0.
	 */
	public int getJournalCardType() {
		return journalCardType;
	}

	public void setJournalCardType(int journalCardType) {
		this.journalCardType = journalCardType;
	}

	public String getUserMemberId() {
		return userMemberId;
	}

	public void setUserMemberId(String userMemberId) {
		this.userMemberId = userMemberId;
	}

	public String getJournalCardId() {
		return journalCardId;
	}

	public void setJournalCardId(String journalCardId) {
		this.journalCardId = journalCardId;
	}

}
