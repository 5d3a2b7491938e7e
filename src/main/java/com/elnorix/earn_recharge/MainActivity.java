/*
 * Runs the home screen. On first start it asks for a name and email in a dialog that stays up
 * until the server registers them, then stores the returned id, token, codes, ad ids, balances and
 * flags in the shared Preferences. A row of tab buttons swaps one fragment at a time into a single
 * container, with the tasks tab shown first. The balance label is refreshed from the stored net
 * balance on resume and after registration, and task screens refresh it through updatePoint via
 * the PointUpdate interface. onCreate also stores this activity in static fields of
 * GiftWoucherActivty and InputParentCodeActivity.
 */
package com.elnorix.earn_recharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elnorix.earn_recharge.activity.GiftWoucherActivty;
import com.elnorix.earn_recharge.activity.InputParentCodeActivity;
import com.elnorix.earn_recharge.fragment.CreaditHistoryFragment;
import com.elnorix.earn_recharge.fragment.FriendListFragment;
import com.elnorix.earn_recharge.fragment.GiftCardFragment;
import com.elnorix.earn_recharge.fragment.GiftCardHistoryFragment;
import com.elnorix.earn_recharge.fragment.TaskBanner;
import com.elnorix.earn_recharge.retrofit.ApiService;
import com.elnorix.earn_recharge.retrofit.RetroClient;
import com.elnorix.earn_recharge.utils.PointUpdate;

import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The start: registers the user on the first start, shows the balance, and a row of tabs that
 * swaps the tasks and the lists in one container.
 */
