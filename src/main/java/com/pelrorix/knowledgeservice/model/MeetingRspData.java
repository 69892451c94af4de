/*
 * Response holder for a list of MeetingItemData.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.ArrayList;
import java.util.List;

public class MeetingRspData {
	/**
	 * Starts empty, so getMeetingList returns non-null unless setMeetingList is given null.
	 */
	private List<MeetingItemData> meetingList = new ArrayList<>();

	public List<MeetingItemData> getMeetingList() {
		return meetingList;
	}

	public void setMeetingList(List<MeetingItemData> meetingList) {
		this.meetingList = meetingList;
	}
}
