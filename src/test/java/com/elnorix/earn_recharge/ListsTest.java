/*
 * Checks the main screen's list tabs. Each tap puts a ListFragment in layoutContainer, which
 * requests its list with the stored access token, plus uniqueId for the per-user lists, and fills
 * an adapter from the reply. rows turns the adapter into strings, so the expected texts are the
 * items' toString forms. It also checks that a gift card tap starts the voucher screen with the
 * card's values as extras, and that with no active network nothing is sent.
 */
package com.elnorix.earn_recharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;

import com.elnorix.earn_recharge.activity.GiftWoucherActivty;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ListsTest extends ServerTest {
    MainActivity activity;

    @Before
    public void start() {
        registered();
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private ListView tab(int tab) {
        click(activity, tab);
        // The fragment is looked up only after click has run the looper, since the tab's fragment
        // is put in place by that click.
        return ((ListFragment) activity.getFragmentManager().findFragmentById(R.id.layoutContainer)).getListView();
    }

    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Uses String.valueOf on each item, so a row follows the item's toString and reads
            // "null" for a null item.
            rows.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return rows;
    }

    @Test
    public void giftCardsAreListedAndATapOpensTheVoucherScreen() throws Exception {
        // Two cards in reply order. The first has an empty imgUrl, which is passed on as "" in the
        // extra. The second has no imgUrl and a fractional point, 100.5, which its row must print
        // unrounded.
        reply("{\"response\":true,\"data\":[{\"id\":3,\"cardType\":\"1\",\"name\":\"Email Card\",\"point\":60,"
                + "\"price\":5,\"imgUrl\":\"\"},{\"id\":1,\"cardType\":\"0\",\"name\":\"Mobile\",\"point\":100.5}]}");
        final ListView list = tab(R.id.tabGiftCards);

        // Only the path is checked. The gift card list is asked for with the token alone, while
        // the three per-user lists below also send uniqueId.
        assertEquals("/tag/GiftCard?access_token=T1", request().getPath());
        until(() -> list.getAdapter().getCount() == 2);
        // Each row is the name, a newline, then point and " credits". The JSON number 60 prints as
        // "60", not "60.0".
        assertEquals("[Email Card\n60 credits, Mobile\n100.5 credits]", rows(list).toString());
        // Position 0 is the first card in reply order, id 3, so the list keeps the server's order.
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GiftWoucherActivty.class.getName(), intent.getComponent().getClassName());
        // The extras are strings even where the JSON holds numbers: id 3 becomes "3" and point 60
        // becomes "60".
        assertEquals("3", intent.getStringExtra("giftcardId"));
        assertEquals("1", intent.getStringExtra("cardType"));
        assertEquals("", intent.getStringExtra("imgurl"));
        assertEquals("60", intent.getStringExtra("point"));
    }

    @Test
    public void theHistoriesAndFriendsShowTheRowsOfTheirReplies() throws Exception {
        // The history row puts giftCarddName and point on the first line, separated by two spaces,
        // then date and status on the second. giftCarddName is the key this reply carries.
        reply("{\"response\":true,\"data\":[{\"historyId\":4,\"point\":\"100\",\"date\":\"2026-12-01\","
                + "\"status\":\"Pending\",\"giftCarddName\":\"Mobile\"}]}");
        final ListView redeems = tab(R.id.tabRedeemHistory);
        assertEquals("/giftcard/giftCardHistory?access_token=T1&uniqueId=U1", request().getPath());
        until(() -> redeems.getAdapter().getCount() == 1);
        assertEquals("[Mobile  100 credits\n2026-12-01  Pending]", rows(redeems).toString());

        // Each tab's reply is queued just before its tap, since MockWebServer answers requests in
        // queue order.
        reply("{\"response\":true,\"data\":[{\"id\":1,\"tagName\":\"Quiz\",\"tagCredit\":5,\"date\":\"2026-12-02\"}]}");
        final ListView credits = tab(R.id.tabCreditHistory);
        assertEquals("/tag/getCreditHistory?access_token=T1&uniqueId=U1", request().getPath());
        until(() -> credits.getAdapter().getCount() == 1);
        assertEquals("[Quiz  5 credits\n2026-12-02]", rows(credits).toString());

        // The friend row shows the first name and the email. The last name in the reply does not
        // appear in it.
        reply("{\"response\":true,\"data\":[{\"firstName\":\"Bob\",\"lastName\":\"Ray\",\"emailId\":\"bob@x.com\"}]}");
        final ListView friends = tab(R.id.tabFriends);
        assertEquals("/giftcard/myFriendList?access_token=T1&uniqueId=U1", request().getPath());
        until(() -> friends.getAdapter().getCount() == 1);
        assertEquals("[Bob\nbob@x.com]", rows(friends).toString());
    }

    @Test
    public void offlineAPresenterShowsCheckConnectionAndSendsNothing() {
        // With no active network the presenter's connectivity check fails, so it shows the dialog
        // instead of making a call.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tab(R.id.tabGiftCards);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.check_connection),
                ((TextView) dialog.findViewById(R.id.taxtMessage)).getText().toString());
        assertEquals(0, server.getRequestCount());
    }
}
