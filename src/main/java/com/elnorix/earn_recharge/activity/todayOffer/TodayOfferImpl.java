/*
 * Reports a completed reward action to the server and syncs the local balances and task flags from
 * its reply. appInstall, linkOpend and videoShowed share one pattern. When online, each calls
 * doAddPoint with the stored access token, the unique id and a tag string ("11", the caller's
 * tagValue, or "8"), then feeds the reply body to parseDailyCheckInResponce. When offline, each
 * shows a connection dialog instead. The parser writes balances and flags into
 * Application.preferences and calls showMessge last, so the view hears nothing unless the whole
 * reply parses.
 */
package com.elnorix.earn_recharge.activity.todayOffer;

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

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TodayOfferImpl implements TodayOfferPresontor {
    private static final String TAG = "TodayOfferImpl";
    Context context;
    TodayOfferView todayOfferView;

    public TodayOfferImpl(Context context, TodayOfferView todayOfferView) {
        this.context = context;
        this.todayOfferView = todayOfferView;
    }

    @Override
    public void appInstall() {
        if (MyUtils.isInternetConnected(context)) {
            ApiService api = RetroClient.getApiService();
            // The third argument is the only difference between the three request methods, and it
            // is sent to the server unchanged.
            Call<String> call = api.doAddPoint(Application.preferences.getAccessToken(),
                    Application.preferences.getUniqueId(),"11"
            );
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Passed straight through even when null; the parser's guard turns such
                    // replies into a silent no-op.
                    parseDailyCheckInResponce(response.body());
                }
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                }
            });
        }else {
            // The offline dialog is the same in all three methods and closes only through its OK
            // button.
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

    @Override
    public void linkOpend(String tagValue) {
        // tagValue is forwarded as given, and a null or empty value is not checked here.
        if (MyUtils.isInternetConnected(context)) {
            ApiService api = RetroClient.getApiService();
            Call<String> call = api.doAddPoint(Application.preferences.getAccessToken(),
                    Application.preferences.getUniqueId(),tagValue
            );
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    parseDailyCheckInResponce(response.body());
                }
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                }
            });
        }else {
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

    @Override
    public void videoShowed() {
        // Same flow as appInstall, with the tag "8".
        if (MyUtils.isInternetConnected(context)) {
            ApiService api = RetroClient.getApiService();
            Call<String> call = api.doAddPoint(Application.preferences.getAccessToken(),
                    Application.preferences.getUniqueId(),"8"
            );
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    parseDailyCheckInResponce(response.body());
                }
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                }
            });
        }else {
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
    private void parseDailyCheckInResponce(String body) {
        // error responses carry no body
        if (body == null) {
            return;
        }
        try {
            // Fields are read in a fixed order, and any getJSONObject on a missing key throws and
            // ends parsing at that point. Example: a reply with data.balance but no data.flag
            // stores the three balances, then throws before any flag is written or showMessge
            // runs.
            JSONObject jsonObject = new JSONObject(body);
            boolean response = jsonObject.optBoolean("response");
            String message= jsonObject.optString("message");

            JSONObject jsonObjectData = jsonObject.getJSONObject("data");

            // The value is unused, but the lookup makes "tag" mandatory, so a reply without it
            // stores nothing.
            jsonObjectData.getJSONObject("tag");

            JSONObject jsonObjectbalance = jsonObjectData.getJSONObject("balance");
            String netBalance = jsonObjectbalance.optString("netBalance");
            String totalBalance = jsonObjectbalance.optString("totalBalance");
            String reedemBalance = jsonObjectbalance.optString("reedemBalance");

            // Unlike the voucher parser, this stores the balances whatever the response flag says.
            Application.preferences.setNetBalance(netBalance);
            Application.preferences.setTotalBalance(totalBalance);
            Application.preferences.setReedemBalance(reedemBalance);


            JSONObject jsonObjectflag = jsonObjectData.getJSONObject("flag");

            // optString yields an empty string for an absent key, so a missing flag overwrites any
            // stored value with an empty string.
            Application.preferences.setVideoAd1(jsonObjectflag.optString("videoAd1"));
            Application.preferences.setVideoAd2(jsonObjectflag.optString("videoAd2"));
            Application.preferences.setViewAd1(jsonObjectflag.optString("viewAd1"));
            Application.preferences.setViewAd2(jsonObjectflag.optString("viewAd2"));
            Application.preferences.setClickAd(jsonObjectflag.optString("clickAd"));
            Application.preferences.setDailyCheckIn(jsonObjectflag.optString("dailyCheckIn"));
            Application.preferences.setRatingDone(jsonObjectflag.optString("ratingDone"));
            Application.preferences.setFbShare(jsonObjectflag.optString("fbShare"));
            Application.preferences.setWhatsAppShare(jsonObjectflag.optString("whatsAppShare"));
            Application.preferences.setParentCodeVerify(jsonObjectflag.optString("parentCodeVerify"));
            Application.preferences.setAppInstallVerify(jsonObjectflag.optString("appInstallVerify"));
            Application.preferences.setTodaysTask(jsonObjectflag.optString("todaysTask"));
            Application.preferences.setYouTubeSubscriber(jsonObjectflag.optString("youTubeSubscriber"));

            // Reads back the todaysTask value just written. When it equals "1", ignoring case, the
            // stored random-number setting is reset to "0".
            if (Application.preferences.getTodaysTask().equalsIgnoreCase("1")) {
                Application.preferences.setaddvertceClickRandomNo("0");
            }


            // The argument order here is message then response, the reverse of the voucher view's
            // showMessge.
            todayOfferView.showMessge(message,response);

        } catch (JSONException e) {
            // Parse failures are only logged, and the view is not told.
            e.printStackTrace();
        }
    }
}
