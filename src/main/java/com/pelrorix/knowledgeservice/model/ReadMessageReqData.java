/*
 * Adds a channel id to BaseReqData; it starts as an empty string, so it is non-null unless set to
 * null.
 */
package com.pelrorix.knowledgeservice.model;

public class ReadMessageReqData extends BaseReqData {

    private String channelId ="";

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
