/*
 * Groups three FpJournalItemData entries into left, center and right slots, each read and replaced
 * through its own getter and setter.
 */
package com.pelrorix.knowledgeservice.firstPage.model;

public class FpJournalGroupItemData {
    private FpJournalItemData itemDataLeft;
    private FpJournalItemData itemDataCenter;
    private FpJournalItemData itemDataRight;

    /**
     * Stores the three references as given, with no null check, so a group with fewer than three
     * entries can pass null for the empty slots.
     */
    public FpJournalGroupItemData(FpJournalItemData itemDataLeft, FpJournalItemData itemDataCenter, FpJournalItemData itemDataRight) {
        this.itemDataLeft = itemDataLeft;
        this.itemDataCenter = itemDataCenter;
        this.itemDataRight = itemDataRight;
    }

    /**
     * Leaves all three slots null until their setters are called.
     */
    public FpJournalGroupItemData() {
    }

    public FpJournalItemData getItemDataLeft() {
        return itemDataLeft;
    }

    public void setItemDataLeft(FpJournalItemData itemDataLeft) {
        this.itemDataLeft = itemDataLeft;
    }

    public FpJournalItemData getItemDataCenter() {
        return itemDataCenter;
    }

    public void setItemDataCenter(FpJournalItemData itemDataCenter) {
        this.itemDataCenter = itemDataCenter;
    }

    public FpJournalItemData getItemDataRight() {
        return itemDataRight;
    }

    public void setItemDataRight(FpJournalItemData itemDataRight) {
        this.itemDataRight = itemDataRight;
    }
}
