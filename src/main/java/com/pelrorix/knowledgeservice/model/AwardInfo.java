/*
 * Mutable two-field holder whose fields stay null until their setters run; Serializable lets
 * instances go through Java serialization along with any object that holds them.
 */
package com.pelrorix.knowledgeservice.model;

import java.io.Serializable;

/**
 * Award badge of a journal: its id and picture.
 */
public class AwardInfo implements Serializable {
    private String id;
    private String picture;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
