/*
 * Holds seven typed record lists plus proofreader and typesetter strings. Each list stays null
 * until its setter assigns one or its add method creates an ArrayList on first use, so anything
 * reading through the getters must allow for null. The fields have package access, so code in the
 * same package can read or assign them directly, skipping the lazy creation.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.ArrayList;
import java.util.List;

public class AuthorInfo {

	 /**
	  * None of the seven list fields is initialized, so a fresh instance returns null from every
	  * list getter.
	  */
	 List<Contrib> conribList;
	 List<Corresp> corrrestList;
	 List<KeywordInfo> keywordList;
	 List<FundingInfo> fundingList;
	 List<HistoryInfo> historyList;
	 List<NoteInfo> noteList;
	 List<EditorInfo> editorList;
	 String  proofreader;
	 String typesetter;
	 

	public List<Contrib> getConribList() {
		return conribList;
	}

	/**
	 * Keeps the given list itself, so later addContrib calls append into the caller's list;
	 * passing null puts the field back into the lazy state.
	 */
	public void setConribList(List<Contrib> conribList) {
		this.conribList = conribList;
	}

	public List<Corresp> getCorrrestList() {
		return corrrestList;
	}

	public void setCorrrestList(List<Corresp> corrrestList) {
		this.corrrestList = corrrestList;
	}

	public List<KeywordInfo> getKeywordList() {
		return keywordList;
	}

	public void setKeywordList(List<KeywordInfo> keywordList) {
		this.keywordList = keywordList;
	}

	public List<FundingInfo> getFundingList() {
		return fundingList;
	}

	public void setFundingList(List<FundingInfo> fundingList) {
		this.fundingList = fundingList;
	}

	public List<HistoryInfo> getHistoryList() {
		return historyList;
	}

	public void setHistoryList(List<HistoryInfo> historyList) {
		this.historyList = historyList;
	}

	public List<NoteInfo> getNoteList() {
		return noteList;
	}

	public void setNoteList(List<NoteInfo> noteList) {
		this.noteList = noteList;
	}

	public List<EditorInfo> getEditorList() {
		return editorList;
	}

	public void setEditorList(List<EditorInfo> editorList) {
		this.editorList = editorList;
	}

	/**
	 * The first call creates the list, so after one addContrib on a fresh instance getConribList
	 * returns a one-element list; duplicates and null arguments are appended as given.
	 */
	public void addContrib(Contrib contrib) {
		if (conribList == null) {
			conribList = new ArrayList<>();
		}
		conribList.add(contrib);
	}

	/**
	 * Each add method below follows the same pattern, creating its own list on first use and
	 * appending without checks.
	 */
	public void addCorrest(Corresp contrib) {
		if (corrrestList == null) {
			corrrestList = new ArrayList<>();
		}
		corrrestList.add(contrib);
	}

	public void addKwd(KeywordInfo contrib) {
		if (keywordList == null) {
			keywordList = new ArrayList<>();
		}
		keywordList.add(contrib);
	}

	public void addFunding(FundingInfo contrib) {
		if (fundingList == null) {
			fundingList = new ArrayList<>();
		}
		fundingList.add(contrib);
	}

	public void addEditor(EditorInfo contrib) {
		if (editorList == null) {
			editorList = new ArrayList<>();
		}
		editorList.add(contrib);
	}

	public void addHistory(HistoryInfo contrib) {
		if (historyList == null) {
			historyList = new ArrayList<>();
		}
		historyList.add(contrib);
	}
	
	public void addAuthorNote(NoteInfo contrib) {
		if (noteList == null) {
			noteList = new ArrayList<>();
		}
		noteList.add(contrib);
	}
	
	public AuthorInfo() {

	}

	public String getProofreader() {
		return proofreader;
	}

	public void setProofreader(String proofreader) {
		this.proofreader = proofreader;
	}

	public String getTypesetter() {
		return typesetter;
	}

	public void setTypesetter(String typesetter) {
		this.typesetter = typesetter;
	}

	

}
