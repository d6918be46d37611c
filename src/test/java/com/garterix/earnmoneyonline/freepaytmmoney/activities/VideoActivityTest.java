/*
 * Robolectric tests of the video-task screen and its alternate screen, run against the local API
 * server and helpers inherited from ApiTestCase (server, context, loginAs, seed, waitFor). The
 * open helper signs in, builds the activity through setup and waits for the asynchronous list
 * reply. The row helper idles the main looper so list children exist before they are read. The
 * watch helper clicks Start and waits for the saved balance. The tests cover crediting each ad
 * kind up to completion, a false flag, a 401 reply, polling after teardown while offline, and the
 * temp screen.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garterix.earnmoneyonline.freepaytmmoney.ApiTestCase;
import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.services.SaveData;
import com.garterix.earnmoneyonline.freepaytmmoney.stubs.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class VideoActivityTest extends ApiTestCase {

    /**
     * Signs in before the activity is built, because setup already requests the list. It returns
     * only once the adapter is non-null, which the tests take as the sign that the reply has been
     * bound.
     */
    private VideoActivity open(String loginId, String token) {
        loginAs(loginId, token);
        final VideoActivity screen = Robolectric.buildActivity(VideoActivity.class).setup().get();
        waitFor(() -> screen.adapter != null);
        return screen;
    }

    /** The row as the laid-out list shows it (the looper runs the pending layout). */
    private static View row(ListView list, int position) {
        // Runs the pending layout pass so the rows exist and reflect the latest data. getChildAt
        // counts visible children, so position equals adapter position only while the list is at
        // its top.
        ShadowLooper.idleMainLooper();
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Clicks Start on the row and waits until the reply has set the balance. */
    private void watch(ListView list, int position, String balance) {
        row(list, position).findViewById(R.id.txtStart).performClick();
        // Waits on the running total as a string, not on the coins of the clicked row, because the
        // saved balance holds the cumulative amount.
        waitFor(() -> balance.equals(SaveData.getBalance(context)));
    }

    @Test
    public void eachAdKindCreditsItsTaskUntilCompleted() {
        ListView list = open("asha-google-id", "tok-asha").BindData;
        assertEquals(3, list.getAdapter().getCount());
        View unity = row(list, 0);
        assertEquals("Watch Unity video", text(unity, R.id.txtTitle));
        assertEquals("10", text(unity, R.id.txtPoint));
        assertEquals("0/3", text(unity, R.id.txtCount));
        assertEquals("Start", text(unity, R.id.txtStart));

        // The balance goes 10, then 25, then 45, so the three rows pay 10, 15 and 20 coins. Row 0
        // has a total of 3, so after one credit it shows 1/3 and still reads Start.
        watch(list, 0, "10");          // Unity monetization
        assertEquals("1/3", text(row(list, 0), R.id.txtCount));
        assertEquals("Start", text(row(list, 0), R.id.txtStart));
        watch(list, 1, "25");          // Google rewarded video
        assertEquals("1/2", text(row(list, 1), R.id.txtCount));
        // Row 2 has a total of 1, so one credit reaches complete >= total, and the row reads
        // Completed with its button disabled.
        watch(list, 2, "45");          // AppLovin incentivized, total 1: now complete
        View done = row(list, 2);
        assertEquals("1/1", text(done, R.id.txtCount));
        assertEquals("Completed", text(done, R.id.txtStart));
        assertFalse(done.findViewById(R.id.txtStart).isEnabled());
    }

    @Test
    public void falseFlagShowsTheMessageAndKeepsTheRow() throws Exception {
        ListView list = open("asha-google-id", "tok-asha").BindData;
        // Meanwhile the server has the Unity task used up for this user.
        server.stop();
        // Restarts the server on port 8089 with seed data in which the user's Unity task, id "1",
        // is already 3 of 3. Stopping first frees the port. The screen still shows 0/3, so the
        // click reaches a server whose videoCredit replies with flag false.
        server = ApiServer.start(8089, seed().replace("\"tok-asha\"", "\"tok-asha\", \"video_complete\": {\"1\": 3}"));
        row(list, 0).findViewById(R.id.txtStart).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Task already completed", ShadowToast.getTextOfLatestToast());
        // A false reply carries data null and no final_balance, so no balance is stored and it
        // stays as it was before any credit.
        assertEquals("", SaveData.getBalance(context));
        assertEquals("0/3", text(row(list, 0), R.id.txtCount));
    }

    @Test
    public void failedCreditShowsTheRetryToast() {
        ListView list = open("asha-google-id", "tok-asha").BindData;
        // Replaces the token only after the list has loaded, so just the credit call is refused.
        // userByToken finds no user and route answers 401, yet the screen shows its own retry
        // text, and row 2 stays 0/1.
        SaveData.setLoginToken(context, "tok-unknown"); // HTTP 401
        row(list, 2).findViewById(R.id.txtStart).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Oops!!! Please try again", ShadowToast.getTextOfLatestToast());
        assertEquals("0/1", text(row(list, 2), R.id.txtCount));
    }

    @Test
    public void leavingWhileOfflineStopsThePolling() {
        loginAs("asha-google-id", "tok-asha");
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screens see no connection, so they schedule their retry
        // runnable on the handler.
        shadowOf(manager).setActiveNetworkInfo(null);
        ActivityController<VideoActivity> video = Robolectric.buildActivity(VideoActivity.class).setup();
        ActivityController<VideoTempActivity> temp = Robolectric.buildActivity(VideoTempActivity.class).setup();
        video.pause().stop().destroy();
        temp.pause().stop().destroy();
        // After destroy, neither handler may still hold its runnable, otherwise polling would keep
        // running for a screen that is gone.
        assertFalse(video.get().handler.hasCallbacks(video.get().runnable));
        assertFalse(temp.get().handler.hasCallbacks(temp.get().runnable));
    }

    @Test
    public void tempScreenCreditsAGoogleVideo() {
        loginAs("asha-google-id", "tok-asha");
        final VideoTempActivity screen = Robolectric.buildActivity(VideoTempActivity.class).setup().get();
        waitFor(() -> screen.adapter != null);
        // Expects 15 starting from no balance, the same Google rewarded row that pays 15 in the
        // first test. No toast appears on success.
        watch(screen.BindData, 1, "15");
        assertEquals("1/2", text(row(screen.BindData, 1), R.id.txtCount));
        assertNull(ShadowToast.getLatestToast());
    }
}
