/*
 * Holds an email address and a code on top of BaseReqData; both stay null until their setters run,
 * and no constructor is declared.
 */
package com.pelrorix.knowledgeservice.model;

public class BindEmailReqData extends BaseReqData {
	private String EmailAddr;
	private String EmailCode;

	public String getEmailCode() {
		return EmailCode;
	}

	public void setEmailCode(String emailCode) {
		EmailCode = emailCode;
	}

	public String getEmailAddr() {
		return EmailAddr;
	}

	public void setEmailAddr(String emailAddr) {
		EmailAddr = emailAddr;
	}

}
