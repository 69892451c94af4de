/*
 * Response payload pairing a list of member prices with a purchase indicator, both stored and
 * returned unchanged.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * 会员价格接口的rspData <br> 
 * Package:com.pelrorix.knowledgeservice.model <br> 
 * ClassName: GetMemberPriceRspData <br> 
 */
public class GetMemberPriceRspData {
	
	private List<MemberPriceData> memberPriceList;
	
	/**
	 * A String rather than a boolean, so it returns whatever text the filler set, and null if none
	 * was set.
	 */
	private String isBuy;

	public List<MemberPriceData> getMemberPriceList() {
		return memberPriceList;
	}

	public void setMemberPriceList(List<MemberPriceData> memberPriceList) {
		this.memberPriceList = memberPriceList;
	}

	public String getIsBuy() {
		return isBuy;
	}

	public void setIsBuy(String isBuy) {
		this.isBuy = isBuy;
	}
}
