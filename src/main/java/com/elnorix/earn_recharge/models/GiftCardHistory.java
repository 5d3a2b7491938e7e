/*
 * Holds one redeem history entry. Each field is filled through its setter, and only point, date,
 * status and brandName have getters, so those four are all a caller outside the package can read
 * back.
 */
package com.elnorix.earn_recharge.models;

/**
 * One redeem request of this user, with the status the server gives it.
 */
public class GiftCardHistory {

    /**
     * historyId is the only number. Every other field, price and point included, stays the text
     * the server sent, so nothing here parses or checks a value.
     */
    int historyId;
    /**
     * Nothing here gives a default, so a field whose setter is never called stays null.
     */
    String uniqueId;
    String firstName;
    String lastName;
    String cardType;
    String payTM;
    String payPal;
    String price;
    String point;
    String date;
    String status;
    String brandName;

    public void setHistoryId(int historyId) {
        this.historyId = historyId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setPayTM(String payTM) {
        this.payTM = payTM;
    }

    public void setPayPal(String payPal) {
        this.payPal = payPal;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
