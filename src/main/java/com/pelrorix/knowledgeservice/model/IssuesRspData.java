/*
 * Response holder for a list of IssueInfoData.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.ArrayList;
import java.util.List;

public class IssuesRspData {
	/**
	 * Starts as an empty list, so getIssueList returns non-null unless setIssueList is given null.
	 */
	private List<IssueInfoData> issueList = new ArrayList<>();

	public List<IssueInfoData> getIssueList() {
		return issueList;
	}

	public void setIssueList(List<IssueInfoData> issueList) {
		this.issueList = issueList;
	}
}
