/*
 * Callbacks a voucher redemption uses to toggle progress and report its outcome.
 */
package com.elnorix.earn_recharge.activity.giftcard_voucher;

public interface GiftCardVoucharView {
    void showProgressDialog();
    void hideProgressDialog();
    void showMessge(boolean response,String message);
}
