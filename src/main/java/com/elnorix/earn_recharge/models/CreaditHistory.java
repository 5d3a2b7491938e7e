/*
 * Holds one credit history entry. Only the tag name, credit and date have getters, which is what
 * the credit history list shows.
 */
package com.elnorix.earn_recharge.models;

/**
 * One row of the credit history: a task's name, the credit it gave and when.
 */
public class CreaditHistory {

    int id;
    String uniqueId;
    String tagName;
    int tagId;
    /**
     * A double, so the list passes it through ListPage.number to drop a trailing ".0".
     */
    double tagCredit;
    String date;

    public void setId(int id) {
        this.id = id;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public double getTagCredit() {
        return tagCredit;
    }

    public void setTagCredit(double tagCredit) {
        this.tagCredit = tagCredit;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
