/*
 * Wraps a list of CommentItemData that starts empty, so reading it before setCommentList yields an
 * empty list rather than null.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.ArrayList;
import java.util.List;

public class CommentRspData {
    private List<CommentItemData> commentList = new ArrayList<CommentItemData>();

    public List<CommentItemData> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentItemData> commentList) {
        this.commentList = commentList;
    }
}
