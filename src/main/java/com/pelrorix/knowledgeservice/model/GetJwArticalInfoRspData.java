package com.pelrorix.knowledgeservice.model;

/**
 * 获取贾维斯文章详情的rspData <br> 
 * Package: com.pelrorix.knowledgeservice.model <br> 
 * ClassName: GetJwArticalInfoRspData <br> 
 */
public class GetJwArticalInfoRspData {

	/**
	 * 文章信息
	 */
	private ArticalInfoData articalInfo;

	/**
	 * This holds the same ArticalInfoData reference that was passed in, and it is null until set.
	 */
	public ArticalInfoData getArticalInfo() {
		return articalInfo;
	}

	public void setArticalInfo(ArticalInfoData articalInfo) {
		this.articalInfo = articalInfo;
	}
	
}
