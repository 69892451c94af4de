/*
 * Extends BaseReqData with one title string, read and written through plain accessors, which stays
 * null until set.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * 添加职称
 */

public class AddUserVocPostReqData extends BaseReqData {
    private String vocPost;//职称

    public String getVocPost() {
        return vocPost;
    }

    public void setVocPost(String vocPost) {
        this.vocPost = vocPost;
    }
}
