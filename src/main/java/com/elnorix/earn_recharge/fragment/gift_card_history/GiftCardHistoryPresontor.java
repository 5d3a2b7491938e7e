package com.elnorix.earn_recharge.fragment.gift_card_history;

/**
 * Starts loading history; results arrive through GiftCardHistoryView.showGiftCardHistory.
 */
public interface GiftCardHistoryPresontor {
    void getGiftCardHistory();
}
