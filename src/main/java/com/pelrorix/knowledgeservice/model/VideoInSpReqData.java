/*
 * Adds a topic id and paging values to BaseReqData, which receives the user id; all three fields
 * can still be changed through setters after construction.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Paged request for the videos of one topic.
 */
public class VideoInSpReqData extends BaseReqData {
    private String specialTopicId;
    private int page;
    private int rowsPerPage;

    /**
     * Stores page and rowsPerPage as given, so zero or negative values pass through unchecked to
     * whatever sends the request.
     */
    public VideoInSpReqData(String userId, String specialTopicId, int page, int rowsPerPage) {
        super(userId);
        this.specialTopicId = specialTopicId;
        this.page = page;
        this.rowsPerPage = rowsPerPage;
    }

    public String getSpecialTopicId() {
        return specialTopicId;
    }

    public void setSpecialTopicId(String specialTopicId) {
        this.specialTopicId = specialTopicId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRowsPerPage() {
        return rowsPerPage;
    }

    public void setRowsPerPage(int rowsPerPage) {
        this.rowsPerPage = rowsPerPage;
    }
}
