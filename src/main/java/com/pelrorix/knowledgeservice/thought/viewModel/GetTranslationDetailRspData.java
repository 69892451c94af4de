/*
 * Holds the parsed translation-detail reply. The journal info is bound to the screen header, and
 * the SolicitingBean list fills the soliciting list; an empty list makes the screen show its
 * empty-state text instead.
 */
package com.pelrorix.knowledgeservice.thought.viewModel;

import java.util.List;

public class GetTranslationDetailRspData {
    private JournalInfoBean journalInfo; //期刊信息
    private List<SolicitingBean> resultList; //文章列表

    public JournalInfoBean getJournalInfo() {
        return journalInfo;
    }

    public void setJournalInfo(JournalInfoBean journalInfo) {
        this.journalInfo = journalInfo;
    }

    public List<SolicitingBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<SolicitingBean> resultList) {
        this.resultList = resultList;
    }
}
