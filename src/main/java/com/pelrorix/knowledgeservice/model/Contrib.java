/*
 * Three independent string fields set one by one; type holds the role as text, so grouping
 * contributors means comparing strings, and aff stays null when no affiliation is set.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Contributor of an article from its author XML: name, role (e.g. 作者) and affiliation.
 */
public class Contrib {
    private String name;
    private String type;
    private String aff;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAff() {
        return aff;
    }

    public void setAff(String aff) {
        this.aff = aff;
    }
}
