/*
 * Response payload listing a member's journals in two groups, fixed and optional, with the id of
 * the configuration item and the maximum number of optional picks. It only stores what callers set
 * and enforces no link between the lists and the count.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * 会员期刊列表的rspData <br> 
 * Package:com.pelrorix.knowledgeservice.model <br> 
 * ClassName: GetMemberJournalListRspData <br> 
 */
public class GetMemberJournalListRspData {
	
	/**
	 * 确定的期刊列表对象
	 */
    private List<JournalItemData> sureJournalList;

	/**
	 * 可选期刊列表对象
	 */
    private List<JournalItemData> optionalJournalList;
	
    /**
     * 配置item的id
     */
	private String memberJournalId;
	
    /**
     * 最大可选数量
     */
    private int optionalSelectCount;

    /**
     * 获取确定期刊列表
     * @return 确定期刊列表
     */
	public List<JournalItemData> getSureJournalList() {
		return sureJournalList;
	}

	/**
	 * 设置确定期刊列表
	 * @param sureJournalList
	 */
	public void setSureJournalList(List<JournalItemData> sureJournalList) {
		this.sureJournalList = sureJournalList;
	}

	/**
	 * Returns the stored optional list reference, or null if it was never set.
	 */
	public List<JournalItemData> getOptionalJournalList() {
		return optionalJournalList;
	}

	public void setOptionalJournalList(List<JournalItemData> optionalJournalList) {
		this.optionalJournalList = optionalJournalList;
	}
	
	public String getMemberJournalId() {
		return memberJournalId;
	}

	public void setMemberJournalId(String memberJournalId) {
		this.memberJournalId = memberJournalId;
	}

	/**
	 * Defaults to 0 when unset. Nothing here checks it against the size of optionalJournalList, so
	 * a limit of 3 with 10 options is stored as is.
	 */
	public int getOptionalSelectCount() {
		return optionalSelectCount;
	}

	public void setOptionalSelectCount(int optionalSelectCount) {
		this.optionalSelectCount = optionalSelectCount;
	}
	
}
