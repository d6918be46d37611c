/*
 * Decides at launch between sign-in and home. When the stored login flag is false, it copies the
 * id, name and e-mail of the last Google account signed in to this app, if there is one, into
 * SaveData. It then opens UserProfile and finishes without inflating any layout. Otherwise it
 * inflates the home, adds a Luckyspin panel to home_container and sends every button through the
 * single onClick switch, which maps a view id to an activity.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.fragments.Luckyspin;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetServices;
import com.garterix.earnmoneyonline.freepaytmmoney.services.SaveData;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * The launcher. A user who is not logged in is signed in with the Google account on the device
 * (its id, name and e-mail are stored for UserProfile) and goes on to UserProfile; otherwise it
 * shows the home: the Luckyspin panel and one button for each screen that nothing else opens.
 */
public class FirstLoad extends AppCompatActivity implements View.OnClickListener {

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (!SaveData.getLogin(context)) {
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
            // Null when no Google account has signed in to this app yet; then nothing is stored,
            // but UserProfile is still opened.
            if (account != null) {
                SaveData.setID(context, account.getId());
                SaveData.setName(context, account.getDisplayName());
                SaveData.setEmail(context, account.getEmail());
            }
            GetServices.NewIntent(context, UserProfile.class, true);
            // The return is required: setContentView was never called, so the findViewById calls
            // below would return null and their setOnClickListener calls would throw.
            finish();
            return;
        }
        setContentView(R.layout.first_load);

        // On a re-creation the fragment manager restores the panel itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_container, new Luckyspin())
                    .commit();
        }

        // All ten buttons share this activity as their listener. A new button needs a line here
        // and a case in onClick.
        findViewById(R.id.btnDailyCheckIn).setOnClickListener(this);
        findViewById(R.id.btnSpinner).setOnClickListener(this);
        findViewById(R.id.btnVideo).setOnClickListener(this);
        findViewById(R.id.btnVideoTemp).setOnClickListener(this);
        findViewById(R.id.btnTodayOffer).setOnClickListener(this);
        findViewById(R.id.btnReferAndEarn).setOnClickListener(this);
        findViewById(R.id.btnMyTeam).setOnClickListener(this);
        findViewById(R.id.btnVerifyAndEarn).setOnClickListener(this);
        findViewById(R.id.btnWalletRequest).setOnClickListener(this);
        findViewById(R.id.btnHelp).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Stays null for an id with no case, so that click starts nothing.
        Class<?> target = null;
        // Switching on R.id values works only because they are compile-time constants in an
        // application module.
        switch (v.getId()) {
            case R.id.btnDailyCheckIn:
                target = DailyCheckIn.class;
                break;
            case R.id.btnSpinner:
                target = Spinner.class;
                break;
            case R.id.btnVideo:
                target = VideoActivity.class;
                break;
            case R.id.btnVideoTemp:
                target = VideoTempActivity.class;
                break;
            case R.id.btnTodayOffer:
                target = TodayOffer.class;
                break;
            case R.id.btnReferAndEarn:
                target = ReferAndEarn.class;
                break;
            case R.id.btnMyTeam:
                target = MyTeam.class;
                break;
            case R.id.btnVerifyAndEarn:
                target = VerifyAndEarn.class;
                break;
            case R.id.btnWalletRequest:
                target = WalletRequest.class;
                break;
            case R.id.btnHelp:
                target = HelpAndSuportActivity.class;
                break;
        }
        if (target != null) {
            startActivity(new Intent(context, target));
        }
    }
}
