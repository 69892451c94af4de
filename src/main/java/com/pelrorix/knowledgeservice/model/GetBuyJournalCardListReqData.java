/*
 * Carries only a page number, with no page-size field; page starts at 0.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Paged request for the journal cards on sale.
 */
public class GetBuyJournalCardListReqData extends BaseReqData {
    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
