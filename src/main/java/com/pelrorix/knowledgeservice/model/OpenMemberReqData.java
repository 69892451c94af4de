/*
 * Request extending BaseReqData with an activation code, chioceJournalList, an int type and
 * memberJournalId, each with a plain getter and setter.
 */
package com.pelrorix.knowledgeservice.model;

public class OpenMemberReqData extends BaseReqData {

	private String activationCode;
	/**
	 * One String rather than a List, so several choices must be packed into a single value.
	 */
	private String chioceJournalList;
	/**
	 * Defaults to 0 when setType is never called.
	 */
	private int type;
	private String memberJournalId;

	public String getMemberJournalId() {
		return memberJournalId;
	}

	public void setMemberJournalId(String memberJournalId) {
		this.memberJournalId = memberJournalId;
	}

	public String getChioceJournalList() {
		return chioceJournalList;
	}

	public void setChioceJournalList(String chioceJournalList) {
		this.chioceJournalList = chioceJournalList;
	}

	public String getActivationCode() {
		return activationCode;
	}

	public void setActivationCode(String activationCode) {
		this.activationCode = activationCode;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
