/*
 * Reads and writes the app's persistent values through static helpers that reopen the same private
 * preferences file on each call, so any Context of the app sees the same values. Strings go
 * through get and set, and flags go through their own boolean calls. Writes use apply, so they
 * land in memory at once and reach disk in the background.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.services;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and account values, in one SharedPreferences file. Each key is the
 * name of its getter and setter; a string never stored reads as "".
 */
public class SaveData {

    /**
     * Changing this name points every getter at a new, empty file, so all stored values, the login
     * included, would read as defaults.
     */
    private static final String PREFS = "SaveData";

    /**
     * MODE_PRIVATE keeps the file to this app; Android caches the returned object for each name,
     * so calling this on every access does not reread the file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" for a missing key, so a caller cannot tell an unset value from one stored as "".
     * A value stored under the same key with another type makes getString throw
     * ClassCastException.
     */
    private static String get(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    private static void set(Context context, String key, String value) {
        // apply writes asynchronously and returns at once; a getter called right after still sees
        // the new value because the in-memory map updates first.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getName(Context context) {
        return get(context, "Name");
    }

    public static String getEmail(Context context) {
        return get(context, "Email");
    }

    public static String getID(Context context) {
        return get(context, "ID");
    }

    public static String getPhotoUrl(Context context) {
        return get(context, "PhotoUrl");
    }

    public static String getTokenFCM(Context context) {
        return get(context, "TokenFCM");
    }

    public static String getBalance(Context context) {
        return get(context, "Balance");
    }

    public static String getBannerOne(Context context) {
        return get(context, "BannerOne");
    }

    /**
     * GetServices uses this as the interstitial ad unit id; an empty value means no key has been
     * stored yet.
     */
    public static String getInterstitialOne(Context context) {
        return get(context, "InterstitialOne");
    }

    public static String getInterstitialTwo(Context context) {
        return get(context, "InterstitialTwo");
    }

    public static String getSpinnerType(Context context) {
        return get(context, "SpinnerType");
    }

    /**
     * GetData puts this after "Bearer " in the Authorization header, so before login the header
     * carries an empty token.
     */
    public static String getLoginToken(Context context) {
        return get(context, "LoginToken");
    }

    public static String getReferralCode(Context context) {
        return get(context, "ReferralCode");
    }

    public static String getVideoOne(Context context) {
        return get(context, "VideoOne");
    }

    public static void setName(Context context, String value) {
        set(context, "Name", value);
    }

    public static void setEmail(Context context, String value) {
        set(context, "Email", value);
    }

    public static void setID(Context context, String value) {
        set(context, "ID", value);
    }

    public static void setMobileNo(Context context, String value) {
        set(context, "MobileNo", value);
    }

    public static void setBalance(Context context, String value) {
        set(context, "Balance", value);
    }

    public static void setMyCoin(Context context, String value) {
        set(context, "MyCoin", value);
    }

    /**
     * Holds the token that GetData sends on requests made with withToken set.
     */
    public static void setLoginToken(Context context, String value) {
        set(context, "LoginToken", value);
    }

    public static void setReferralCode(Context context, String value) {
        set(context, "ReferralCode", value);
    }

    public static void setTelegramLink(Context context, String value) {
        set(context, "TelegramLink", value);
    }

    public static void setTelegramCoin(Context context, String value) {
        set(context, "TelegramCoin", value);
    }

    public static void setYoutubeLink(Context context, String value) {
        set(context, "YoutubeLink", value);
    }

    public static void setYoutubeCoin(Context context, String value) {
        set(context, "YoutubeCoin", value);
    }

    public static void setMobileAds(Context context, String value) {
        set(context, "MobileAds", value);
    }

    public static void setRs(Context context, String value) {
        set(context, "Rs", value);
    }

    public static void setDoller(Context context, String value) {
        set(context, "Doller", value);
    }

    public static void setBannerOne(Context context, String value) {
        set(context, "BannerOne", value);
    }

    public static void setBannerTwo(Context context, String value) {
        set(context, "BannerTwo", value);
    }

    public static void setInterstitialOne(Context context, String value) {
        set(context, "InterstitialOne", value);
    }

    public static void setInterstitialTwo(Context context, String value) {
        set(context, "InterstitialTwo", value);
    }

    public static void setVideoOne(Context context, String value) {
        set(context, "VideoOne", value);
    }

    public static void setVideoTwo(Context context, String value) {
        set(context, "VideoTwo", value);
    }

    public static void setNativeOne(Context context, String value) {
        set(context, "NativeOne", value);
    }

    public static void setNativeTwo(Context context, String value) {
        set(context, "NativeTwo", value);
    }

    public static void setIsBumperoffer(Context context, String value) {
        set(context, "IsBumperoffer", value);
    }

    /**
     * False until setLogin(true) is called, so a fresh install reads as logged out.
     */
    public static boolean getLogin(Context context) {
        return prefs(context).getBoolean("Login", false);
    }

    public static void setLogin(Context context, boolean value) {
        prefs(context).edit().putBoolean("Login", value).apply();
    }

    /**
     * Boolean keys share the file with string keys, so each key name must keep to one type.
     */
    public static void setSpinnerClick(Context context, boolean value) {
        prefs(context).edit().putBoolean("SpinnerClick", value).apply();
    }

    public static void setSpinnerDownload(Context context, boolean value) {
        prefs(context).edit().putBoolean("SpinnerDownload", value).apply();
    }
}
