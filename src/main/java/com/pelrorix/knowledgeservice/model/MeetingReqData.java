/*
 * Request carrying a user id through BaseReqData plus keyword, proNum, cityNum, date and
 * baseMonth, all as strings.
 */
package com.pelrorix.knowledgeservice.model;

public class MeetingReqData extends BaseReqData {

	private String keyword;
	private String proNum;
	private String cityNum;
	private String date;
	private String baseMonth;

	/**
	 * The only code that sets these fields; the class has no setters or getters, so they keep
	 * their constructed values.
	 */
	public MeetingReqData(String userId, String keyword, String proNum, String cityNum, String date,String baseMonth) {
		super(userId);
		this.keyword = keyword;
		this.proNum = proNum;
		this.cityNum = cityNum;
		this.date = date;
		this.baseMonth = baseMonth;
	}
}
