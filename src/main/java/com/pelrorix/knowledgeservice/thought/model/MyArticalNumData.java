/*
 * Holds two counts as strings, each defaulting to "0" so that an unset value reads as zero rather
 * than null.
 */
package com.pelrorix.knowledgeservice.thought.model;

public class MyArticalNumData {
    private String doneCount="0";
    private String beingCount="0";

    public String getDoneCount() {
        return doneCount;
    }

    public void setDoneCount(String doneCount) {
        this.doneCount = doneCount;
    }

    public String getBeingCount() {
        return beingCount;
    }

    public void setBeingCount(String beingCount) {
        this.beingCount = beingCount;
    }

    @Override
    public String toString() {
        // Output for a fresh instance is MyArticalNumData{doneCount='0', beingCount='0'}.
        return "MyArticalNumData{" +
                "doneCount='" + doneCount + '\'' +
                ", beingCount='" + beingCount + '\'' +
                '}';
    }
}
