/*
 * Two-level reply bean: success, plus a nested DataDTO with the target's state, articalId and
 * channelId.
 */
package com.pelrorix.knowledgeservice.activity.eduction.bean;

/**
 * Where a scanned education code leads.
 */
public class QrTz {
    private boolean success;
    private DataDTO data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * data is null until set, so callers must check it before reading the nested values.
     */
    public static class DataDTO {
        /**
         * An int, so an unset state reads as 0.
         */
        private int state;
        private String articalId;
        private String channelId;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getArticalId() {
            return articalId;
        }

        public void setArticalId(String articalId) {
            this.articalId = articalId;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }
    }
}
