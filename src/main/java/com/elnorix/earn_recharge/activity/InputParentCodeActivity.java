/*
 * Screen where the user enters a friend's code to earn points. onclickSubmit rejects an empty code
 * with a dialog; otherwise inViteFriend checks connectivity, shows a progress dialog and posts the
 * user's uniqueId and the code as JSON through RetroClient's ApiService with the stored access
 * token. When a response arrives, parseResponce stores the returned task flags and balances in
 * Application.preferences and shows the message in a dialog. On success it also updates the static
 * mainActivity's points, and tapping OK closes the screen. A network failure or a missing
 * connection shows the check_connection message instead.
 */
package com.elnorix.earn_recharge.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.elnorix.earn_recharge.Application;
import com.elnorix.earn_recharge.MainActivity;
import com.elnorix.earn_recharge.R;
import com.elnorix.earn_recharge.retrofit.ApiService;
import com.elnorix.earn_recharge.retrofit.RetroClient;
import com.elnorix.earn_recharge.utils.MyUtils;

import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/***
 * Class is used for Input parent code
 */
public class InputParentCodeActivity extends Activity {
    private static final String TAG = "InputParentCodeActivity";
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtSubmit)
    TextView txtSubmit;
    @BindView(R.id.editYourCode)
    TextView editYourCode;
    @BindView(R.id.txtInviteYourFriend)
    TextView txtInviteYourFriend;
    /**
     * Static reference read in parseResponce after a successful verify, so it must be set before
     * that response arrives.
     */
    public static MainActivity mainActivity;
    /**
     * Current progress dialog; it is null when none is showing.
     */
    ProgressDialog pd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.input_parent_code);
        ButterKnife.bind(this);
        //  fetch adMob Banner
        int randomNum = new Random().nextInt(4);

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        View adContainer = findViewById(R.id.layoutViewAdd);

        // randomNum picks which stored banner unit id the banner uses; for example, 1 uses the
        // second stored id.
        if (randomNum == 0) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
        } else if (randomNum == 1) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (randomNum == 2) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (randomNum == 3) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }
        ((LinearLayout) adContainer).addView(mAdView);
        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();
        // Load ads into Banner Ads
        mAdView.loadAd(adRequest);
        txtAppbarList.setText("Verify and Earn");
        // The reward shown comes from the stored parent code point value, read once when the
        // screen opens.
        txtInviteYourFriend.setText("Enter Your Friend Code And Earn " + Application.preferences.getParentCodePointValue());
    }


    @OnClick(R.id.txtSubmit)
    public void onclickSubmit() {
        // The code is not trimmed, so a code of only spaces counts as entered and is sent.
        if (editYourCode.getText().toString().length() > 0) {
            inViteFriend(editYourCode.getText().toString());
        } else {
            // This is a full-screen translucent dialog using the shared layout_dialog layout; OK
            // only dismisses it and leaves the screen open.
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText("Enter Code");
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


    private void inViteFriend(String parentcode) {
        // Without a connection, no request is made and the else branch shows the check_connection
        // dialog.
        if (MyUtils.isInternetConnected(getApplicationContext())) {
            // The progress dialog is shown before the call. Both callbacks hide it first and only
            // then show any result.
            showProgressDialog();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                jsonObject.put("parentCode", parentcode);
                // The JSON object with keys uniqueId and parentCode is sent as the raw request
                // body with a UTF-8 JSON content type.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString());
                ApiService api = RetroClient.getApiService();
                Call<String> call = api.getParentCodeVeryFy(Application.preferences.getAccessToken(),
                        "uniqueId", body);
                // enqueue runs the call off the main thread. Retrofit on Android delivers
                // onResponse and onFailure on the main thread, so these callbacks can touch views
                // and dialogs.
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        hideProgressDialog();
                        // A null body gives no dialog, only the closed progress dialog.
                        if (response.body() != null) {
                            parseResponce(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A failed call passes false, so OK on this dialog only dismisses it and
                        // the user can submit again.
                        hideProgressDialog();
                        showDialogForResponce(false, getString(R.string.check_connection));
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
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

    /**
     * optBoolean and optString default to false and an empty string, so a body with no response
     * field is shown as a failure with its message, or with an empty one. On success, data,
     * balance and flag are required: getJSONObject throws if any of them is missing, and that
     * skips both the dialog and the point update.
     */
    private void parseResponce(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            boolean response = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");
            if (response) {
                JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                JSONObject jsonObjectBalance = jsonObjectData.getJSONObject("balance");
                JSONObject jsonObjectFlag = jsonObjectData.getJSONObject("flag");
                Application.preferences.setVideoAd1(jsonObjectFlag.optString("videoAd1"));
                Application.preferences.setVideoAd2(jsonObjectFlag.optString("videoAd2"));
                Application.preferences.setViewAd1(jsonObjectFlag.optString("viewAd1"));
                Application.preferences.setViewAd2(jsonObjectFlag.optString("viewAd2"));
                Application.preferences.setClickAd(jsonObjectFlag.optString("clickAd"));
                Application.preferences.setDailyCheckIn(jsonObjectFlag.optString("dailyCheckIn"));
                Application.preferences.setRatingDone(jsonObjectFlag.optString("ratingDone"));
                Application.preferences.setFbShare(jsonObjectFlag.optString("fbShare"));
                Application.preferences.setWhatsAppShare(jsonObjectFlag.optString("whatsAppShare"));
                Application.preferences.setParentCodeVerify(jsonObjectFlag.optString("parentCodeVerify"));
                Application.preferences.setAppInstallVerify(jsonObjectFlag.optString("appInstallVerify"));
                Application.preferences.setTodaysTask(jsonObjectFlag.optString("todaysTask"));
                Application.preferences.setYouTubeSubscriber(jsonObjectFlag.optString("youTubeSubscriber"));

                // netBalance is stored before updatePoint below reads it back from preferences, so
                // this write must stay ahead of that call.
                Application.preferences.setNetBalance(jsonObjectBalance.optString("netBalance"));
                Application.preferences.setTotalBalance(jsonObjectBalance.optString("totalBalance"));
                Application.preferences.setReedemBalance(jsonObjectBalance.optString("reedemBalance"));

            }
            // The dialog appears for both outcomes; passing response lets its OK button decide
            // whether to finish.
            showDialogForResponce(response, message);
            if (response) {
                mainActivity.updatePoint(Application.preferences.getNetBalance());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success, OK dismisses the dialog and finishes the activity; on failure, it only dismisses
     * the dialog.
     */
    private void showDialogForResponce(final boolean response, String message) {
        // Show Custome Dilog Box
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
        taxtMessage.setText(message);
        dialog.show();
        TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (response) {
                    dialog.dismiss();
                    finish();
                } else {
                    dialog.dismiss();
                }
            }
        });
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    /**
     * Show Progress Dialog
     */

    public void showProgressDialog() {
        // Each call builds a new dialog that cannot be cancelled and stores it in pd, so back
        // presses and outside taps cannot close it; only hideProgressDialog does.
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    /**
     * Hide Progress Dialog
     */
    public void hideProgressDialog() {
        // dismiss can throw IllegalArgumentException if the dialog's window has gone. Any
        // exception is swallowed, and finally nulls pd so later calls do nothing.
        try {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
        } finally {
            pd = null;
        }
    }
}
