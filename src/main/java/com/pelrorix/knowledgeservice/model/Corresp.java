/*
 * Holds two strings with accessors; the fields have no access modifier, so code in the same
 * package can read or write them directly.
 */
package com.pelrorix.knowledgeservice.model;

public class Corresp {
    String corresp;
    String email;

    public String getCorresp() {
        return corresp;
    }

    public void setCorresp(String corresp) {
        this.corresp = corresp;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
