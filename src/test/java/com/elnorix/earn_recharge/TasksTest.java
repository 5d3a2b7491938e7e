/*
 * Covers the earn tasks on the main screen and the today-offer screen. Each task tap sends
 * tag/addPoint with the token, the uniqueId and that task's tagId, and the reply's balance and
 * flags are stored and shown. pointReply builds that reply, so each test varies only response,
 * message and netBalance. Tasks that open an app or a page are checked for the intent they start
 * and the tag they send. Invite only shares the stored parent code and sends nothing.
 */
package com.elnorix.earn_recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.elnorix.earn_recharge.activity.TodayOfferActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class TasksTest extends ServerTest {
    MainActivity main;

    @Before
    public void start() {
        registered();
        main = Robolectric.setupActivity(MainActivity.class);
        // Runs the looper once so work posted during setup is done before a test's first tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tag/addPoint reply as the backend gives it. */
    static String pointReply(boolean response, String message, String netBalance) {
        // The message is placed in the JSON unescaped, so it must hold no quote or backslash.
        // netBalance fills both netBalance and totalBalance, and the flags always set dailyCheckIn
        // and videoAd2 to "1", so a test can wait on either flag being stored.
        return "{\"response\":" + response + ",\"message\":\"" + message + "\",\"data\":{\"tag\":{\"id\":\"1\"},"
                + "\"balance\":{\"netBalance\":\"" + netBalance + "\",\"totalBalance\":\"" + netBalance + "\","
                + "\"reedemBalance\":\"0\"},\"flag\":{\"dailyCheckIn\":\"1\",\"videoAd2\":\"1\",\"todaysTask\":\"0\"}}}";
    }

    private static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns "" while no dialog has been shown, so until can poll before the reply arrives
        // instead of throwing.
        return dialog == null ? "" : ((TextView) dialog.findViewById(R.id.taxtMessage)).getText().toString();
    }

    @Test
    public void aCheckInCreditsTag1AndShowsTheNewBalance() throws Exception {
        reply(pointReply(true, "You earned 10 credits", "110"));
        click(main, R.id.btnDailyCheckIn);

        // The daily check-in is tag 1.
        assertEquals("/tag/addPoint?access_token=T1&uniqueId=U1&tagId=1", request().getPath());
        until(() -> "You earned 10 credits".equals(message()));
        // The dialog's balance line is "Your balance: " plus the reply's netBalance and "
        // credits".
        assertEquals("Your balance: 110 credits", ((TextView) main.findViewById(R.id.txtMesgaeBalance)).getText().toString());
        assertEquals("110 credits", main.txtPoint.getText().toString());
        assertEquals("1", main.getSharedPreferences("earn_recharge", Context.MODE_PRIVATE).getString("dailyCheckIn", ""));
    }

    @Test
    public void aRefusedTagShowsTheMessageAndChangesNoBalance() throws Exception {
        reply(pointReply(false, "You have already done this task today", "100"));
        click(main, R.id.btnDailyCheckIn);

        request();
        until(() -> "You have already done this task today".equals(message()));
        // On a refused reply the dialog's balance line stays empty and txtPoint keeps the 100 from
        // registered().
        assertEquals("", ((TextView) main.findViewById(R.id.txtMesgaeBalance)).getText().toString());
        assertEquals("100 credits", main.txtPoint.getText().toString());
    }

    @Test
    public void aShareOrPageTaskFiresItsIntentAndCreditsItsTag() throws Exception {
        // Both replies are queued up front and served in the order of the taps: 115 to the share,
        // 135 to the rating.
        reply(pointReply(true, "ok", "115"));
        reply(pointReply(true, "ok", "135"));
        click(main, R.id.btnWhatsUpShare);
        // The share goes straight to one app's package with ACTION_SEND, and the same tap sends
        // tag 4.
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(request().getPath().endsWith("&tagId=4"));

        // Rating opens this app's store page by its package id and sends tag 2.
        click(main, R.id.btnRateUs);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.elnorix.earn_recharge", page.getDataString());
        assertTrue(request().getPath().endsWith("&tagId=2"));
    }

    @Test
    public void inviteSharesTheOwnParentCode() {
        click(main, R.id.btnInviteEarn);

        // Invite starts a chooser. The share intent inside it carries text holding the stored
        // parent code P1.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("P1"));
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void todayOffersThreeActionsSendTags11_10And8() throws Exception {
        TodayOfferActivity offer = Robolectric.setupActivity(TodayOfferActivity.class);
        // One reply for each of the three taps below, served in tap order.
        for (int i = 0; i < 3; i++) {
            reply(pointReply(true, "ok", "100"));
        }
        offer.findViewById(R.id.txtInstallApp).performClick();
        // Install app opens the store root and sends tag 11, today's link opens a fixed page and
        // sends 10, and watch video sends 8. Only the first two intents are checked.
        assertEquals("https://play.google.com/store/apps", shadowOf(offer).getNextStartedActivity().getDataString());
        assertTrue(request().getPath().endsWith("&tagId=11"));
        offer.findViewById(R.id.txtTodayLink).performClick();
        assertEquals("https://example.com/todays-link", shadowOf(offer).getNextStartedActivity().getDataString());
        assertTrue(request().getPath().endsWith("&tagId=10"));
        offer.findViewById(R.id.txtWatchVideo).performClick();
        assertTrue(request().getPath().endsWith("&tagId=8"));
        // The last reply's flags include videoAd2 "1", so seeing it stored shows the third reply
        // was handled.
        until(() -> "1".equals(offer.getSharedPreferences("earn_recharge", Context.MODE_PRIVATE).getString("videoAd2", "")));
    }
}
