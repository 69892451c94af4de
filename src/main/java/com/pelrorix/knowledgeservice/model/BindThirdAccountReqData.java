/*
 * Carries a third-party account's open id, type code, display name and photo on top of
 * BaseReqData. All four are Strings kept as set, so thirdType is compared as text such as "1", not
 * as a number.
 */
package com.pelrorix.knowledgeservice.model;

public class BindThirdAccountReqData extends BaseReqData {
	private String openId; // qq/微信的唯一id
	private String thirdType; // 1:qq 2:微信
	private String thirdName;
	private String thirdPhoto;// 头像

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getThirdName() {
		return thirdName;
	}

	public void setThirdName(String thirdName) {
		this.thirdName = thirdName;
	}

	public String getThirdPhoto() {
		return thirdPhoto;
	}

	public void setThirdPhoto(String thirdPhoto) {
		this.thirdPhoto = thirdPhoto;
	}

	public String getThirdType() {
		return thirdType;
	}

	public void setThirdType(String thirdType) {
		this.thirdType = thirdType;
	}

}
