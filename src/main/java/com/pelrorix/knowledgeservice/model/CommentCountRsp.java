/*
 * commentNum is text, so a display can show it as it is, while arithmetic needs parsing and must
 * handle null.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Comment count of a resource, as text.
 */
public class CommentCountRsp {
    private String commentNum;

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }
}
