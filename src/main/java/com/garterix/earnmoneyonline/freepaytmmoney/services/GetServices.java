package com.garterix.earnmoneyonline.freepaytmmoney.services;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * The server's addresses and the helpers every screen shares: network checks, toasts, the progress
 * dialog, fonts, ads, the device IMEIs and starting a screen.
 */
public class GetServices {

    /**
     * The API server. It runs on this machine (the stand-in in stubs/ listens here).
     */
    public static final String BASE_URL = "http://127.0.0.1:8089/api/";

    public static final String Android_Login = BASE_URL + "Android_Login";
    public static final String POST_HELPSUPPORTREQUEST = BASE_URL + "HelpSupportRequest";
    public static final String GET_GETHELPSUPPORT = BASE_URL + "GetHelpSupport";
    public static final String GetNotifications = BASE_URL + "GetNotifications";
    public static final String UserRedeemHistory = BASE_URL + "UserRedeemHistory";
    public static final String GetDailyCheckIn = BASE_URL + "GetDailyCheckIn";
    public static final String DailyCheckInCredit = BASE_URL + "DailyCheckInCredit";
    public static final String GetCreateVideo = BASE_URL + "GetCreateVideo";
    public static final String CreditCreateVideo = BASE_URL + "CreditCreateVideo";
    public static final String GET_Android_Todaytasktest = BASE_URL + "Android_Todaytasktest";

    /** The Unity game id. */
    public static final String UnityAd = "3000000";
    /** The device that ad requests name as a test device. */
    public static final String TestID = "33BE2250B43518CCDA7DE426D04EE231";

    static ProgressDialog progressDialog;
    static InterstitialAd interstitialAd1;
    static InterstitialAd interstitialAd2;

    public static boolean GetNetworkStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Like GetNetworkStatus, and tells the user when there is no network.
     */
    public static boolean GetNetworkStatusWithDialog(Context context) {
        if (GetNetworkStatus(context)) {
            return true;
        }
        new AlertDialog.Builder(context)
                .setTitle("No internet connection")
                .setMessage("Please check your network and try again.")
                .setPositiveButton("OK", null)
                .show();
        return false;
    }

    public static void ShowToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showProgressDialog(Context context) {
        showProgressDialog(context, false);
    }

    public static void showProgressDialogCancelable(Context context) {
        showProgressDialog(context, true);
    }

    private static void showProgressDialog(Context context, boolean cancelable) {
        hideProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void hideProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // The screen that showed it has already gone, and its window with it.
        }
        progressDialog = null;
    }

    public static void SetLayoutFont(Context context, ViewGroup layout) {
        setFont(layout, Typeface.create("sans-serif", Typeface.NORMAL));
    }

    public static void SetLayoutFontMedium(Context context, ViewGroup layout) {
        setFont(layout, Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }

    public static Typeface CustomFontBold(Context context) {
        return Typeface.create("sans-serif", Typeface.BOLD);
    }

    /**
     * Sets the typeface on every text view inside layout, at any depth.
     */
    private static void setFont(ViewGroup layout, Typeface typeface) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof ViewGroup) {
                setFont((ViewGroup) child, typeface);
            } else if (child instanceof TextView) {
                ((TextView) child).setTypeface(typeface);
            }
        }
    }

    /**
     * Adds a banner for key to adLinear; btnBanner holds its place until the banner has loaded.
     */
    public static void BannerAD(Context context, LinearLayout adLinear, String key, final Button btnBanner) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(key);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                btnBanner.setVisibility(View.GONE);
            }
        });
        adLinear.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void GetInterstitialAd1(Context context, InterstitialAd interstitialAd) {
        interstitialAd1 = loadInterstitial(interstitialAd, SaveData.getInterstitialOne(context));
    }

    public static void GetInterstitialAd2(Context context, InterstitialAd interstitialAd) {
        interstitialAd2 = loadInterstitial(interstitialAd, SaveData.getInterstitialTwo(context));
    }

    private static InterstitialAd loadInterstitial(InterstitialAd interstitialAd, String key) {
        interstitialAd.setAdUnitId(key);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        return interstitialAd;
    }

    /**
     * Shows the first interstitial, loading it first when none is loaded, then loads the next one.
     */
    public static void ShowInterstitialAd1(Context context) {
        if (interstitialAd1 == null || !interstitialAd1.isLoaded()) {
            GetInterstitialAd1(context, new InterstitialAd(context));
        }
        showInterstitial(interstitialAd1);
    }

    public static void ShowInterstitialAd2(Context context) {
        if (interstitialAd2 == null || !interstitialAd2.isLoaded()) {
            GetInterstitialAd2(context, new InterstitialAd(context));
        }
        showInterstitial(interstitialAd2);
    }

    private static void showInterstitial(InterstitialAd interstitialAd) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Loads the rewarded video of the first stored video key.
     */
    public static void VideoAd(Context context) {
        MobileAds.getRewardedVideoAdInstance(context)
                .loadAd(SaveData.getVideoOne(context), new AdRequest.Builder().build());
    }

    /**
     * The IMEIs of both SIM slots, or null when the app may not read the phone state.
     */
    public static String[] GetAllIMEI(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return new String[]{manager.getImei(0), manager.getImei(1)};
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * Starts target; with clearTask it becomes the only screen of a new task.
     */
    public static void NewIntent(Context context, Class<?> target, boolean clearTask) {
        Intent intent = new Intent(context, target);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }
}
