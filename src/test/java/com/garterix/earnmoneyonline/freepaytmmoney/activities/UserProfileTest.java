/*
 * Tests registration on UserProfile. Before each test a device account is added, FirstLoad is
 * started without a login, and UserProfile is built from the intent the launcher started, so it
 * gets the launcher's extras. submit fills the mobile and referral fields and taps btnSubmit. The
 * tests then check the values saved in SaveData, the server's user list, the topic subscription
 * and the return to FirstLoad. On a rejected mobile, a refused referral code or a failed request
 * they check the field error, the toast and the unchanged preferences.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.content.Intent;

import com.garterix.earnmoneyonline.freepaytmmoney.ApiTestCase;
import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.services.SaveData;
import com.garterix.earnmoneyonline.freepaytmmoney.stubs.StartApp;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserProfileTest extends ApiTestCase {

    UserProfile screen;

    Intent fromLauncher;

    @Before
    public void launchWithAnAccountOnTheDevice() {
        StartApp.addDeviceAccount(context, "new-google-id", "New Guy", "new@example.com");
        FirstLoad launcher = Robolectric.buildActivity(FirstLoad.class).setup().get();
        fromLauncher = shadowOf(launcher).getNextStartedActivity();
        screen = Robolectric.buildActivity(UserProfile.class, fromLauncher).setup().get();
    }

    private void submit(String mobile, String referral) {
        screen.txtMobile.setText(mobile);
        screen.txtReferralCode.setText(referral);
        screen.btnSubmit.performClick();
    }

    @Test
    public void registersTheDeviceAccount() {
        assertEquals(UserProfile.class.getName(), fromLauncher.getComponent().getClassName());
        assertEquals("New Guy", screen.txtFullName.getText().toString());
        assertEquals("new@example.com", screen.txtEmail.getText().toString());
        // Name and email come from the device account, and the name field is disabled.
        assertFalse(screen.txtFullName.isEnabled());

        // The user is absent from the server before submitting, so hasUser afterwards shows the
        // request created it.
        assertFalse(server.hasUser("new-google-id"));
        submit("9988776655", "REF123");
        // The request completes asynchronously, so the rest is read only once the login flag is
        // set.
        waitFor(() -> SaveData.getLogin(context));

        assertEquals("100", SaveData.getBalance(context));
        // MyCoin is stored as a seven-character string, 0000100 for the balance of 100.
        assertEquals("0000100", prefs("MyCoin"));
        assertEquals("9988776655", prefs("MobileNo"));
        // The token is checked only by its length of 32, and the referral code only by its prefix,
        // since both are produced during registration.
        assertEquals(32, SaveData.getLoginToken(context).length());
        assertTrue(SaveData.getReferralCode(context).startsWith("NEW"));
        assertEquals("https://t.me/example_channel", prefs("TelegramLink"));
        assertEquals("banner-key-1", SaveData.getBannerOne(context));
        assertEquals("banner-key-2", prefs("BannerTwo"));
        assertEquals("interstitial-key-2", SaveData.getInterstitialTwo(context));
        assertEquals("video-key-1", SaveData.getVideoOne(context));
        // prefs returns an empty string for a missing key as well, so this cannot tell an empty
        // VideoTwo from an absent one.
        assertEquals("", prefs("VideoTwo"));
        assertTrue(FirebaseMessaging.getSubscribedTopics().contains(context.getString(R.string.app_topic)));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FirstLoad.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertTrue(server.hasUser("new-google-id"));
    }

    @Test
    public void emptyMobileShowsItsErrorAndSendsNothing() {
        // A mobile of only a space is rejected on the field itself: no toast, and no login.
        submit(" ", "");
        assertEquals("Please enter your mobile no", screen.txtMobile.getError().toString());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(SaveData.getLogin(context));
    }

    @Test
    public void unknownReferralCodeShowsTheServersMessage() {
        submit("9988776655", "NOPE00");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid referral code", ShadowToast.getTextOfLatestToast());
        assertFalse(SaveData.getLogin(context));
        // A refused referral code leaves MobileNo unsaved.
        assertEquals("", prefs("MobileNo"));
    }

    @Test
    public void failedRequestShowsTheRetryToast() {
        // With the server stopped the request fails, and the retry toast shows.
        server.stop();
        submit("9988776655", "");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Oops!!! Please try again", ShadowToast.getTextOfLatestToast());
    }

    private String prefs(String key) {
        // Reads the SaveData preference file directly, for keys that are read here without a
        // SaveData getter; a missing key reads as an empty string.
        return context.getSharedPreferences("SaveData", 0).getString(key, "");
    }
}
