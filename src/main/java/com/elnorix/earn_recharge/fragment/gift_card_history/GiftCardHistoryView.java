/*
 * Receives progress show and hide calls and the parsed history list from GiftCardHistoryImpl.
 */
package com.elnorix.earn_recharge.fragment.gift_card_history;

import com.elnorix.earn_recharge.models.GiftCardHistory;

import java.util.ArrayList;

public interface GiftCardHistoryView {
    void showGiftCardHistory(ArrayList<GiftCardHistory> arrayGiftCardHistory);

    void showProgressDialog();
    void hideProgressDialog();
}
