/*
 * Exercises the voucher screen's redeem form. open builds GiftWoucherActivty with the extras a
 * gift card tap would pass, and redeem fills the four fields and taps redeem. With cardType "0"
 * the mobile number goes out as paytm, with "1" the email goes out as paypal, and the unused one
 * is sent empty. A granted reply updates the stored and shown balance and finishes the screen, a
 * refused one only shows its message, and invalid input is stopped before any request.
 */
package com.elnorix.earn_recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.elnorix.earn_recharge.activity.GiftWoucherActivty;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RedeemTest extends ServerTest {
    MainActivity main;

    @Before
    public void start() {
        registered();
        Application.preferences.setF_UserName("Ann");
        Application.preferences.setLastName("Lee");
        // The main activity is kept alive so the test can see its shown balance change after a
        // redeem made on another screen.
        main = Robolectric.setupActivity(MainActivity.class);
    }

    private GiftWoucherActivty open(String cardType) {
        Intent intent = new Intent().putExtra("giftcardId", "2").putExtra("cardType", cardType)
                .putExtra("imgurl", "").putExtra("point", "60");
        // buildActivity gets the Intent so the extras exist before onCreate runs. "2" is the
        // giftCardId the request body must echo.
        return Robolectric.buildActivity(GiftWoucherActivty.class, intent).setup().get();
    }

    private static void redeem(GiftWoucherActivty activity, String first, String last, String mobile, String email) {
        ((EditText) activity.findViewById(R.id.txtFirstNname)).setText(first);
        ((EditText) activity.findViewById(R.id.txtLastNname)).setText(last);
        ((EditText) activity.findViewById(R.id.txtMobileNo)).setText(mobile);
        ((EditText) activity.findViewById(R.id.txtEmail)).setText(email);
        click(activity, R.id.txtReddem);
    }

    @Test
    public void redeemByMobileUpdatesTheBalanceAndCloses() throws Exception {
        reply("{\"response\":true,\"message\":\"Your request is received\","
                + "\"data\":{\"netBalance\":\"40\",\"totalBalance\":\"100\",\"reedemBalance\":\"60\"}}");
        final GiftWoucherActivty activity = open("0");
        // A mobile card with an empty email field. The body still carries paypal as "" rather than
        // leaving the key out.
        redeem(activity, "Ann", "Lee", "9876543210", "");

        JSONObject body = new JSONObject(request().getBody().readUtf8());
        // Comparing the whole toString checks the key order and that no other keys are sent.
        // uniqueId U1 comes from registered(), not from the form.
        assertEquals("{\"uniqueId\":\"U1\",\"giftCardId\":\"2\",\"firstName\":\"Ann\",\"lastName\":\"Lee\","
                + "\"paytm\":\"9876543210\",\"paypal\":\"\"}", body.toString());
        // isFinishing turns true once the reply's callback closes the screen. The balance and
        // toast are checked only after that.
        until(activity::isFinishing);
        // The reply's netBalance of 40 replaces the stored 100, and the main screen shows it.
        assertEquals("40 credits", main.txtPoint.getText().toString());
        assertEquals("40", Application.preferences.getNetBalance());
        assertEquals("Your request is received", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedRedeemByEmailKeepsTheScreenAndShowsTheMessage() throws Exception {
        reply("{\"response\":false,\"message\":\"You don't have enough credits\","
                + "\"data\":{\"netBalance\":\"10\",\"totalBalance\":\"10\",\"reedemBalance\":\"0\"}}");
        GiftWoucherActivty activity = open("1");
        // An address with a dotted subdomain, a hyphen and an upper-case ending must pass the
        // form's email check.
        redeem(activity, "Ann", "Lee", "", "ann.lee@mail.example-2.CO.uk");

        JSONObject body = new JSONObject(request().getBody().readUtf8());
        assertEquals("", body.getString("paytm"));
        assertEquals("ann.lee@mail.example-2.CO.uk", body.getString("paypal"));
        until(() -> "You don't have enough credits".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The refused reply's data carries netBalance 10, yet the stored value stays at the 100
        // from registered(), so balances are taken only from a granted reply.
        assertEquals("100", Application.preferences.getNetBalance());
    }

    @Test
    public void theFormsOwnChecksSendNothing() {
        GiftWoucherActivty mobile = open("0");
        // Each failed check shows its own toast. The same screen is reused, so every call types
        // over the fields the last one set.
        redeem(mobile, "Ann", "", "9876543210", "");
        assertEquals("Please Fill All Field", ShadowToast.getTextOfLatestToast());
        // A five-digit number is refused as an invalid mobile number.
        redeem(mobile, "Ann", "Lee", "98765", "");
        assertEquals("Please Enter Valid Mobile Number", ShadowToast.getTextOfLatestToast());

        GiftWoucherActivty email = open("1");
        // An email card with an address that has no dotted ending is refused.
        redeem(email, "Ann", "Lee", "", "ann@example");
        assertEquals("Please Enter Valid EmailId", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
        assertTrue(!mobile.isFinishing() && !email.isFinishing());
    }
}
