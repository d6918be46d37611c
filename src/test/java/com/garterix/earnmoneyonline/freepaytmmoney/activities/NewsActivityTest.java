/*
 * Tests the news list screen against the ApiServer. open builds NewsActivity, and tests wait for
 * its adapter to be set before reading rows. txtNodata covers two cases: an empty news list, where
 * it shows the no_data string, and a refused request, where it shows the server's message. With no
 * active network the screen shows a dialog and loads once the network returns. The last test
 * checks that the activity's handler no longer holds its runnable after the activity is destroyed.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garterix.earnmoneyonline.freepaytmmoney.ApiTestCase;
import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.stubs.ApiServer;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class NewsActivityTest extends ApiTestCase {

    private NewsActivity open() {
        return Robolectric.buildActivity(NewsActivity.class).setup().get();
    }

    @Test
    public void listsTheNews() {
        loginAs("asha-google-id", "tok-asha");
        NewsActivity screen = open();
        waitFor(() -> screen.adapter != null);
        assertRows(screen);
        assertEquals(View.GONE, screen.txtNodata.getVisibility());
    }

    @Test
    public void emptyListOrFalseFlagShowsTheNoDataText() throws Exception {
        server.stop();
        // The regex empties the first news array, matching up to the first closing bracket, so it
        // relies on the seeded items holding no bracket of their own.
        server = ApiServer.start(8089, seed().replaceFirst("\"news\": \\[[^\\]]*\\]", "\"news\": []"));
        loginAs("asha-google-id", "tok-asha");
        NewsActivity empty = open();
        waitFor(() -> empty.adapter != null);
        assertEquals(0, empty.adapter.getItemCount());
        assertEquals(View.VISIBLE, empty.txtNodata.getVisibility());
        assertEquals(context.getString(R.string.no_data), empty.txtNodata.getText().toString());

        // The second account is refused: its message is shown as a toast and also replaces the
        // no-data text, and the list is hidden.
        loginAs("blocked-google-id", "tok-blocked");
        NewsActivity refused = open();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Your account is blocked", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, refused.BindData.getVisibility());
        assertEquals(View.VISIBLE, refused.txtNodata.getVisibility());
        assertEquals("Your account is blocked", refused.txtNodata.getText().toString());
    }

    @Test
    public void offlineShowsTheDialogAndLoadsWhenTheNetworkIsBack() {
        loginAs("asha-google-id", "tok-asha");
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected network info is kept so it can be put back after the offline part.
        NetworkInfo connected = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);

        NewsActivity screen = open();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No internet connection", shadowOf(dialog).getTitle().toString());
        // Two seconds of clock time with no network still leave the adapter unset, so nothing is
        // loaded while offline.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(screen.adapter);

        shadowOf(manager).setActiveNetworkInfo(connected);
        // Advancing half a second after the network is restored lets a pending check run and start
        // the request.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> screen.adapter != null);
        assertRows(screen);

        // Left while still offline: the polling stops with the screen.
        shadowOf(manager).setActiveNetworkInfo(null);
        // A second screen opened while offline, so a retry is pending when it goes through pause,
        // stop and destroy.
        ActivityController<NewsActivity> left = Robolectric.buildActivity(NewsActivity.class).setup();
        left.pause().stop().destroy();
        assertFalse(left.get().handler.hasCallbacks(left.get().runnable));
    }

    private static void assertRows(NewsActivity screen) {
        RecyclerView list = screen.BindData;
        // A 1080 by 2000 layout turns both seeded news items into child views, in seed order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        assertEquals(2, list.getChildCount());
        assertRow(list.getChildAt(0), "Welcome! Check in every day to earn coins.", "01-03-2024 10:00 AM");
        assertRow(list.getChildAt(1), "New video tasks are available.", "05-03-2024 06:30 PM");
    }

    private static void assertRow(View row, String text, String date) {
        assertEquals(text, ((TextView) row.findViewById(R.id.lblTitle)).getText().toString());
        assertEquals(date, ((TextView) row.findViewById(R.id.txt_date)).getText().toString());
    }
}
