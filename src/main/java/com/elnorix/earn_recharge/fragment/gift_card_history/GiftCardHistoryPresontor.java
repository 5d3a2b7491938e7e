package com.elnorix.earn_recharge.fragment.gift_card_history;

/**
 * Starts loading history; results arrive through GiftCardHistoryView.showCreaditHistory.
 */
public interface GiftCardHistoryPresontor {
    void getGiftCardHistory();
}
