/*
 * Holds an id, an author string, a site name and a channel name as plain strings with accessors
 * and no checks.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Authors and source of a bought article.
 */
public class WriterBean {
    private String id;
    /**
     * All authors come as one string rather than a list, so any splitting into separate names is
     * left to whoever reads it.
     */
    private String authorStr;
    private String siteName;
    private String channelName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuthorStr() {
        return authorStr;
    }

    public void setAuthorStr(String authorStr) {
        this.authorStr = authorStr;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
