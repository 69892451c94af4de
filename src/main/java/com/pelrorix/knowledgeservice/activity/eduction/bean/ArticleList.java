/*
 * Groups a message string with lists of ArticleVM. The getters and setters hand the stored list
 * references over as they are, without copying.
 */
package com.pelrorix.knowledgeservice.activity.eduction.bean;

import com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM;

import java.util.List;

public class ArticleList {

    private String message;
    /**
     * Each list stays null until its setter runs, so callers check for null before iterating.
     * Changes made through a returned list show up in this object.
     */
    private List<ArticleVM> userJorunalArray;
    private List<ArticleVM> journalArray;
    private List<ArticleVM> jsonWD;
    private List<ArticleVM> jsonYWC;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ArticleVM> getuserJorunalArray() {
        return userJorunalArray;
    }

    public void setUserJorunalArray(List<ArticleVM> userJorunalArray) {
        this.userJorunalArray = userJorunalArray;
    }

    public List<ArticleVM> getJournalArray() {
        return journalArray;
    }

    public void setJournalArray(List<ArticleVM> journalArray) {
        this.journalArray = journalArray;
    }

    public List<ArticleVM> getJsonWD() {
        return jsonWD;
    }

    public void setJsonWD(List<ArticleVM> jsonWD) {
        this.jsonWD = jsonWD;
    }


}
