package com.elnorix.earn_recharge.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class MyUtils {

    /**
     * Returns false when no network is active. Needs the ACCESS_NETWORK_STATE permission. Being
     * connected does not prove any server is reachable.
     */
    public static boolean isInternetConnected(Context context) {

        ConnectivityManager conMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

        if (activeNetwork != null && activeNetwork.isConnected()) {

            return true;
        } else {
            return false;
        }
    }


}
