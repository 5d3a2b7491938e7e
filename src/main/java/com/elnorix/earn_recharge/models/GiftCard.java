/*
 * Holds one catalogue card. The list shows its name and point, and a tap passes id, cardType,
 * imgUrl and point on to the redeem screen.
 */
package com.elnorix.earn_recharge.models;

/**
 * One gift card of the catalogue. cardType "0" is redeemed to a mobile number, any other value
 * to an email.
 */
public class GiftCard {

    int id;
    String cardType;
    String name;
    /**
     * A double that goes through ListPage.number before display or sending, so 100.0 appears as
     * "100".
     */
    double point;
    /**
     * price can be set but has no getter.
     */
    double price;
    String imgUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
