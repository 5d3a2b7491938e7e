/*
 * Lists the user's credit history. load asks CreaditHistoryImpl for the entries, and the callback
 * turns each one into a row: the task name and its credit, passed through number and the balance
 * string, then the date on a second line.
 */
package com.elnorix.earn_recharge.fragment;

import com.elnorix.earn_recharge.fragment.creadit_history.CreaditHistoryImpl;
import com.elnorix.earn_recharge.fragment.creadit_history.CreaditHistoryView;
import com.elnorix.earn_recharge.models.CreaditHistory;

import java.util.ArrayList;

/**
 * The Credit history tab.
 */
public class CreaditHistoryFragment extends ListPage implements CreaditHistoryView {
    @Override
    void load() {
        new CreaditHistoryImpl(getActivity(), this).getCreaditHistoryList();
    }

    @Override
    public void showCreaditHistory(ArrayList<CreaditHistory> creaditHistory) {
        ArrayList<String> rows = new ArrayList<>();
        for (CreaditHistory history : creaditHistory) {
            // number drops a needless fraction first, so a credit of 5.0 shows as "5".
            rows.add(history.getTagName() + "  " + credits(number(history.getTagCredit())) + "\n" + history.getDate());
        }
        showRows(rows);
    }
}
