/*
 * Tests the daily offer screen. Before each test the user logs in, TodayOffer.AdNo is set to true
 * and the recorded interstitial ad ids are cleared. open builds the screen and waits until its
 * offer check has produced a dialog that is not a showing progress dialog. The stored spinner type
 * picks the four task labels and the text of the task dialog, which btnClick shows after half a
 * second. Closing task dialogs shows interstitials in turn from the stored keys, and a used-up
 * offer ends in a completion dialog that finishes the screen.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.TextView;

import com.garterix.earnmoneyonline.freepaytmmoney.ApiTestCase;
import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetServices;
import com.garterix.earnmoneyonline.freepaytmmoney.services.SaveData;
import com.garterix.earnmoneyonline.freepaytmmoney.stubs.ApiServer;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TodayOfferTest extends ApiTestCase {

    ActivityController<TodayOffer> controller;
    TodayOffer screen;

    @Before
    public void loggedIn() {
        loginAs("ravi-google-id", "tok-ravi");
        // AdNo is static, so it is set again before each test instead of carrying over the value a
        // previous test left.
        TodayOffer.AdNo = true;
        InterstitialAd.getShownAdUnitIds().clear();
    }

    /** Stores the ad keys and loads them as registration does. */
    private void adKeys(String one, String two) {
        SaveData.setInterstitialOne(context, one);
        GetServices.GetInterstitialAd1(context, new InterstitialAd(context));
        SaveData.setInterstitialTwo(context, two);
        // An empty second key is stored but not loaded; the download test uses this to check that
        // only the first ad is then shown.
        if (!two.isEmpty()) {
            GetServices.GetInterstitialAd2(context, new InterstitialAd(context));
        }
    }

    /** Opens the screen and waits until its offer check has been answered. */
    private void open() {
        controller = Robolectric.buildActivity(TodayOffer.class).setup();
        screen = controller.get();
        // The offer check shows a ProgressDialog first, so the wait ends once the latest dialog is
        // another dialog or a progress dialog that has closed.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && !(d instanceof ProgressDialog && d.isShowing());
        });
    }

    private String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** Taps the screen's button and returns the task dialog that opens half a second later. */
    private Dialog taskDialog() {
        Dialog before = ShadowDialog.getLatestDialog();
        screen.btnClick.performClick();
        // Idling without moving the clock runs only work that is already due, so the latest dialog
        // must still be the earlier one: the task dialog is posted with a delay.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(before == ShadowDialog.getLatestDialog());
        // Moving the clock on by 500 ms runs the delayed post that shows the task dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Task", text(d, R.id.lblTitle));
        return d;
    }

    /**
     * ids must hold at least four string ids, one per task label, in label order.
     */
    private void assertTasks(int... ids) {
        TextView[] rows = {screen.lblTask1, screen.lblTask2, screen.lblTask3, screen.lblTask4};
        for (int i = 0; i < 4; i++) {
            assertEquals(context.getString(ids[i]), rows[i].getText().toString());
        }
    }

    @Test
    public void clickTasksOpenTheDialogAndAlternateTheAds() {
        // The spinner type is written straight into the SaveData preferences; with the value
        // "click" the click tasks show, and with no value the download tasks show, as the later
        // test finds.
        context.getSharedPreferences("SaveData", 0).edit().putString("SpinnerType", "click").apply();
        adKeys("interstitial-key-1", "interstitial-key-2");
        open();
        assertTasks(R.string.click1, R.string.click2, R.string.click3, R.string.click4);

        Dialog d = taskDialog();
        assertEquals("Click", text(d, R.id.btnTask));
        assertEquals(context.getString(R.string.click_text), text(d, R.id.lblMessage));
        d.findViewById(R.id.btnTask).performClick();
        // The task button closes its dialog and stores IsBumperoffer as "offer" and SpinnerClick
        // as true.
        assertFalse(d.isShowing());
        assertEquals("offer", context.getSharedPreferences("SaveData", 0).getString("IsBumperoffer", ""));
        assertTrue(context.getSharedPreferences("SaveData", 0).getBoolean("SpinnerClick", false));

        taskDialog().findViewById(R.id.btnOk).performClick();
        taskDialog().findViewById(R.id.btnOk).performClick();
        // Three closings with both keys loaded show key 1, key 2, then key 1 again.
        assertEquals(Arrays.asList("interstitial-key-1", "interstitial-key-2", "interstitial-key-1"),
                InterstitialAd.getShownAdUnitIds());
    }

    @Test
    public void twoQuickTapsOpenTwoDialogsThatEachCloseThemselves() {
        open();
        // Two taps before the clock moves queue two delayed dialogs; both appear after 500 ms, and
        // each button closes only its own dialog.
        screen.btnClick.performClick();
        screen.btnClick.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The two taps' dialogs are the last two shown, in tap order.
        Dialog first = shown.get(shown.size() - 2);
        Dialog second = shown.get(shown.size() - 1);
        first.findViewById(R.id.btnTask).performClick();
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
        second.findViewById(R.id.btnOk).performClick();
        assertFalse(second.isShowing());
    }

    @Test
    public void otherTypeShowsDownloadTasksAndWithoutSecondKeyRepeatsTheFirstAd() {
        adKeys("interstitial-key-1", "");
        open();
        assertTasks(R.string.download1, R.string.download2, R.string.download3, R.string.download4);

        Dialog d = taskDialog();
        assertEquals("Install", text(d, R.id.btnTask));
        assertEquals(context.getString(R.string.download_text), text(d, R.id.lblMessage));
        d.findViewById(R.id.btnTask).performClick();
        taskDialog().findViewById(R.id.btnTask).performClick();
        // With no second key loaded, both closings show the first key's ad.
        assertEquals(Arrays.asList("interstitial-key-1", "interstitial-key-1"), InterstitialAd.getShownAdUnitIds());
    }

    @Test
    public void usedUpOfferOnResumeShowsCompletedAndLeaves() throws Exception {
        server.stop();
        // The seed is cut to one offer task per day, and IsBumperoffer is already "offer", so the
        // check on resume finds the day's offer used up.
        server = ApiServer.start(8089, seed().replace("\"offer_tasks_per_day\": 4", "\"offer_tasks_per_day\": 1"));
        SaveData.setIsBumperoffer(context, "offer");
        open();
        // The wait in open ended on a progress dialog that had closed, not on a task or completion
        // dialog: the check that matters here runs on resume.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);

        controller.pause().resume();
        // Only the completion dialog has a lblTitle view; the progress dialog has none, so the
        // wait skips it.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lblTitle) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Completed", text(d, R.id.lblTitle));
        assertTrue(text(d, R.id.lblMessage).contains("completed"));
        // The "x" default tells a stored empty string apart from a missing key: completion clears
        // IsBumperoffer to empty.
        assertEquals("", context.getSharedPreferences("SaveData", 0).getString("IsBumperoffer", "x"));

        d.findViewById(R.id.btnOk).performClick();
        assertFalse(d.isShowing());
        // btnOk on the completion dialog both closes it and finishes the screen.
        assertTrue(screen.isFinishing());
    }
}
