/*
 * Covers the launcher FirstLoad and the screens it leads to. Without a login FirstLoad starts
 * UserProfile. After loginAs it hosts the Luckyspin fragment, which shows the stored balance and
 * holds one button per screen. The remaining tests build the reached screens directly and check
 * the balance they read from SaveData, their back and bell views, and the referral screen's copy
 * and share actions. nextScreen takes the next recorded intent off an activity, so each call uses
 * up one start.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import com.garterix.earnmoneyonline.freepaytmmoney.ApiTestCase;
import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.fragments.Luckyspin;
import com.garterix.earnmoneyonline.freepaytmmoney.services.SaveData;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher, its home, and the screens that hold only their bindings.
 */
public class HomeTest extends ApiTestCase {

    @Test
    public void withoutLoginTheLauncherOpensUserProfile() {
        // With no login stored, the launcher starts UserProfile and finishes itself, and no ID has
        // been saved.
        FirstLoad launcher = Robolectric.buildActivity(FirstLoad.class).setup().get();
        assertEquals(UserProfile.class.getName(), nextScreen(launcher));
        assertTrue(launcher.isFinishing());
        assertEquals("", SaveData.getID(context));
    }

    @Test
    public void homeShowsTheBalanceAndOpensEachScreen() {
        loginAs("ravi-google-id", "tok-ravi");
        // The balance is stored before FirstLoad is built, so the fragment shows it once setup
        // returns.
        SaveData.setBalance(context, "500");
        FirstLoad home = Robolectric.buildActivity(FirstLoad.class).setup().get();

        // The home panel is the Luckyspin fragment in home_container, and its lblBalance shows the
        // stored string unchanged.
        Luckyspin panel = (Luckyspin) home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertEquals("500", ((TextView) panel.getView().findViewById(R.id.lblBalance)).getText().toString());

        // buttons and screens are parallel arrays: button i must open screen i, so a new button
        // needs its screen at the same index.
        int[] buttons = {R.id.btnDailyCheckIn, R.id.btnSpinner, R.id.btnVideo, R.id.btnVideoTemp,
                R.id.btnTodayOffer, R.id.btnReferAndEarn, R.id.btnMyTeam, R.id.btnVerifyAndEarn,
                R.id.btnWalletRequest, R.id.btnHelp};
        Class<?>[] screens = {DailyCheckIn.class, Spinner.class, VideoActivity.class, VideoTempActivity.class,
                TodayOffer.class, ReferAndEarn.class, MyTeam.class, VerifyAndEarn.class,
                WalletRequest.class, HelpAndSuportActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each click's intent is taken off right away, so every check sees only the intent of
            // the button just clicked.
            click(home.findViewById(buttons[i]));
            assertEquals(screens[i].getName(), nextScreen(home));
        }
    }

    @Test
    public void bindingScreensGoBackAndRingTheBell() {
        SaveData.setBalance(context, "750");
        // Built without loginAs: the balance label is filled from SaveData alone.
        Spinner spinner = Robolectric.buildActivity(Spinner.class).setup().get();
        assertEquals("750", spinner.lblBalance.getText().toString());

        // The shown ad ids are static, so they are cleared so that only this bell tap is counted.
        InterstitialAd.getShownAdUnitIds().clear();
        click(spinner.img_notification);
        assertEquals(NewsActivity.class.getName(), nextScreen(spinner));
        assertEquals(1, InterstitialAd.getShownAdUnitIds().size());

        // Every screen in the array, spinner included, must finish on img_back; the screen's
        // simple class name labels the assertion that fails.
        Activity[] screens = {spinner, Robolectric.buildActivity(MyTeam.class).setup().get(),
                Robolectric.buildActivity(VerifyAndEarn.class).setup().get(),
                Robolectric.buildActivity(WalletRequest.class).setup().get()};
        for (Activity screen : screens) {
            click(screen.findViewById(R.id.img_back));
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void referAndEarnCopiesAndSharesTheCode() throws Exception {
        SaveData.setReferralCode(context, "REF123");
        ReferAndEarn screen = Robolectric.buildActivity(ReferAndEarn.class).setup().get();
        assertEquals("REF123", screen.lblReferralCode.getText().toString());

        // The copy icon puts the code on the system clipboard and confirms it with a toast.
        click(screen.findViewById(R.id.imgCopy));
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("REF123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        // WhatsApp is not installed at first, then it is.
        click(screen.findViewById(R.id.lnr_whtasapp));
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        // Robolectric's package manager starts with no such app, so the first tap reports it
        // missing. Registering an activity with an ACTION_SEND filter for plain text lets the
        // second tap send the code to that package.
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(whatsApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(whatsApp, filter);
        click(screen.findViewById(R.id.lnr_whtasapp));
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("REF123"));

        // The share row wraps its intent in a chooser instead of naming a package.
        click(screen.findViewById(R.id.lnr_share));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    private static String nextScreen(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }
}
