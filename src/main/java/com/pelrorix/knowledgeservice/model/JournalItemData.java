/*
 * Serializable entry for one journal with ids, a name, a cover, two int flags and a selected mark.
 * selected lives in the object itself, so toggling it changes the instance every holder of it
 * sees.
 */
package com.pelrorix.knowledgeservice.model;

import java.io.Serializable;

/**
 * Journal in a card or membership choice list.
 */
public class JournalItemData implements Serializable {
    private String id;
    /**
     * pId and qID are separate values from id, and nothing here ties the three together.
     */
    private String pId;
    private String qID;
    private String name;
    // a journal made from a membership's resource id has no cover: the list shows its placeholder
    private String imageUrl = "";
    /**
     * journalIsCme and isSuperposition are ints rather than booleans, so unset ones read 0 and any
     * other int is kept as given.
     */
    private int journalIsCme;
    private int isSuperposition;
    /**
     * Defaults to false, so a new item starts unselected.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getqID() {
        return qID;
    }

    public void setqID(String qID) {
        this.qID = qID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getJournalIsCme() {
        return journalIsCme;
    }

    public void setJournalIsCme(int journalIsCme) {
        this.journalIsCme = journalIsCme;
    }

    public int getIsSuperposition() {
        return isSuperposition;
    }

    public void setIsSuperposition(int isSuperposition) {
        this.isSuperposition = isSuperposition;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
