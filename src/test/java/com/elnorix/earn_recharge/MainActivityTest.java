/*
 * Covers first-run registration on the main screen without registered(). setupActivity leaves the
 * registration dialog showing, and register fills and submits it. The success test checks the
 * request path and body, that the reply's uniqueId, accessToken and name reach
 * Application.preferences and the balance reaches txtPoint, and that the dialog closes. The other
 * test checks that an empty field is refused with a toast and no request.
 */
package com.elnorix.earn_recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends ServerTest {
    /**
     * The reply shape the screen reads: user values under data, balances under data.balance and
     * task flags under data.flag. Its netBalance of 25 should show as "25 credits".
     */
    static final String REGISTERED = "{\"response\":true,\"message\":\"ok\",\"data\":{\"uniqueId\":\"U7\","
            + "\"accessToken\":\"T7\",\"parentCode\":\"P7\",\"parentCodePointValue\":\"50\","
            + "\"balance\":{\"netBalance\":\"25\",\"totalBalance\":\"25\",\"reedemBalance\":\"0\"},"
            + "\"flag\":{\"dailyCheckIn\":\"0\"}}}";

    private Dialog register(String firstName, String lastName, String email) {
        // Takes whichever dialog was shown last, so it must be called right after setupActivity,
        // before anything else opens a dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etFirstName)).setText(firstName);
        ((EditText) dialog.findViewById(R.id.etLastName)).setText(lastName);
        ((EditText) dialog.findViewById(R.id.etEmail)).setText(email);
        dialog.findViewById(R.id.txtRegister).performClick();
        return dialog;
    }

    @Test
    public void firstStartRegistersAndShowsTheBalance() throws Exception {
        reply(REGISTERED);
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Dialog dialog = register("Ann", "Lee", "ann@example.com");

        RecordedRequest request = request();
        assertEquals("/user/authanticate", request.getPath());
        // Checked with contains on the raw body, so key order and the other fields don't matter.
        assertTrue(request.getBody().readUtf8().contains("\"emailId\":\"ann@example.com\""));
        until(() -> activity.txtPoint.getText().toString().equals("25 credits"));
        assertEquals("U7", Application.preferences.getUniqueId());
        assertEquals("T7", Application.preferences.getAccessToken());
        assertEquals("Ann", Application.preferences.getF_UserName());
        // A successful reply closes the registration dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void anEmptyFieldSendsNoRequest() {
        Robolectric.setupActivity(MainActivity.class);
        Dialog dialog = register("Ann", "", "ann@example.com");
        // Runs the main looper so any work the click posted has happened before the toast and the
        // request count are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Please Fill All Field", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
        // The dialog stays open so the missing field can still be filled.
        assertTrue(dialog.isShowing());
    }
}
