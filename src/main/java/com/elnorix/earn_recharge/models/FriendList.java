/*
 * A plain holder of a friend's name and email, which the friends list joins into one two-line row.
 */
package com.elnorix.earn_recharge.models;

/**
 * One friend who entered this user's code.
 */
public class FriendList {

    String strName;
    String strEmailId;

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public String getStrEmailId() {
        return strEmailId;
    }

    public void setStrEmailId(String strEmailId) {
        this.strEmailId = strEmailId;
    }
}
