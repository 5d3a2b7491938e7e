/*
 * Loads the available gift cards from the server with the stored access token and passes them to a
 * GiftCardView as GiftCard objects. getGiftCardsList checks connectivity first and shows a
 * dismissible no-connection dialog when offline; otherwise it shows progress and enqueues the
 * call. The callback closes the progress indicator. For a non-null body, parseGiftCardResponse
 * maps each entry of the data array and calls showList once.
 */
package com.elnorix.earn_recharge.fragment.gift_card;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elnorix.earn_recharge.Application;
import com.elnorix.earn_recharge.R;
import com.elnorix.earn_recharge.models.GiftCard;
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

public class GiftCardImpl implements  GiftCardPresontor {

    private static final String TAG = "GiftCardImpl";

    Context context;
    GiftCardView giftCardView;
    /**
     * Reset to an empty list at the start of every parse, even one that later fails.
     */
    ArrayList<GiftCard> arrayGiftCard ;
    public GiftCardImpl(Context context, GiftCardView giftCardView) {
        this.giftCardView = giftCardView;
        this.context = context;
    }

    @Override
    public void getGiftCardsList() {
        if(MyUtils.isInternetConnected(context)){
            // Catches exceptions thrown while building or enqueuing the call and prints them
            // without rethrowing; errors during the request itself arrive in onFailure instead.
            try {
                giftCardView.showProgressDialog();
                ApiService apiService = RetroClient.getApiService();
                Call<String> call = apiService.getGiftCardList(Application.preferences.getAccessToken());
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        giftCardView.hideProgressDialog();
                        // Retrofit leaves the body null for unsuccessful responses, so those are
                        // neither parsed nor shown.
                        if (response.body() == null) {
                            return;
                        }
                        parseGiftCardResponse(response.body());
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        giftCardView.hideProgressDialog();
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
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

    private void parseGiftCardResponse(String body) {
        arrayGiftCard = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(body);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject j = jsonArray.getJSONObject(i);

                GiftCard giftCard = new GiftCard();
                // Missing keys fall back to optInt's 0 and optDouble's NaN, so an entry lacking
                // point and price yields NaN for both; numeric strings such as "5" are coerced to
                // numbers.
                giftCard.setId(j.optInt("id"));
                giftCard.setCardType(j.optString("cardType"));
                giftCard.setName(j.optString("name"));
                giftCard.setPoint(j.optDouble("point"));
                giftCard.setPrice(j.optDouble("price"));
                giftCard.setImgUrl(j.optString("imgUrl"));
                arrayGiftCard.add(giftCard);
            }
            giftCardView.showList(arrayGiftCard);
        } catch (JSONException e) {
            // A malformed body or a missing data array means showList is not called at all.
            e.printStackTrace();
        }
    }



}
