/*
 * Response payload wrapping one list of messages, stored and returned by reference.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * 消息列表的rspData <br> 
 * Package:com.pelrorix.knowledgeservice.model <br> 
 * ClassName: GetMessageListRspData <br> 
 */
public class GetMessageListRspData {
	
	/**
	 * 消息列表
	 */
    private List<MessageBaseData> messageList;

	/**
	 * Returns the list object that was set, not a copy, or null before setMessageList is called.
	 */
	public List<MessageBaseData> getMessageList() {
		return messageList;
	}

	public void setMessageList(List<MessageBaseData> messageList) {
		this.messageList = messageList;
	}
	
}
