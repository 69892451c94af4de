/*
 * Pairs a year name with a list of strings for its issues; the list is kept by reference and is
 * null until set.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * A year of a journal with its issues.
 */
public class YearsData {
    private String name;
    private List<String> yearDetailList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getYearDetailList() {
        return yearDetailList;
    }

    public void setYearDetailList(List<String> yearDetailList) {
        this.yearDetailList = yearDetailList;
    }
}
