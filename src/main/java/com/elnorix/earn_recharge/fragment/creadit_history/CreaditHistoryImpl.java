/*
 * Loads the current user's credit history from the server and hands it to a CreaditHistoryView as
 * a list of CreaditHistory records. getCreaditHistoryList first checks connectivity. When online,
 * it shows the view's progress dialog and sends the stored access token and unique id through
 * Retrofit asynchronously; the dialog is hidden on every response or failure. When offline, it
 * shows a full-screen message dialog instead. A non-null response body goes to parseResponse,
 * which builds a new list and passes it to the view.
 */
package com.elnorix.earn_recharge.fragment.creadit_history;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elnorix.earn_recharge.Application;
import com.elnorix.earn_recharge.R;
import com.elnorix.earn_recharge.models.CreaditHistory;
import com.elnorix.earn_recharge.retrofit.ApiService;
import com.elnorix.earn_recharge.retrofit.RetroClient;
import com.elnorix.earn_recharge.utils.MyUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreaditHistoryImpl implements CreaditHistoryPresontor {
    private static final String TAG = "CreaditHistoryImpl";
    Context context;
    CreaditHistoryView creaditHistoryView;

    /**
     * Replaced with a new list on each parse; that same instance is what the view receives.
     */
    ArrayList<CreaditHistory> arrayCreaditHistory;

    public CreaditHistoryImpl(Context context, CreaditHistoryView creaditHistoryView) {
        this.context = context;
        this.creaditHistoryView = creaditHistoryView;
    }

    @Override
    public void getCreaditHistoryList() {
        if (MyUtils.isInternetConnected(context)) {
            creaditHistoryView.showProgressDialog();
            ApiService api = RetroClient.getApiService();
            // Both credentials are read from Application.preferences at call time, so they reflect
            // whatever was last stored there.
            Call<String> call = api.getCreaditeHistory(Application.preferences.getAccessToken(), Application.preferences.getUniqueId());
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    creaditHistoryView.hideProgressDialog();
                    // A response with a null body, as Retrofit gives for unsuccessful status
                    // codes, ends here with the dialog hidden and no call to showCreaditHistory.
                    if (response.body() != null) {
                        parseResponse(response.body());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Network failures only hide the dialog; the view receives neither a list nor
                    // an error.
                    creaditHistoryView.hideProgressDialog();
                }
            });
        } else {
            // Offline path: no request is made, and tapping the dialog's OK text dismisses it.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(R.string.check_connection);
            dialog.show();
            TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);

            txtOk.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    private void parseResponse(String response) {
        arrayCreaditHistory = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Expects a top-level object with a data array; if data is missing or is not an array,
            // getJSONArray throws and the catch below skips showCreaditHistory entirely.
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject j = jsonArray.getJSONObject(i);

                CreaditHistory creaditHistory = new CreaditHistory();
                // The opt getters never throw on missing keys: absent ints become 0, strings
                // become empty and tagCredit becomes NaN, so an item like {"id":5} still yields a
                // record.
                creaditHistory.setId(j.optInt("id"));
                creaditHistory.setUniqueId(j.optString("uniqueId"));
                creaditHistory.setTagName(j.optString("tagName"));
                creaditHistory.setTagId(j.optInt("tagId"));
                creaditHistory.setTagCredit(j.optDouble("tagCredit"));
                creaditHistory.setDate(j.optString("date"));

                arrayCreaditHistory.add(creaditHistory);
            }
            // Called once after the whole array is read, so an empty data array delivers an empty
            // list, while a non-object element aborts delivery.
            creaditHistoryView.showCreaditHistory(arrayCreaditHistory);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
