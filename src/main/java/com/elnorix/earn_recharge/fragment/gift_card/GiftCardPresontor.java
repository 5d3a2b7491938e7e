/*
 * Starts loading gift cards; results arrive through GiftCardView callbacks.
 */
package com.elnorix.earn_recharge.fragment.gift_card;

public interface GiftCardPresontor {

    public void getGiftCardsList();
}
