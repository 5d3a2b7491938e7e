/*
 * Lists past redemptions from GiftCardHistoryImpl, one row each with brand and points, then date
 * and status on a second line.
 */
package com.elnorix.earn_recharge.fragment;

import com.elnorix.earn_recharge.fragment.gift_card_history.GiftCardHistoryImpl;
import com.elnorix.earn_recharge.fragment.gift_card_history.GiftCardHistoryView;
import com.elnorix.earn_recharge.models.GiftCardHistory;

import java.util.ArrayList;

/**
 * The Redeem history tab.
 */
public class GiftCardHistoryFragment extends ListPage implements GiftCardHistoryView {
    @Override
    void load() {
        new GiftCardHistoryImpl(getActivity(), this).getGiftCardHistory();
    }

    @Override
    public void showGiftCardHistory(ArrayList<GiftCardHistory> arrayGiftCardHistory) {
        ArrayList<String> rows = new ArrayList<>();
        for (GiftCardHistory history : arrayGiftCardHistory) {
            // getPoint already yields a string, so it goes to credits without number's formatting.
            rows.add(history.getBrandName() + "  " + credits(history.getPoint())
                    + "\n" + history.getDate() + "  " + history.getStatus());
        }
        showRows(rows);
    }
}
