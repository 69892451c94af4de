/*
 * Holds one list of ManuscriptVM entries in the field drafList, with a plain getter and setter.
 */
package com.pelrorix.knowledgeservice.activity.draft.bean;

import com.pelrorix.knowledgeservice.activity.draft.viewModel.ManuscriptVM;

import java.util.List;

public class PendingMT {

    private List<ManuscriptVM> drafList;

    public List<ManuscriptVM> getDrafList() {
        return drafList;
    }

    public void setDrafList(List<ManuscriptVM> drafList) {
        this.drafList = drafList;
    }
}
