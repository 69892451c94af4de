/*
 * Request payload naming one article by its id, on top of the BaseReqData fields.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * 获取贾维斯文章信息的请求数据
 */
public class GetJwArticalInfoReqData extends BaseReqData {
	
	/**
	 * 贾维斯文章id
	 */
	private String articalId;

	public String getArticalId() {
		return articalId;
	}

	public void setArticalId(String articalId) {
		this.articalId = articalId;
	}
	
}
