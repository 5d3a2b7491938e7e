/*
 * Hands out an ApiService bound to whatever baseUrl holds at the moment of the call, building a
 * fresh Retrofit instance each time.
 */
package com.elnorix.earn_recharge.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the ApiService. Every reply is read as a String, so the scalars converter is the only one.
 */
public class RetroClient {
    /**
     * The backend's address: the stand-in of stubs/server on this machine.
     */
    public static String baseUrl = "http://127.0.0.1:8080/";

    /**
     * baseUrl is read on every call rather than cached, so ServerTest can point it at its
     * MockWebServer before an activity asks for a service.
     */
    public static ApiService getApiService() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
