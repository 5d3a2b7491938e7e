/*
 * Sends a gift-card voucher redemption for the current user and reports the server's verdict back
 * to the screen through GiftCardVoucharView. redeemGiftCardVoucher builds a JSON body, shows
 * progress and enqueues the call. The callback hides progress and hands the body to parseRedeem,
 * which stores the new balances on success and then calls showMessge. With no connection, a
 * full-screen dialog with a connection message is shown instead and no request is made.
 */
package com.elnorix.earn_recharge.activity.giftcard_voucher;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elnorix.earn_recharge.Application;
import com.elnorix.earn_recharge.R;
import com.elnorix.earn_recharge.retrofit.ApiService;
import com.elnorix.earn_recharge.retrofit.RetroClient;
import com.elnorix.earn_recharge.utils.MyUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftcardVoucharImpl implements GiftCardVoucharPresontor{
    private static final String TAG = "GiftcardVoucharImpl";
    Context context;
    GiftCardVoucharView giftCardView;
    public GiftcardVoucharImpl(Context context, GiftCardVoucharView giftCardView) {
        this.context = context;
        this.giftCardView = giftCardView;
    }

    @Override
    public void redeemGiftCardVoucher(String id, String type, String firstName, String lastName, String mobileNo) {
        if (MyUtils.isInternetConnected(context)) {
            giftCardView.showProgressDialog();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uniqueId",Application.preferences.getUniqueId());
                jsonObject.put("giftCardId",id);
                jsonObject.put("firstName",firstName);
                jsonObject.put("lastName",lastName);
                // type picks which payout field receives mobileNo: "0" fills paytm and any other
                // value fills paypal, while the other field is sent as an empty string. Example:
                // type "1" with mobileNo "x" gives paytm "" and paypal "x". A null type throws
                // here, before any request is sent.
                if (type.equalsIgnoreCase("0")){
                    jsonObject.put("paytm",mobileNo);
                    jsonObject.put("paypal","");
                }else {
                    jsonObject.put("paytm","");
                    jsonObject.put("paypal",mobileNo);
                }

                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString());
                ApiService api = RetroClient.getApiService();
                // The access token goes in as a separate argument, not inside the body. enqueue
                // runs the request in the background and delivers the callback later.
                Call<String> call = api.doReddeemVoucher(Application.preferences.getAccessToken(), body);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        giftCardView.hideProgressDialog();
                        // A non-2xx reply leaves body() null, so progress is hidden but no message
                        // reaches the view.
                        if (response.body() != null) {
                            parseRedeem(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // On transport failure only the progress dialog is dismissed, and the view
                        // gets no showMessge call.
                        giftCardView.hideProgressDialog();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // On the offline path showProgressDialog is never called, so nothing needs hiding.
            // This dialog closes only through its OK button.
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
    private void parseRedeem(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            boolean response = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");
            // getJSONObject throws when "data" is missing, which skips both the balance update and
            // showMessge.
            JSONObject jsonObjectdata = jsonObject.getJSONObject("data");
            String netBalance = jsonObjectdata.optString("netBalance");
            String totalBalance = jsonObjectdata.optString("totalBalance");
            String reedemBalance = jsonObjectdata.optString("reedemBalance");


            // Balances are stored only when response is true, but the message is shown either way,
            // so a false response still reports the server text.
            if (response) {
                Application.preferences.setNetBalance(netBalance);
                Application.preferences.setTotalBalance(totalBalance);
                Application.preferences.setReedemBalance(reedemBalance);
            }
            giftCardView.showMessge(response,message);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
