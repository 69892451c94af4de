/*
 * Response holder for a list of BaseJournalInfo.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.ArrayList;
import java.util.List;

public class JournalsRspData {
	/**
	 * Starts as an empty ArrayList, so getJournalList returns non-null unless set to null.
	 */
	private List<BaseJournalInfo> journalList = new ArrayList<BaseJournalInfo>();

	public List<BaseJournalInfo> getJournalList() {
		return journalList;
	}

	public void setJournalList(List<BaseJournalInfo> journalList) {
		this.journalList = journalList;
	}
}