public class MainActivity extends Activity implements PointUpdate {
    /**
     * Ids of the tab buttons; showTab uses this array both to attach listeners and to clear the
     * selection on every other tab, so a new tab needs an entry here as well as a branch in
     * showTab.
     */
    static final int[] TABS = {R.id.tabTasks, R.id.tabGiftCards, R.id.tabRedeemHistory, R.id.tabCreditHistory,
            R.id.tabFriends};
    TextView txtPoint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        txtPoint = (TextView) findViewById(R.id.txtPoint);
        // These static references are overwritten each time onCreate runs, so they always point at
        // the latest instance of this activity.
        GiftWoucherActivty.mainActivity = this;
        InputParentCodeActivity.mainActivity = this;
        for (int tab : TABS) {
            findViewById(tab).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(v.getId());
                }
            });
        }
        // The tasks tab is shown even before registration, behind the dialog.
        showTab(R.id.tabTasks);
        // An empty stored unique id is taken to mean the user never registered, which is the only
        // case that opens the dialog.
        if (Application.preferences.getUniqueId().isEmpty()) {
            showRegistration();
        }
    }

    /**
     * Shows the stored balance again when a task screen that earned credits closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Before registration nothing is read from Preferences, and the label keeps whatever text
        // the layout gave it.
        if (!Application.preferences.getUniqueId().isEmpty()) {
            updatePoint(Application.preferences.getNetBalance());
        }
    }

    /**
     * Puts the tab's fragment in the one container and marks the tab selected.
     */
    void showTab(int tab) {
        for (int id : TABS) {
            findViewById(id).setSelected(id == tab);
        }
        // Any id that is not matched falls through to TaskBanner, so the tasks tab needs no branch
        // of its own. A new fragment is made on every tap, so a list tab reloads its data each
        // time it is selected.
        Fragment fragment = tab == R.id.tabGiftCards ? new GiftCardFragment()
                : tab == R.id.tabRedeemHistory ? new GiftCardHistoryFragment()
                : tab == R.id.tabCreditHistory ? new CreaditHistoryFragment()
                : tab == R.id.tabFriends ? new FriendListFragment()
                : new TaskBanner();
        // replace removes whichever fragment was in the container, and the transaction is not
        // added to the back stack, so Back leaves the activity instead of returning to the
        // previous tab.
        getFragmentManager().beginTransaction().replace(R.id.layoutContainer, fragment).commit();
    }

    /**
     * Asks names and email until the server registers them; the dialog cannot be cancelled.
     */
    private void showRegistration() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_registration);
        // Back and a touch outside cannot close the dialog; only a successful reply in register
        // dismisses it.
        dialog.setCancelable(false);
        final EditText etFirstName = (EditText) dialog.findViewById(R.id.etFirstName);
        final EditText etLastName = (EditText) dialog.findViewById(R.id.etLastName);
        final EditText etEmail = (EditText) dialog.findViewById(R.id.etEmail);
        dialog.findViewById(R.id.txtRegister).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String firstName = etFirstName.getText().toString();
                String lastName = etLastName.getText().toString();
                String email = etEmail.getText().toString();
                // All three fields must be non-empty; the email's format is not checked.
                if (firstName.isEmpty() || lastName.isEmpty() || email.isEmpty()) {
                    Toast.makeText(getApplicationContext(), R.string.fill_all_fields, Toast.LENGTH_SHORT).show();
                } else {
                    register(dialog, firstName, lastName, email);
                }
            }
        });
        dialog.show();
    }

    private void register(final Dialog dialog, final String firstName, final String lastName, final String email) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("firstName", firstName);
            jsonObject.put("lastName", lastName);
            jsonObject.put("emailId", email);
            // The device's ANDROID_ID is sent along with the typed names.
            jsonObject.put("deviceId", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        ApiService api = RetroClient.getApiService();
        api.registration(body).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // When the body is missing or parseRegistration returns false, the dialog stays
                // open so the user can try again. The names are stored only after the server's
                // data has been stored.
                if (response.body() != null && parseRegistration(response.body())) {
                    Application.preferences.setF_UserName(firstName);
                    Application.preferences.setLastName(lastName);
                    Application.preferences.setEmailId(email);
                    dialog.dismiss();
                    // Shows the netBalance key that parseRegistration has just written from the
                    // reply's balance object.
                    updatePoint(Application.preferences.getNetBalance());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On a network failure the dialog stays open for another attempt.
                Toast.makeText(getApplicationContext(), R.string.check_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Stores the reply's user, ad ids, balances and flags; false, with the message shown, when the
     * server refused.
     */
    private boolean parseRegistration(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            // optBoolean yields false when response is missing or not a boolean, so such a reply
            // counts as refused.
            if (!jsonObject.optBoolean("response")) {
                Toast.makeText(getApplicationContext(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                return false;
            }
            // getJSONObject throws when data is missing, which lands in the catch and returns
            // false. The fields below use optString, so a missing one is stored as an empty string
            // instead of failing.
            JSONObject data = jsonObject.getJSONObject("data");
            Application.preferences.setUniqueId(data.optString("uniqueId"));
            Application.preferences.setAccessToken(data.optString("accessToken"));
            Application.preferences.setParentCode(data.optString("parentCode"));
            Application.preferences.setParentCodePointValue(data.optString("parentCodePointValue"));
            Application.preferences.setAdMobBanner1(data.optString("adMobBanner1"));
            Application.preferences.setAdMobBanner2(data.optString("adMobBanner2"));
            Application.preferences.setAdMobBanner3(data.optString("adMobBanner3"));
            Application.preferences.setAdMobBanner4(data.optString("adMobBanner4"));
            Application.preferences.setAdMobBanner5(data.optString("adMobBanner5"));
            // balance and flag are stored under their own keys: netBalance, dailyCheckIn, ...
            for (String name : new String[]{"balance", "flag"}) {
                JSONObject values = data.getJSONObject(name);
                // Every key inside balance and flag is copied as a string, so a key the server
                // adds is stored with no code change; for example balance {"netBalance": 25}
                // stores "25" under netBalance.
                for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    Application.preferences.put(key, values.optString(key));
                }
            }
            // The writes are not undone: if flag is missing, the fields above and the balance keys
            // are already stored when the catch returns false.
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void updatePoint(String strPoint) {
        // Formats the value into the balance string resource; it receives the stored net balance
        // here and from task screens after a credit.
        txtPoint.setText(getString(R.string.balance, strPoint));
    }
}
