/*
 * Package-private holder for one comment, with six string fields set and read through getters and
 * setters. Because the class is not public, only code in this model package can name the type,
 * even though ThoughtContentData exposes lists of it through public methods.
 */
package com.pelrorix.knowledgeservice.thought.model;

class ThoughtCommentData {
    /**
     * All six fields start null; no setter validates or trims its input.
     */
    private String commentId,commentType,commentPosterId,commentPoster,commentReviewer,commentContent;

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentPosterId() {
        return commentPosterId;
    }

    public void setCommentPosterId(String commentPosterId) {
        this.commentPosterId = commentPosterId;
    }

    public String getCommentPoster() {
        return commentPoster;
    }

    public void setCommentPoster(String commentPoster) {
        this.commentPoster = commentPoster;
    }

    public String getCommentReviewer() {
        return commentReviewer;
    }

    public void setCommentReviewer(String commentReviewer) {
        this.commentReviewer = commentReviewer;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }
}
