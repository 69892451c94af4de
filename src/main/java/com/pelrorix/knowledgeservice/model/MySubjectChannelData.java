/*
 * Holds one subject channel and is Serializable, so it can travel through Java serialization.
 * Equality and hashing depend only on id, so lists of channels can be matched with contains or
 * indexOf whatever their names or flags. toString returns the name, and that string is what code
 * shows for the channel.
 */
package com.pelrorix.knowledgeservice.model;

import java.io.Serializable;

/**
 * Subject channel; isSelected and isDefault are 1 or 0.
 */
public class MySubjectChannelData implements Serializable {
    private String id;
    private String name;
    private String codeList;
    private int isSelected;
    /**
     * isSelected and isDefault start at 0 when unset, which under the class comment's 1-or-0 rule
     * reads as not selected and not default.
     */
    private int isDefault;

    public MySubjectChannelData() {
    }

    /**
     * Leaves id null. Because equals compares only ids, two channels built this way count as equal
     * even with different names, e.g. new MySubjectChannelData("A").equals(new
     * MySubjectChannelData("B")) is true.
     */
    public MySubjectChannelData(String name) {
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

    public String getCodeList() {
        return codeList;
    }

    public void setCodeList(String codeList) {
        this.codeList = codeList;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Channels are the same channel when their ids match, so lists built from different sources
     * (server, saved picks) can be compared with contains().
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also accepts subclasses, so a subclass instance with the same id compares
        // equal to a base instance.
        if (!(o instanceof MySubjectChannelData)) {
            return false;
        }
        String otherId = ((MySubjectChannelData) o).id;
        // The null check on id comes first so that two null ids match and a null id never calls
        // equals on null.
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        // Matches equals: equal ids give equal hashes, and every null-id channel hashes to 0.
        // Changing id while the object sits in a HashSet or HashMap key leaves it in the wrong
        // bucket.
        return id == null ? 0 : id.hashCode();
    }

    /** The channel's name, which tab adapters show as the page title. */
    @Override
    public String toString() {
        // Returns null when no name was set, so callers that show the title may get null.
        return name;
    }
}
