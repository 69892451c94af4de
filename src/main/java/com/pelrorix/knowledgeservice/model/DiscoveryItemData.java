/*
 * Four text fields set through setters; activity holds a class name as plain text, so renaming
 * that class breaks the entry with no compile error.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Entry of the discovery grid: opens the named activity class, else the url.
 */
public class DiscoveryItemData {
    /**
     * id and name are plain strings that this type never uses to choose between activity and url.
     */
    private String id;
    private String name;
    private String url;
    private String activity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }
}
