/*
 * Gives each list tab the same flow: once the view exists it shows an empty list, then calls load
 * so the subclass starts its presenter, and the subclass later calls showRows with one string per
 * row. It also supplies the credit text format, the number format, and the progress dialog methods
 * used while a list loads.
 */
package com.elnorix.earn_recharge.fragment;

import android.app.ListFragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.elnorix.earn_recharge.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * A tab that lists what its presenter loads, one text row an item, with the progress dialog of
 * the given screens while it loads.
 */
public abstract class ListPage extends ListFragment {
    ProgressDialog pd;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setting an adapter right away replaces the ListFragment's loading indicator with an
        // empty list while the request runs.
        showRows(new ArrayList<String>());
        load();
    }

    /** Asks the presenter for the list. */
    abstract void load();

    void showRows(ArrayList<String> rows) {
        // A new adapter is made on each call, so a later call replaces all rows.
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
    }

    String credits(String point) {
        return getString(R.string.balance, point);
    }

    /** A point value without a needless ".0". */
    static String number(double point) {
        // Keeps at most two decimals and drops trailing zeros: 12.0 becomes "12", 12.5 stays
        // "12.5", and 12.346 becomes "12.35".
        return new DecimalFormat("0.##").format(point);
    }

    public void showProgressDialog() {
        pd = new ProgressDialog(getActivity());
        pd.setMessage(getString(R.string.please_wait));
        // The dialog cannot be cancelled, so it stays up until hideProgressDialog.
        pd.setCancelable(false);
        pd.show();
    }

    public void hideProgressDialog() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        // Cleared in every case, so a second hide does nothing.
        pd = null;
    }
}
