/*
 * Retrieves gift card history for the stored access token and unique id and hands it to a
 * GiftCardHistoryView. getGiftCardHistory either shows a no-connection dialog or enqueues the
 * request behind a progress indicator. Its callback hides the indicator and passes any non-null
 * body to parseResponse. parseResponse builds one GiftCardHistory per element of the data array
 * and delivers the whole list through showGiftCardHistory. Failures produce neither a list nor a
 * message.
 */
package com.elnorix.earn_recharge.fragment.gift_card_history;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elnorix.earn_recharge.Application;
import com.elnorix.earn_recharge.R;
import com.elnorix.earn_recharge.models.GiftCardHistory;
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

public class GiftCardHistoryImpl implements  GiftCardHistoryPresontor{

    private static final String TAG ="GiftCardHistoryImpl";
    GiftCardHistoryView giftCardHistoryView;
    Context context;
    /**
     * Reset to an empty list at the start of each parse, so after a failed parse it is empty
     * rather than holding the previous result.
     */
    ArrayList<GiftCardHistory> arrayGiftCardHistory ;
    public GiftCardHistoryImpl(Context context, GiftCardHistoryView giftCardHistoryView) {
        this.context = context;
        this.giftCardHistoryView = giftCardHistoryView;
    }

    @Override
    public void getGiftCardHistory() {

        if(MyUtils.isInternetConnected(context)) {
            giftCardHistoryView.showProgressDialog();
            ApiService apiService = RetroClient.getApiService();
            Call<String> call = apiService.getgiftCardHistory(Application.preferences.getAccessToken(), Application.preferences.getUniqueId());
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Runs before the body check, so the indicator closes on every response,
                    // including ones that are not parsed.
                    giftCardHistoryView.hideProgressDialog();
                    // Error responses carry no body
                    if (response.body() != null) {
                        parseResponse(response.body());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A failed call only closes the indicator; the view is not told.
                    giftCardHistoryView.hideProgressDialog();
                }

            });
        }else {
            // Offline path: no request is sent, and a full-screen translucent dialog shows
            // check_connection until its OK view is tapped.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(R.string.check_connection);
            dialog.show();
            TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }


    private void parseResponse(String body) {
        arrayGiftCardHistory = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(body);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject j = jsonArray.getJSONObject(i);
                GiftCardHistory giftCardHistory = new GiftCardHistory();
                // historyId falls back to 0 when missing. Every other field uses optString, which
                // gives an empty string for a missing key and the text form of other values, so a
                // numeric price of 10.5 is stored as "10.5".
                giftCardHistory.setHistoryId(j.optInt("historyId"));
                giftCardHistory.setUniqueId(j.optString("uniqueId"));
                giftCardHistory.setFirstName(j.optString("firstName"));
                giftCardHistory.setLastName(j.optString("lastName"));
                giftCardHistory.setCardType(j.optString("cardType"));
                giftCardHistory.setPayTM(j.optString("payTM"));
                giftCardHistory.setPayPal(j.optString("payPal"));
                giftCardHistory.setPrice(j.optString("price"));
                giftCardHistory.setPoint(j.optString("point"));
                giftCardHistory.setDate(j.optString("date"));
                giftCardHistory.setStatus(j.optString("status"));
                // The brand name is read from the giftCarddName key.
                giftCardHistory.setBrandName(j.optString("giftCarddName"));
                arrayGiftCardHistory.add(giftCardHistory);
            }
            giftCardHistoryView.showGiftCardHistory(arrayGiftCardHistory);
        } catch (JSONException e) {
            // Any JSON error aborts the loop, so showGiftCardHistory never gets a partial list.
            e.printStackTrace();
        }
    }


}
