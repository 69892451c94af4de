/*
 * Carries a journal card id and an int type on top of BaseReqData; type reads 0 until setType is
 * called.
 */
package com.pelrorix.knowledgeservice.model;

public class BuyJournalCardReqData extends BaseReqData {
	private String journalCardId;
	private int type;

	public String getJournalCardId() {
		return journalCardId;
	}

	public void setJournalCardId(String journalCardId) {
		this.journalCardId = journalCardId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

}
