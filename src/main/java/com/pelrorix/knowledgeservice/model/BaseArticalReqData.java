/*
 * Adds an article id, required at construction together with the user id passed to BaseReqData,
 * and an IP address that stays null until setIpAddress is called.
 */
package com.pelrorix.knowledgeservice.model;

public class BaseArticalReqData extends BaseReqData {
	private String articalId;
	private String ipAddress;

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public BaseArticalReqData(String userId, String articalId) {
		super(userId);
		this.articalId = articalId;
	}

	public String getArticalId() {
		return articalId;
	}

	public void setArticalId(String articalId) {
		this.articalId = articalId;
	}

}
