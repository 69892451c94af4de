/*
 * Wraps a list of ColumnInfoData that starts empty, so getContentList is non-null until
 * setContentList replaces it.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.ArrayList;
import java.util.List;

public class ContentListRspData {
	private List<ColumnInfoData> contentList = new ArrayList<ColumnInfoData>();

	public List<ColumnInfoData> getContentList() {
		return contentList;
	}

	public void setContentList(List<ColumnInfoData> contentList) {
		this.contentList = contentList;
	}
}
