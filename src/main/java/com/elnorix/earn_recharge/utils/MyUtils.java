/*
 * Static helpers for screens: a network check, a full-screen message dialog and an asset reader,
 * with no state shared between them.
 */
package com.elnorix.earn_recharge.utils;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elnorix.earn_recharge.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class MyUtils {

    public static boolean isInternetConnected(Context context) {

        ConnectivityManager conMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Needs the ACCESS_NETWORK_STATE permission. It returns null when there is no default
        // network, and the check below treats that as offline.
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

        if (activeNetwork != null && activeNetwork.isConnected()) {

            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows the message in layout_dialog, as the given screens do; its OK button closes it.
     */
    public static void showMessage(Context context, CharSequence message) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // Must run before setContentView; the framework throws if a window feature is requested
        // after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        ((TextView) dialog.findViewById(R.id.taxtMessage)).setText(message);
        dialog.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Showing a dialog needs a window token, so the context should be an Activity, or show
        // throws a BadTokenException.
        dialog.show();
    }

    /**
     * The whole text of a data file shipped in the app's assets.
     */
    public static String readAsset(Context context, String name) throws IOException {
        // try-with-resources closes the stream even when reading fails; a missing asset throws
        // FileNotFoundException.
        try (InputStream in = context.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
