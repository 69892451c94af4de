/*
 * Top-level feed response: an ArrayList of ThoughtItemData, empty by default and swapped by
 * reference in setThoughtList.
 */
package com.pelrorix.knowledgeservice.thought.model;

import java.util.ArrayList;

public class ThoughtRspData {
    private ArrayList<ThoughtItemData> thoughtList = new ArrayList<>();

    public ArrayList<ThoughtItemData> getThoughtList() {
        return thoughtList;
    }

    public void setThoughtList(ArrayList<ThoughtItemData> thoughtList) {
        this.thoughtList = thoughtList;
    }
}
