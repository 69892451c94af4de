/*
 * Holds one journal's id, name, type, public info, member count, image, medals, impact factor and
 * several membership flags. Most flags are Strings holding "0" or "1" per their comments, while
 * articalFreeFlag is an int, so the two kinds are read and compared differently.
 */
package com.pelrorix.knowledgeservice.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseJournalInfo implements Serializable{
	private String id;
	private String name;
	private String type;
	private String publicInfo;
	/**
	 * memberNum and impactFactor are text, not numbers, so counting or sorting by them needs
	 * parsing first.
	 */
	private String memberNum;
	private String attentionFlag;
	private String clubInFlag;//是否加入了俱乐部 0是没有加入 1是加入
	private String yearlyCardInFlag;//是否购买了年卡 0是没有购买 1是购买
	private String imgUrl;
	/**
	 * Starts as an empty list, so getMedals is non-null until setMedals stores null; Java
	 * serialization of an instance also needs every element to be serializable.
	 */
	private List<Object> medals = new ArrayList<Object>();
	private String impactFactor;
	private String subscriptionFlag; // 0和1固定，0为不是会刊，1为会刊
	/**
	 * As an int it reads 0 when never set, unlike the String flags, which read null.
	 */
	private int articalFreeFlag;//文章免费标志

	public int getArticalFreeFlag() {
		return articalFreeFlag;
	}

	public void setArticalFreeFlag(int articalFreeFlag) {
		this.articalFreeFlag = articalFreeFlag;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public List<Object> getMedals() {
		return medals;
	}

	public void setMedals(List<Object> medals) {
		this.medals = medals;
	}

	public String getImpactFactor() {
		return impactFactor;
	}

	public void setImpactFactor(String impactFactor) {
		this.impactFactor = impactFactor;
	}



	


	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSubscriptionFlag() {
		return subscriptionFlag;
	}

	public void setSubscriptionFlag(String subscriptionFlag) {
		this.subscriptionFlag = subscriptionFlag;
	}

	public String getAttentionFlag() {
		return attentionFlag;
	}

	public void setAttentionFlag(String attentionFlag) {
		this.attentionFlag = attentionFlag;
	}

	public String getClubInFlag() {
		return clubInFlag;
	}

	public void setClubInFlag(String clubInFlag) {
		this.clubInFlag = clubInFlag;
	}

	public String getYearlyCardInFlag() {
		return yearlyCardInFlag;
	}

	public void setYearlyCardInFlag(String yearlyCardInFlag) {
		this.yearlyCardInFlag = yearlyCardInFlag;
	}

	public String getPublicInfo() {
		return publicInfo;
	}

	public void setPublicInfo(String publicInfo) {
		this.publicInfo = publicInfo;
	}
	public String getMemberNum() {
		return memberNum;
	}

	public void setMemberNum(String memberNum) {
		this.memberNum = memberNum;
	}
	
}
