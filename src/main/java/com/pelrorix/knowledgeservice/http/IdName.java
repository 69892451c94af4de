/*
 * A Serializable pair of strings: the no-argument constructor leaves both null for setters to
 * fill, and the two-argument one sets both at once.
 */
package com.pelrorix.knowledgeservice.http;

import java.io.Serializable;

/**
 * An id with its name (dictionary entries); for a file upload, id is the form field and name the
 * file path.
 */
public class IdName implements Serializable {
    private String id;
    private String name;

    public IdName() {
    }

    public IdName(String id, String name) {
        this.id = id;
        this.name = name;
    }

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
}
