/*
 * Gson target for the "readMessage" reply read by DraftMineMessageFrag; it has the same shape as
 * NewMessage, except that the rows arrive in readMessageList.
 */
package com.pelrorix.knowledgeservice.activity.draft.bean;

import com.pelrorix.knowledgeservice.activity.draft.viewModel.NewMessageListBean;

import java.util.List;

public class NewMineMessage {
    /**
     * Gson matches JSON keys to field names, so this field's name, not the accessor names, decides
     * which key fills it.
     */
    private List<NewMessageListBean> readMessageList;
    private int State;
    private int draftWaitingCount;
    private int draftIncompleteCount;

    /**
     * Returns the field as stored, with no empty-list fallback, so it is null when readMessageList
     * was never set.
     */
    public List<NewMessageListBean> getNewMessageList() {
        return readMessageList;
    }

    public void setNewMessageList(List<NewMessageListBean> newMessageList) {
        this.readMessageList = newMessageList;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getDraftWaitingCount() {
        return draftWaitingCount;
    }

    public void setDraftWaitingCount(int draftWaitingCount) {
        this.draftWaitingCount = draftWaitingCount;
    }

    public int getDraftIncompleteCount() {
        return draftIncompleteCount;
    }

    public void setDraftIncompleteCount(int draftIncompleteCount) {
        this.draftIncompleteCount = draftIncompleteCount;
    }

    @Override
    public String toString() {
        return "NewMessage{" +
                "State=" + State +
                ", draftWaitingCount=" + draftWaitingCount +
                ", draftIncompleteCount=" + draftIncompleteCount +
                '}';
    }
}
