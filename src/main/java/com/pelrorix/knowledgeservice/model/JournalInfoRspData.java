/*
 * Response holder for one BaseJournalInfo, which stays null until setJournalInfo is called.
 */
package com.pelrorix.knowledgeservice.model;

public class JournalInfoRspData {
	private BaseJournalInfo journalInfo;

	public BaseJournalInfo getJournalInfo() {
		return journalInfo;
	}

	public void setJournalInfo(BaseJournalInfo journalInfo) {
		this.journalInfo = journalInfo;
	}
}
