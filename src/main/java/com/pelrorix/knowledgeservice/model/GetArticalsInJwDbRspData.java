/*
 * Wraps a list of JournalWatchArticalData; unlike the lists that start empty, this one is null
 * until setArticalList is called.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

public class GetArticalsInJwDbRspData {
	private List<JournalWatchArticalData> articalList;

	public List<JournalWatchArticalData> getArticalList() {
		return articalList;
	}

	public void setArticalList(List<JournalWatchArticalData> articalList) {
		this.articalList = articalList;
	}
	
}
