/*
 * Holds an integer id and four String values with plain accessors; nothing is validated, and
 * strings that were never set stay null.
 */
package com.elnorix.earn_recharge.models;

public class Vocabullary {

    int id;
    String MainPk;
    String Spelling;
    String Description;
    String LongDesc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMainPk() {
        return MainPk;
    }

    /**
     * The capitalised field and the lower-case parameter are different identifiers in Java, so
     * this assignment writes the field without a this prefix.
     */
    public void setMainPk(String mainPk) {
        MainPk = mainPk;
    }

    public String getSpelling() {
        return Spelling;
    }

    public void setSpelling(String spelling) {
        Spelling = spelling;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getLongDesc() {
        return LongDesc;
    }

    public void setLongDesc(String longDesc) {
        LongDesc = longDesc;
    }
}
