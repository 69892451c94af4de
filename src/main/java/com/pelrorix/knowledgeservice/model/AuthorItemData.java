/*
 * A row for a list with six kinds, told apart by type. The two-argument constructor sets only
 * title and type, leaving subTitle and titleList null.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * One row of the author panel: type 0 is a group heading, 1 a contributor, 2 a corresponding
 * author, 3 the keyword list, 4 a funding line, 5 notes and history.
 */
public class AuthorItemData {
    private String title;
    private String subTitle;
    /**
     * Null unless set, since neither constructor fills it.
     */
    private List<String> titleList;
    private int type;

    /**
     * The no-argument form leaves type at 0, the group heading kind.
     */
    public AuthorItemData() {
    }

    public AuthorItemData(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public List<String> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
