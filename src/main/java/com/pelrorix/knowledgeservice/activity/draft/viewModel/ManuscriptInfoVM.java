/*
 * Holds the detail fields of one manuscript for data binding: its code, title, journal, submit
 * date and state, plus the time and text of an edit request and of a rejection. Each setter stores
 * its value and then calls notifyPropertyChanged with a numeric property id, so layouts bound to
 * that getter read it again. Getters return the fields unchanged, so every field except the two
 * edit fields reads as null until it is set. toString prints all ten fields for logging.
 */
package com.pelrorix.knowledgeservice.activity.draft.viewModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ManuscriptInfoVM extends BaseObservable {

    private String draftCode;
    private String draftTitle;
    private String journalName;
    private String submitDate;

    private String stateCode;
    private String stateName;

    /**
     * The two edit fields start as empty strings, while every other field starts as null.
     */
    private String toEditTime = "";
    private String toEditInfo = "";
    private String rejectTime;
    private String rejectInfo;


    @Bindable
    public String getDraftCode() {
        return draftCode;
    }

    public void setDraftCode(String draftCode) {
        this.draftCode = draftCode;
        // notifyPropertyChanged only tells observers about the one id it is given, so a setter
        // affects only views bound to that id.
        notifyPropertyChanged(29);
    }

    @Bindable
    public String getDraftTitle() {
        return draftTitle;
    }

    public void setDraftTitle(String draftTitle) {
        this.draftTitle = draftTitle;
        notifyPropertyChanged(31);
    }

    @Bindable
    public String getJournalName() {
        return journalName;
    }

    public void setJournalName(String journalName) {
        this.journalName = journalName;
        notifyPropertyChanged(54);
    }

    @Bindable
    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
        notifyPropertyChanged(96);
    }

    @Bindable
    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
        notifyPropertyChanged(94);
    }

    @Bindable
    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
        notifyPropertyChanged(95);
    }

    @Bindable
    public String getToEditTime() {
        return toEditTime;
    }

    public void setToEditTime(String toEditTime) {
        this.toEditTime = toEditTime;
        notifyPropertyChanged(103);
    }

    @Bindable
    public String getToEditInfo() {
        return toEditInfo;
    }

    public void setToEditInfo(String toEditInfo) {
        this.toEditInfo = toEditInfo;
        notifyPropertyChanged(102);
    }

    @Bindable
    public String getRejectTime() {
        return rejectTime;
    }

    public void setRejectTime(String rejectTime) {
        this.rejectTime = rejectTime;
        notifyPropertyChanged(90);
    }

    @Bindable
    public String getRejectInfo() {
        return rejectInfo;
    }

    public void setRejectInfo(String rejectInfo) {
        this.rejectInfo = rejectInfo;
        notifyPropertyChanged(90);
    }

    @Override
    public String toString() {
        // String concatenation writes unset fields as the text "null".
        return "ManuscriptInfoVM{" +
                "draftCode='" + draftCode + '\'' +
                ", draftTitle='" + draftTitle + '\'' +
                ", journalName='" + journalName + '\'' +
                ", submitDate='" + submitDate + '\'' +
                ", stateCode='" + stateCode + '\'' +
                ", stateName='" + stateName + '\'' +
                ", toEditTime='" + toEditTime + '\'' +
                ", toEditInfo='" + toEditInfo + '\'' +
                ", rejectTime='" + rejectTime + '\'' +
                ", rejectInfo='" + rejectInfo + '\'' +
                '}';
    }
}
