/*
 * Holds one keyword string.
 */
package com.pelrorix.knowledgeservice.model;

public class KeywordInfo {
	/**
	 * Package-private, so same-package code can read it without the getter.
	 */
	String kwd;

	public String getKwd() {
		return kwd;
	}

	public void setKwd(String kwd) {
		this.kwd = kwd;
	}
}
