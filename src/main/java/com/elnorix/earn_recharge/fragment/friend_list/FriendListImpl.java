/*
 * Fetches a friend list from the server and hands it to a FriendListView as FriendList objects.
 * getFriendList either shows a no-connection dialog or starts an asynchronous request carrying the
 * stored access token and unique id. The callback closes the progress indicator and, when a body
 * is present, parseResponse converts its data array and calls showFriendList once. Nothing reaches
 * the view when the request fails or the body cannot be parsed.
 */
package com.elnorix.earn_recharge.fragment.friend_list;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elnorix.earn_recharge.Application;
import com.elnorix.earn_recharge.R;
import com.elnorix.earn_recharge.models.FriendList;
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

public class FriendListImpl implements  FriendListPresontor {

    private static final String TAG = "FriendListImpl";
    FriendListView friendListView;
    Context context;
    /**
     * Replaced with a fresh list on each parse that finds a data array; if the body has no data
     * array, it keeps its previous value.
     */
    ArrayList<FriendList>  arrayListFriendList;
    /**
     * context must be able to host a window, because the offline branch builds and shows a Dialog
     * with it.
     */
    public FriendListImpl(Context context,FriendListView friendListView){
        this.context = context;
        this.friendListView = friendListView;
    }

    @Override
    public void getFriendList() {
        if(MyUtils.isInternetConnected(context)) {
            friendListView.showProgressDialog();
            ApiService apiService = RetroClient.getApiService();
            Call<String> call = apiService.getFriendList(Application.preferences.getAccessToken(), Application.preferences.getUniqueId());
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Hidden before the body check so the indicator closes even when the body is
                    // null or fails to parse.
                    friendListView.hideProgressDialog();
                    // Error responses carry no body
                    if (response.body() != null) {
                        parseResponse(response.body());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A failed call only closes the indicator; the view gets no list and no
                    // message.
                    friendListView.hideProgressDialog();
                }
            });
        }else {
            // Offline: no request is made; a full-screen translucent dialog shows the
            // check_connection text, and its OK view dismisses it.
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

        try {
            JSONObject jsonObject = new JSONObject(body);

            JSONArray jsonArraydata = jsonObject.getJSONArray("data");

            arrayListFriendList = new ArrayList<>();
            for (int i = 0; i < jsonArraydata.length(); i++) {
                JSONObject jsonObjectFriend = jsonArraydata.getJSONObject(i);
                FriendList friendList = new FriendList();
                // optString yields an empty string for a missing key, so {"firstName":"A"} becomes
                // name A with an empty email.
                friendList.setStrName(jsonObjectFriend.optString("firstName"));
                friendList.setStrEmailId(jsonObjectFriend.optString("emailId"));
                arrayListFriendList.add(friendList);
            }
            friendListView.showFriendList(arrayListFriendList);
        } catch (JSONException e) {
            // A malformed body, a missing data array or a non-object element aborts the whole
            // parse, so no partial list reaches the view.
            e.printStackTrace();
        }
    }
}
