/*
 * Holds reference lists of id-name pairs, subject trees and awards, and turns ids into display
 * values by linear search over them. Each lookup returns the first match and falls back
 * differently on a miss: an empty string for names, null for award pictures.
 */
package com.pelrorix.knowledgeservice.model;

import com.pelrorix.knowledgeservice.http.IdName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BasicInfoData implements Serializable {
	/**
	 * All five lists start empty, so the null checks in the lookups only matter if a list is
	 * replaced with null.
	 */
	private List<IdName> autStatusList = new ArrayList<IdName>();
	private List<SujectTree> journalSubjectList = new ArrayList<SujectTree>();
	private List<IdName> seriesList = new ArrayList<IdName>();
	private List<AwardInfo> awardsList = new ArrayList<>();
	private List<IdName> certificateTypeList = new ArrayList<>();


	public List<IdName> getAutStatusList() {
		return autStatusList;
	}

	public void setAutStatusList(List<IdName> autStatusList) {
		this.autStatusList = autStatusList;
	}

	public List<SujectTree> getJournalSubjectList() {
		return journalSubjectList;
	}

	public void setJournalSubjectList(List<SujectTree> journalSubjectList) {
		this.journalSubjectList = journalSubjectList;
	}

	public List<IdName> getSeriesList() {
		return seriesList;
	}

	public void setSeriesList(List<IdName> seriesList) {
		this.seriesList = seriesList;
	}
	/**
	 * For a list holding ids "1" and "2", an argument of "2" returns the second entry's name and
	 * "3" returns ""; id must not be null once the list has entries, since id.equals is called on
	 * it.
	 */
	public String getAutStatusNameById(String id){
		String name = "";
		if (null != autStatusList && autStatusList.size() > 0){
			for (IdName obj : autStatusList){
				if (id.equals(obj.getId())){
					name = obj.getName();
					break;
				}
			}
		}
		return name;
	}

	public String getAwardImageUrlById(String id){
		if (null != awardsList && awardsList.size() > 0){
			for (int i = 0; i < awardsList.size(); i++) {
				if (awardsList.get(i).getId().equals(id)){
					return awardsList.get(i).getPicture();
				}
			}
		}
		return null;
	}
	public List<IdName> getCertificateTypeList() {
		return certificateTypeList;
	}

	public void setCertificateTypeList(List<IdName> certificateTypeList) {
		this.certificateTypeList = certificateTypeList;
	}

	public String getUserIdCardTypeById(String id){
		if (null != certificateTypeList && certificateTypeList.size() > 0){
			for (int i = 0; i < certificateTypeList.size(); i++) {
				if (certificateTypeList.get(i).getId().equals(id)){
					return certificateTypeList.get(i).getName();
				}
			}
		}
		return "";
	}
}
