/*
 * Extends BaseReqData, which takes the user id, with a video id and paging values that setters can
 * change after construction.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Paged request for the videos related to one video.
 */
public class VideoRelatedReqData extends BaseReqData {
    private String videoId;
    private int page;
    private int rowsPerPage;

    /**
     * Keeps page and rowsPerPage exactly as passed; no range is enforced, so zero or negative
     * values go out as they are.
     */
    public VideoRelatedReqData(String userId, String videoId, int page, int rowsPerPage) {
        super(userId);
        this.videoId = videoId;
        this.page = page;
        this.rowsPerPage = rowsPerPage;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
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
