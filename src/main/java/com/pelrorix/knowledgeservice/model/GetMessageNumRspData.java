/*
 * Response payload of unread message counts: a total plus interaction, system and feedback counts,
 * each held as a string with a plain accessor pair.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * 未读消息数的rspData <br> 
 * Package:com.pelrorix.knowledgeservice.model <br> 
 * ClassName: GetMessageNumRspData <br> 
 */
public class GetMessageNumRspData {
	
	/**
	 * 总未读
	 */
	private String total;
	
	/**
	 * 交互未读
	 */
	private String interactionMsg;
	
	/**
	 * 系统未读
	 */
	private String systemMsg;
	
	/**
	 * 反馈未读
	 */
	private String feedbackMsg;

	/**
	 * The total is stored on its own and is not summed from the other three counts. Unless a
	 * caller keeps them in step, "5" can sit beside counts of "1", "1" and "1".
	 */
	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getInteractionMsg() {
		return interactionMsg;
	}

	public void setInteractionMsg(String interactionMsg) {
		this.interactionMsg = interactionMsg;
	}

	public String getSystemMsg() {
		return systemMsg;
	}

	public void setSystemMsg(String systemMsg) {
		this.systemMsg = systemMsg;
	}

	public String getFeedbackMsg() {
		return feedbackMsg;
	}

	public void setFeedbackMsg(String feedbackMsg) {
		this.feedbackMsg = feedbackMsg;
	}

}
