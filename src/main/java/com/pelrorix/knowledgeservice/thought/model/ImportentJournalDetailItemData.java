/*
 * Plain data holder for one journal detail entry: issue, experts and topic as strings, plus an end
 * flag.
 */
package com.pelrorix.knowledgeservice.thought.model;

public class ImportentJournalDetailItemData {
    private String issue;
    private String experts;
    private String topic;
    /**
     * Defaults to false; the bean accessors are isEnd() and setEnd(), so JavaBeans introspection
     * names this property end.
     */
    private boolean isEnd;

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getExperts() {
        return experts;
    }

    public void setExperts(String experts) {
        this.experts = experts;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }
}
