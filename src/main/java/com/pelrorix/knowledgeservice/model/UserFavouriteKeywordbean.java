/*
 * Holds the user's favourite keywords as one plain string, read and written through a getter and
 * setter with no checks.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * The user's keywords, comma separated.
 */
public class UserFavouriteKeywordbean {
    private String userFavourite;

    public String getUserFavourite() {
        return userFavourite;
    }

    public void setUserFavourite(String userFavourite) {
        this.userFavourite = userFavourite;
    }
}
