/*
 * Declares the single action a gift-card voucher redemption screen can request.
 */
package com.elnorix.earn_recharge.activity.giftcard_voucher;

public interface GiftCardVoucharPresontor {
    void redeemGiftCardVoucher(String id,String type, String firstName, String lastName, String mobileNo);
}
