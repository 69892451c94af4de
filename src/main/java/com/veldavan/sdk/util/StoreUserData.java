package com.veldavan.sdk.util;

import com.veldavan.sdk.constant.FiadSDKConstant;
import com.veldavan.sdk.entity.BasicDataEntity;
import com.veldavan.sdk.entity.ResultEntity;

import java.io.UnsupportedEncodingException;

/**
 * @FileName: StoreUserData.java
 * @Package: com.veldavan.sdk.util
 * @Description: Persists the user ID to a file on the SD card
 */
public class StoreUserData {
	private BasicDataEntity basicDataEntity;

	/**
	 * Saving happens during construction, so a failed write makes construction throw.
	 */
	public StoreUserData(BasicDataEntity basicDataEntity) throws Exception {
		this.basicDataEntity = basicDataEntity;
		try {
			saveUserData();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			throw e;
		}
	}

	public StoreUserData() {
	}

	/**
	 * @Description: First user information from interactive -- persistence processing
	 * @param:
	 * @return
	 * @throws
	 */
	public void saveUserData() throws Exception {
		if (basicDataEntity != null && basicDataEntity.getUser_info() != null) {
			// The stored content has the form "userID:<id>", for example "userID:42".
			String userId = "userID:" + basicDataEntity.getUser_info().getUser_id();
			String isModify = "isModify:" + basicDataEntity.getUser_info().getIs_modify();
			// isModify always carries the "isModify:" prefix, so this only matches when
			// USER_MODIFY_YES includes that same prefix.
			if (isModify != null && !isModify.isEmpty() && isModify.equals(FiadSDKConstant.USER_MODIFY_YES)) {
				FileTools.wrireFileToSdcard(userId.getBytes("UTF8"), FiadSDKConstant.FILE_PATH,
						FiadSDKConstant.USERDATA_FILENAME);
			}
		}
	}

	/**
	 * @Description: Re-parse user information after analysis to the json data -- persistence processing
	 * @param:
	 * @return:
	 * @throws:
	 */
	public void saveUserData(ResultEntity resultEntity) throws Exception {
		if (resultEntity != null && resultEntity.getUser_info() != null) {
			String userId = "userID:" + resultEntity.getUser_info().getUser_id();
			// The id itself is tested, not the prefixed string, so an empty id writes nothing.
			if (!StringUtils.isEmpty(resultEntity.getUser_info().getUser_id())) {
				FileTools.wrireFileToSdcard(userId.getBytes("UTF8"), FiadSDKConstant.FILE_PATH,
						FiadSDKConstant.USERDATA_FILENAME);
			}
		}
	}
}
