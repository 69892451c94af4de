/*
 * Holds one message entry for a list bound through data binding: an id, title, time, the related
 * draft's code and title, and a flag marking it as new. Only the flag, title and time setters call
 * notifyPropertyChanged, so only views bound to those three refresh on change. The id, draftCode
 * and draftTitle are stored without notifying.
 */
package com.pelrorix.knowledgeservice.activity.draft.viewModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class NewMessageListBean extends BaseObservable {
    /**
     * Public field as well as a property; writing it directly skips the notification that
     * setNewMessage sends.
     */
    public boolean newMessage;

    /**
     * messageId : string
     * messageTitle : string
     * messageTime : string
     */

    private String messageId;
    private String messageTitle;
    private String messageTime;
    public String draftCode;
    public String draftTitle;

    public String getDraftCode() {
        return draftCode;
    }

    public void setDraftCode(String draftCode) {
        this.draftCode = draftCode;
    }

    public String getDraftTitle() {
        return draftTitle;
    }

    public void setDraftTitle(String draftTitle) {
        this.draftTitle = draftTitle;
    }

    @Bindable
    public boolean isNewMessage() {
        return newMessage;
    }

    /**
     * This notifies a single property id, so a view bound to isNewMessage refreshes at once when
     * the flag flips.
     */
    public void setNewMessage(boolean newMessage) {
        this.newMessage = newMessage;
        notifyPropertyChanged(66);
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @Bindable
    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
        notifyPropertyChanged(61);
    }

    @Bindable
    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
        notifyPropertyChanged(60);
    }


}
