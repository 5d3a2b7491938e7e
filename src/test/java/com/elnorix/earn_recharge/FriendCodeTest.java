/*
 * Drives the friend-code screen as a registered user: submit types a code and taps submit. The
 * first test checks the JSON body sent, that the reply's balance reaches the main screen and its
 * flags are stored, and that the result dialog's OK finishes the screen. The second checks that an
 * empty code is refused on the screen itself, with no request.
 */
package com.elnorix.earn_recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.elnorix.earn_recharge.activity.InputParentCodeActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class FriendCodeTest extends ServerTest {
    MainActivity main;
    InputParentCodeActivity activity;

    @Before
    public void start() {
        registered();
        // The main activity is set up first and kept, so its txtPoint can be checked after the
        // friend-code reply updates the balance.
        main = Robolectric.setupActivity(MainActivity.class);
        activity = Robolectric.setupActivity(InputParentCodeActivity.class);
    }

    private void submit(String code) {
        ((TextView) activity.findViewById(R.id.editYourCode)).setText(code);
        click(activity, R.id.txtSubmit);
    }

    /**
     * Reads the latest dialog's message and fails with a NullPointerException if no dialog has
     * been shown.
     */
    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.taxtMessage)).getText().toString();
    }

    @Test
    public void aVerifiedCodeStoresBalancesAndFlags() throws Exception {
        reply("{\"response\":true,\"message\":\"You earned 50 credits\",\"data\":{\"balance\":{\"netBalance\":\"150\","
                + "\"totalBalance\":\"150\",\"reedemBalance\":\"0\"},\"flag\":{\"parentCodeVerify\":\"1\",\"fbShare\":\"1\"}}}");
        submit("EARN1000");

        JSONObject body = new JSONObject(request().getBody().readUtf8());
        assertEquals("EARN1000", body.getString("parentCode"));
        assertEquals("U1", body.getString("uniqueId"));
        // until runs the main looper until Retrofit's callback has landed. The 150 comes from the
        // reply's netBalance and replaces the 100 that registered() stored.
        until(() -> "150 credits".equals(main.txtPoint.getText().toString()));
        assertEquals("You earned 50 credits", message());
        assertEquals("1", activity.getSharedPreferences("earn_recharge", Context.MODE_PRIVATE)
                .getString("parentCodeVerify", ""));
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyCodeShowsEnterCode() {
        submit("");

        assertEquals("Enter Code", message());
        // The request count stays 0 only if the empty code is caught before any call is made.
        assertEquals(0, server.getRequestCount());
    }
}
