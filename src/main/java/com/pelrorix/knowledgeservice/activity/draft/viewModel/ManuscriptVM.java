/*
 * Holds one manuscript list entry for data binding. It stores id, code, title, journal, dates,
 * state and an overtime flag. Most setters store the value and notify one numeric property id so
 * bound views refresh. setDraftId does no notifying. The code, title and journal getters turn null
 * into an empty string. The state label is not read from its field. Instead, getStateName works it
 * out each time from stateCode, switching over the codes "0" to "15", so stateCode must be set
 * before a binding reads it.
 */
package com.pelrorix.knowledgeservice.activity.draft.viewModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ManuscriptVM extends BaseObservable {

    private String draftId;
    private String draftCode;
    private String draftTitle;
    private String journalName;
    private String submitDate;
    private String stateCode;
    private String stateName;
    private String toReviewDate;
    private String expectReviewDate;

    /**
     * Starts false until setOvertime is called; its setter notifies, so bound views update when it
     * changes.
     */
    private boolean overtime = false;

    @Bindable
    public boolean isOvertime() {
        return overtime;
    }

    public void setOvertime(boolean overtime) {
        this.overtime = overtime;
        notifyPropertyChanged(79);
    }

    @Bindable
    public String getDraftId() {
        return draftId;
    }

    /**
     * No notification is sent, so views already bound to the draft id do not refresh when it
     * changes.
     */
    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    @Bindable
    public String getDraftCode() {
        // A null code reads as "", so bound text never receives null; the title and journal
        // getters below work the same way.
        return draftCode == null ? "" : draftCode;
    }

    public void setDraftCode(String draftCode) {
        this.draftCode = draftCode;
        notifyPropertyChanged(29);
    }

    @Bindable
    public String getDraftTitle() {
        return draftTitle == null ? "" : draftTitle;
    }

    public void setDraftTitle(String draftTitle) {
        this.draftTitle = draftTitle;
        notifyPropertyChanged(31);
    }

    @Bindable
    public String getJournalName() {
        return journalName == null ? "" : journalName;
    }

    public void setJournalName(String journalName) {
        this.journalName = journalName;
        notifyPropertyChanged(54);
    }

    @Bindable
    public String getToReviewDate() {
        // Unlike code, title and journal, the date getters return null as it is.
        return toReviewDate;
    }

    public void setToReviewDate(String toReviewDate) {
        this.toReviewDate = toReviewDate;
        notifyPropertyChanged(104);
    }

    @Bindable
    public String getExpectReviewDate() {
        return expectReviewDate;
    }

    public void setExpectReviewDate(String expectReviewDate) {
        this.expectReviewDate = expectReviewDate;
        notifyPropertyChanged(38);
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
        // Switching on a String throws NullPointerException when stateCode is null, so stateCode
        // must be set before this getter is read.
        switch (stateCode) {
            case "0":
                stateName = "草稿";
                break;
            case "1":
                stateName = "待初审";
                break;
            case "2":
                stateName = "待修改";
                break;
            case "3":
                stateName = "已录用";
                break;
            case "4":
                stateName = "已发表";
                break;
            case "5":
                stateName = "已退稿";
                break;
            case "6":
                stateName = "已提交";
                break;
            case "7":
                stateName = "待附件补录";
                break;
            case "8":
                stateName = "待出版";
                break;
            case "9":
                stateName = "终审中";
                break;
            case "10":
                stateName = "专家审中";
                break;
            case "11":
                stateName = "讨论中";
                break;
            case "12":
                stateName = "初审中";
                break;
            case "13":
                stateName = "已修回";
                break;
            case "14":
                stateName = "定审中";
                break;
            case "15":
                stateName = "审稿中";
                break;
        }
        return stateName;
    }

    /**
     * The stored name is replaced whenever getStateName matches a known code, so it only lasts
     * when stateCode is unknown.
     */
    public void setStateName(String stateName) {
        this.stateName = stateName;
        notifyPropertyChanged(95);
    }
}
