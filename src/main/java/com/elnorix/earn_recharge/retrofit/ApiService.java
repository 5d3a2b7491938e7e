/*
 * Declares the endpoints of a remote service for Retrofit, which turns each method into a Call
 * that a caller runs with execute or enqueue. Every method returns Call<String>, so the Retrofit
 * instance must have a converter that yields the raw body as a String, and callers do the parsing.
 * Most calls pass an access token as a query parameter.
 */
package com.elnorix.earn_recharge.retrofit;

import android.util.Base64;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * Interface fields are implicitly static and final, so this header value is built once.
     * NO_WRAP keeps the Base64 text free of line breaks, which are not allowed inside an HTTP
     * header value, and getBytes uses the platform default charset.
     */
    public static String basicAuth = "Basic " + Base64.encodeToString(String.format("%1$s:%2$s", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET").getBytes(), Base64.NO_WRAP);


    /**
     * Sends each Field as a form-encoded body pair; FormUrlEncoded needs at least one Field
     * parameter.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Call<String> userTokenRefersh(
            @Field("ClientId") String strClientId,
            @Field("ClientSecret") String strClientSecret,
            @Field("grant_type") String strGrantType,
            @Field("username") String strUsername,
            @Field("password") String strPassword);
    @POST("user/authanticate")
    Call<String> registration(@Body RequestBody data);

    @GET("tag/GiftCard")
    Call<String> getGiftCardList(@Query("access_token") String strAccessToken);

    /**
     * All three values travel in the query string, so this POST sends an empty body.
     */
    @POST("tag/addPoint")
    Call<String> doAddPoint(@Query("access_token") String strAccessToken, @Query("uniqueId") String strRegId,@Query("tagId") String strTagId);

    @POST("tag/getCreditHistory")
    Call<String> getCreaditeHistory(@Query("access_token") String strAccessToken, @Query("uniqueId") String strRegId);

    @POST("giftcard/parentCodeVerify")
    Call<String> getParentCodeVeryFy(@Query("access_token") String strAccessToken,@Query("uniqueId") String strRegId,@Body RequestBody data);
    @POST("giftcard/myFriendList")
    Call<String> getFriendList(@Query("access_token") String strAccessToken, @Query("uniqueId") String strRegId);
    @POST("giftcard/support")
    Call<String> getSupport(@Query("access_token") String strAccessToken,@Body RequestBody data);
    @POST("giftcard/redeem")
    Call<String> doReddeemVoucher(@Query("access_token") String strAccessToken,@Body RequestBody data);
    @POST("giftcard/giftCardHistory")
    Call<String> getgiftCardHistory(@Query("access_token") String strAccessToken, @Query("uniqueId") String strRegId);


}
