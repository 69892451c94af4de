/*
 * Adds a special topic id to BaseReqData for a topic video request.
 */
package com.pelrorix.knowledgeservice.model;

public class SpVideoReqData extends BaseReqData{
    private String specialTopicId;

    /**
     * Leaves the user id to BaseReqData's no-argument constructor and sets only the topic id.
     */
    public SpVideoReqData(String specialTopicId) {
        this.specialTopicId = specialTopicId;
    }

    public SpVideoReqData(String userId, String specialTopicId) {
        super(userId);
        this.specialTopicId = specialTopicId;
    }


    public String getSpecialTopicId() {
        return specialTopicId;
    }

    public void setSpecialTopicId(String specialTopicId) {
        this.specialTopicId = specialTopicId;
    }
}
