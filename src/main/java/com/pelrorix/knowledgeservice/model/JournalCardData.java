/*
 * Observable, serializable model of a journal card: ids, rights text, validity times, state,
 * prices and a list of GetMembersListBean.DataDTO entries. Only the card name, original money and
 * pay money have @Bindable getters, and only their setters call notifyPropertyChanged, so
 * data-bound views refresh when those three change. Every other setter just stores its value.
 * Views bound to those other fields get no notice from the setter and show the new value only
 * after rebinding or a notifyChange call.
 */
package com.pelrorix.knowledgeservice.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.List;

public class JournalCardData extends BaseObservable implements Serializable {

    private String journalCardId;
    private String journalCardName;
    private String journalCardRights;
    private String otherRights;
    /**
     * The int fields type, canRenew and journalCardState default to 0 until set; nothing here
     * checks their values.
     */
    private int type;
    private String startTime;
    private String endTime;
    private int canRenew;
    private String originalMoney;
    private int journalCardState;
    private String articalSurplus;
    private String userMemberId;
    private String productId;
    private String specIds;
    private boolean isRenewed;//是否已续订
    private String maxLoad;
    private String memberProductAdminType;
    private boolean previewStatus;//是否是试用

    public String getMemberProductAdminType() {
        return memberProductAdminType;
    }

    public void setMemberProductAdminType(String memberProductAdminType) {
        this.memberProductAdminType = memberProductAdminType;
    }

    public boolean isPreviewStatus() {
        return previewStatus;
    }

    public void setPreviewStatus(boolean previewStatus) {
        this.previewStatus = previewStatus;
    }

    public boolean isRenewed() {
        return isRenewed;
    }

    /**
     * Writes the isRenewed field; the isRenewed/setRenewed pair exposes it as the boolean bean
     * property "renewed".
     */
    public void setRenewed(boolean renewed) {
        isRenewed = renewed;
    }

    /**
     * Declared among the methods but still an ordinary field; it stays null until setCxCxList is
     * called.
     */
    private List<GetMembersListBean.DataDTO> CxCxList;//多种卡

    public List<GetMembersListBean.DataDTO> getCxCxList() {
        return CxCxList;
    }

    public void setCxCxList(List<GetMembersListBean.DataDTO> cxCxList) {
        CxCxList = cxCxList;
    }

    public String getMaxLoad() {
        return maxLoad;
    }

    public void setMaxLoad(String maxLoad) {
        this.maxLoad = maxLoad;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSpecIds() {
        return specIds;
    }

    public void setSpecIds(String specIds) {
        this.specIds = specIds;
    }

    public String getUserMemberId() {
        return userMemberId;
    }

    public void setUserMemberId(String userMemberId) {
        this.userMemberId = userMemberId;
    }

    public String getArticalSurplus() {
        return articalSurplus;
    }

    public void setArticalSurplus(String articalSurplus) {
        this.articalSurplus = articalSurplus;
    }

    public int getJournalCardState() {
        return journalCardState;
    }

    public void setJournalCardState(int journalCardState) {
        this.journalCardState = journalCardState;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getCanRenew() {
        return canRenew;
    }

    public void setCanRenew(int canRenew) {
        this.canRenew = canRenew;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getJournalCardId() {
        return journalCardId;
    }

    public void setJournalCardId(String journalCardId) {
        this.journalCardId = journalCardId;
    }

    @Bindable
    public String getJournalCardName() {
        return journalCardName;
    }

    /**
     * Only this setter and those for originalMoney and payMoney notify observers; the other
     * setters never call notifyPropertyChanged.
     */
    public void setJournalCardName(String journalCardName) {
        this.journalCardName = journalCardName;
        // Passes a fixed integer id to notifyPropertyChanged; data binding reacts only if it
        // equals the id generated for this @Bindable property, otherwise bound views will not
        // refresh.
        this.notifyPropertyChanged(52);
    }

    public String getJournalCardRights() {
        return journalCardRights;
    }

    public void setJournalCardRights(String journalCardRights) {
        this.journalCardRights = journalCardRights;
    }

    public String getOtherRights() {
        return otherRights;
    }

    public void setOtherRights(String otherRights) {
        this.otherRights = otherRights;
    }

    @Bindable
    public String getOriginalMoney() {
        return originalMoney;
    }

    public void setOriginalMoney(String originalMoney) {
        this.originalMoney = originalMoney;
        // Same pattern as setJournalCardName: store the value first, then notify with this
        // property's fixed binding id so listeners read the new value.
        this.notifyPropertyChanged(78);
    }

    /**
     * Starts as an empty string, unlike originalMoney, so getPayMoney returns "" rather than null
     * until a value is set.
     */
    private String payMoney = "";


    @Bindable
    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
        // Notifies after the assignment, so a bound view re-reading getPayMoney sees the value
        // just stored.
        this.notifyPropertyChanged(80);
    }
}
