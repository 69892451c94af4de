/*
 * Response wrapper in which success reports the call's outcome and data holds one flag per
 * journal; to answer for one journal, a reader compares its id with each DataDTO id and reads
 * getIsCME.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * Which journals carry continuing-education (CME) credit: {success, data:[{id, isCME}]}.
 */
public class CmeBean {
    private boolean success;
    /**
     * Null when never set, so check it before iterating.
     */
    private List<DataDTO> data;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String id;
        /**
         * The accessors are named getIsCME and setIsCME after the field, not isCME.
         */
        private boolean isCME;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean getIsCME() {
            return isCME;
        }

        public void setIsCME(boolean isCME) {
            this.isCME = isCME;
        }
    }
}
