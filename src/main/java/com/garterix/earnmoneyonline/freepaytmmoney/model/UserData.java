/*
 * Carries the login reply's payload: a token, the user, and one list for each ad format.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Account token, the signed-in user and the ad keys returned by Android_Login.
 */
public class UserData {

    private String token;
    @SerializedName("google_app_id")
    private String googleAppId;
    private User user;
    /**
     * Each ad list is null when its key is absent and empty when the server sends [], so check it
     * before reading index 0.
     */
    @SerializedName("g_banner")
    private List<G_Banner> gBanner;
    @SerializedName("g_interstitial")
    private List<G_Fullscreen> gInterstitial;
    @SerializedName("g_video")
    private List<G_Video> gVideo;
    @SerializedName("g_native")
    private List<G_Native> gNative;

    public String getToken() {
        return token;
    }

    public String getGoogleAppId() {
        return googleAppId;
    }

    public User getUser() {
        return user;
    }

    public List<G_Banner> getGBanner() {
        return gBanner;
    }

    public List<G_Fullscreen> getGInterstitial() {
        return gInterstitial;
    }

    public List<G_Video> getGVideo() {
        return gVideo;
    }

    public List<G_Native> getGNative() {
        return gNative;
    }
}
