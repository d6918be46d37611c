/*
 * Holds the signed-in user's account values as Gson maps them from snake_case keys. rs and doller
 * have no SerializedName, so they match JSON keys spelled the same way.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's balance, social links and referral code.
 */
public class User {

    /**
     * The balance as a whole number; a missing key leaves it at 0 rather than null.
     */
    @SerializedName("final_balance")
    private int finalBalance;
    @SerializedName("telegram_url")
    private String telegramUrl;
    /**
     * The coin amount paired with telegramUrl, as youtubeCoin is paired with youtubeUrl.
     */
    @SerializedName("telegram_coin")
    private int telegramCoin;
    @SerializedName("youtube_url")
    private String youtubeUrl;
    @SerializedName("youtube_coin")
    private int youtubeCoin;
    private int rs;
    private int doller;
    @SerializedName("referral_code")
    private String referralCode;

    public int getFinalBalance() {
        return finalBalance;
    }

    public String getTelegramUrl() {
        return telegramUrl;
    }

    public int getTelegramCoin() {
        return telegramCoin;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public int getYoutubeCoin() {
        return youtubeCoin;
    }

    public int getRs() {
        return rs;
    }

    public int getDoller() {
        return doller;
    }

    public String getReferralCode() {
        return referralCode;
    }
}
