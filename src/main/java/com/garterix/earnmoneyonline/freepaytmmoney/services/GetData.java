package com.garterix.earnmoneyonline.freepaytmmoney.services;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;

/**
 * Makes the HTTP client for the API server.
 */
public class GetData {

    /**
     * With withToken, every request carries the stored login token, so the server knows the user.
     */
    public static AsyncHttpClient GetClient(Context context, boolean withToken) {
        AsyncHttpClient client = new AsyncHttpClient();
        if (withToken) {
            client.addHeader("Authorization", "Bearer " + SaveData.getLoginToken(context));
        }
        return client;
    }
}
