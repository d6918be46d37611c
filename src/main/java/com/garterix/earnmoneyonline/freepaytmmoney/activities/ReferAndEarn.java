/*
 * Shows the referral code stored in SaveData and lets the user copy it or send an invitation that
 * contains it. The code is read again from SaveData each time it is used: for the label, the
 * clipboard and the message. One ButterKnife handler routes every share row. Six named rows go
 * through ShareTo, which limits the send intent to one package. The two generic rows open the
 * system chooser.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetServices;
import com.garterix.earnmoneyonline.freepaytmmoney.services.SaveData;

/**
 * Shows the user's stored referral code, copies it to the clipboard and shares an invitation with
 * it, either to one named app or through the system chooser.
 */
public class ReferAndEarn extends AppCompatActivity {

    /**
     * ButterKnife.bind fills each of these fields from the view with the given id in
     * activity_refer_and_earn.
     */
    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.lnr_share)
    LinearLayout lnr_share;
    @BindView(R.id.lblReferralCode)
    TextView lblReferralCode;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.divNativeAd)
    FrameLayout divNativeAd;
    @BindView(R.id.img_notification)
    ImageView img_notification;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_and_earn);
        // Must follow setContentView, because the binding looks the views up in the decor view.
        ButterKnife.bind(this);
        context = this;
        GetServices.SetLayoutFontMedium(context, divMain);
        GetServices.BannerAD(context, AdLinear, SaveData.getBannerOne(context), btnBanner);
        // Set once at creation, so a code stored later shows only when the screen is opened again.
        lblReferralCode.setText(SaveData.getReferralCode(context));
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.img_notification)
    public void notification() {
        startActivity(new Intent(context, NewsActivity.class));
        GetServices.ShowInterstitialAd1(context);
    }

    /**
     * Every id listed here must exist in the layout, because ButterKnife treats these bindings as
     * required and fails in bind when one is missing.
     */
    @OnClick({R.id.imgCopy, R.id.lnr_share, R.id.lnr_other, R.id.lnr_fb, R.id.lnr_google,
            R.id.lnr_twitter, R.id.lnr_insta, R.id.lnr_telegram, R.id.lnr_whtasapp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgCopy:
                // "Referral Code" is only the clip's label; the text copied is the code itself.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("Referral Code", SaveData.getReferralCode(context)));
                GetServices.ShowToast(context, "Copied");
                break;
            case R.id.lnr_fb:
                // Each case passes the target app's package and the name used in the "not
                // installed" toast.
                ShareTo("com.facebook.katana", "Facebook");
                break;
            case R.id.lnr_google:
                ShareTo("com.google.android.apps.plus", "Google+");
                break;
            case R.id.lnr_twitter:
                ShareTo("com.twitter.android", "Twitter");
                break;
            case R.id.lnr_insta:
                ShareTo("com.instagram.android", "Instagram");
                break;
            case R.id.lnr_telegram:
                ShareTo("org.telegram.messenger", "Telegram");
                break;
            case R.id.lnr_whtasapp:
                ShareTo("com.whatsapp", "WhatsApp");
                break;
            case R.id.lnr_share:
            // Both rows lead to the same chooser over every app that accepts plain text.
            case R.id.lnr_other:
                // Any app that takes plain text, picked by the user.
                startActivity(Intent.createChooser(ShareIntent(), "Share via"));
                break;
        }
    }

    /**
     * The invitation: the app name and the stored referral code.
     */
    private String ReferralText() {
        // A null stored code would appear in the message as the text "null".
        return "I am earning coins with " + getString(R.string.app_name) + ". Join with my referral code "
                + SaveData.getReferralCode(context) + ".";
    }

    /**
     * Builds a new intent on each call, so the package set by ShareTo never carries over to the
     * chooser intent.
     */
    private Intent ShareIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, ReferralText());
        return intent;
    }

    /**
     * Sends the invitation to one app only; when that app is not installed a toast says so
     * instead.
     */
    private void ShareTo(String packageName, String appName) {
        Intent intent = ShareIntent();
        intent.setPackage(packageName);
        // Null when no activity in that package handles a plain-text send, so the toast is shown
        // instead of starting anything.
        if (intent.resolveActivity(getPackageManager()) == null) {
            GetServices.ShowToast(context, appName + " is not installed");
            return;
        }
        // The catch covers the case where the check passed but the start still finds no activity.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            GetServices.ShowToast(context, appName + " is not installed");
        }
    }
}
