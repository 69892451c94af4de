/*
 * Gson target for the "draftNewMessage" reply read by DraftMessageFrag: a page of
 * NewMessageListBean rows plus a State value and the waiting and incomplete draft counts.
 */
package com.pelrorix.knowledgeservice.activity.draft.bean;

import com.pelrorix.knowledgeservice.activity.draft.viewModel.NewMessageListBean;

import java.util.ArrayList;
import java.util.List;

public class NewMessage {
    private List<NewMessageListBean> newMessageList;
    private int State;
    private int draftWaitingCount;
    private int draftIncompleteCount;

    /**
     * Returns a fresh empty list when the field is null, so DraftMessageFrag.initAdapter can pass
     * the result on without a null check; the empty list is not stored back.
     */
    public List<NewMessageListBean> getNewMessageList() {
        return newMessageList == null?new ArrayList<>():newMessageList;
    }

    public void setNewMessageList(List<NewMessageListBean> newMessageList) {
        this.newMessageList = newMessageList;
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
        // Leaves out the message list and prints only the state and the two counts.
        return "NewMessage{" +
                "State=" + State +
                ", draftWaitingCount=" + draftWaitingCount +
                ", draftIncompleteCount=" + draftIncompleteCount +
                '}';
    }
}
