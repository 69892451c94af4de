/*
 * Holds a paged request: the page and rows-per-page fields come from BasePageReqData, and this
 * class adds a top flag, a user id and a keyword.
 */
package com.pelrorix.knowledgeservice.firstPage.model;

import com.pelrorix.knowledgeservice.model.BasePageReqData;

public class EditRecommendReqData extends BasePageReqData {
    /**
     * Defaults to true, so the single-argument constructor leaves it true.
     */
    private boolean is_top = true;
    private String userId ;

    private String keyWord;

    public EditRecommendReqData(int page, int rowsPerPage, boolean is_top, String userId, String keyWord) {
        super(page, rowsPerPage);
        this.is_top = is_top;
        this.userId = userId;
        this.keyWord = keyWord;
    }

    /**
     * Requests page 1 with 3 rows and leaves keyWord null; the implicit no-argument super
     * constructor runs before the two setters.
     */
    public EditRecommendReqData(String userId) {
        super.setPage(1);
        super.setRowsPerPage(3);
        this.userId = userId;
    }

    public boolean isIs_top() {
        return is_top;
    }

    public void setIs_top(boolean is_top) {
        this.is_top = is_top;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
