/*
 * Carries a journal name with int counters, two boolean flags, and year and credit kept as text,
 * each reached through a plain getter and setter. Nothing checks that the counts agree with one
 * another or with maxCount.
 */
package com.pelrorix.knowledgeservice.activity.eduction.bean;

public class GetContentBean {

    /**
     * OnEnd and OnNew start with a capital letter, but their accessors are isOnEnd and isOnNew.
     * Both default to false when never set.
     */
    private boolean OnEnd;
    private String journalName;
    /**
     * The int counts default to 0 when unset, so a real 0 cannot be told apart from a value that
     * was never filled in.
     */
    private int noExamCount;
    private String year;
    private String credit;
    private int maxCount;
    private int examCount;
    private int examingCount;
    private boolean OnNew;
    private int browse;

    public boolean isOnEnd() {
        return OnEnd;
    }

    public void setOnEnd(boolean OnEnd) {
        this.OnEnd = OnEnd;
    }

    public String getJournalName() {
        return journalName;
    }

    public void setJournalName(String journalName) {
        this.journalName = journalName;
    }

    public int getNoExamCount() {
        return noExamCount;
    }

    public void setNoExamCount(int noExamCount) {
        this.noExamCount = noExamCount;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getExamCount() {
        return examCount;
    }

    public void setExamCount(int examCount) {
        this.examCount = examCount;
    }

    public int getExamingCount() {
        return examingCount;
    }

    public void setExamingCount(int examingCount) {
        this.examingCount = examingCount;
    }

    public boolean isOnNew() {
        return OnNew;
    }

    public void setOnNew(boolean OnNew) {
        this.OnNew = OnNew;
    }

    public int getBrowse() {
        return browse;
    }

    public void setBrowse(int browse) {
        this.browse = browse;
    }
}
