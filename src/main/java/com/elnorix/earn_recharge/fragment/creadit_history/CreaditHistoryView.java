/*
 * Callbacks the credit-history loader uses to toggle a progress dialog and deliver parsed records.
 */
package com.elnorix.earn_recharge.fragment.creadit_history;

import com.elnorix.earn_recharge.models.CreaditHistory;

import java.util.ArrayList;

public interface CreaditHistoryView {
    void showProgressDialog();
    void hideProgressDialog();
    void showCreaditHistory(ArrayList<CreaditHistory> creaditHistory);
}
