/*
 * Generic one-field wrapper; T is fixed where it is used, so getContent returns that type without
 * a cast.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * The data of a member-behaviour search: {content:[…]}.
 */
public class DataContent<T> {
    private T content;

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }
}
