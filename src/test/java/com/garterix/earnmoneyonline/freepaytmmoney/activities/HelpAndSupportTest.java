/*
 * Tests the help-and-support screens against the local ApiServer: each test logs in through
 * loginAs, builds an activity with Robolectric and acts on its views directly. ask fills the query
 * box on a fresh screen and clicks submit, so every submit starts from an empty form. The first
 * test follows a submitted question from its toast, through the history button, into the history
 * screen's list. The others cover a blank query, an empty query followed by a failing request, and
 * the notification bell on both screens.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garterix.earnmoneyonline.freepaytmmoney.ApiTestCase;
import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HelpAndSupportTest extends ApiTestCase {

    /**
     * Returns the screen so the caller can check what is left in edtQuery; the request may finish
     * after the click, which is why callers wait for a toast.
     */
    private HelpAndSuportActivity ask(String question) {
        HelpAndSuportActivity screen = Robolectric.buildActivity(HelpAndSuportActivity.class).setup().get();
        screen.edtQuery.setText(question);
        screen.btnSubmitquery.performClick();
        return screen;
    }

    @Test
    public void askedQuestionIsClearedAndListedWithTheOthers() {
        loginAs("ravi-google-id", "tok-ravi");
        // Hindi text: the question must reach the server as written, not as question marks.
        HelpAndSuportActivity screen = ask("न्यूनतम रिडीम कितना है?");
        // The submit answer arrives asynchronously, so the toast text and the cleared box are read
        // only once the first toast exists.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Your query has been submitted", ShadowToast.getTextOfLatestToast());
        assertEquals("", screen.edtQuery.getText().toString());

        screen.btn_history.performClick();
        // The history button is checked only through the intent it starts, and the history
        // activity is then built from that same intent so it gets whatever extras the button set.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HelpAndSuportHistoryActivity.class.getName(), next.getComponent().getClassName());

        HelpAndSuportHistoryActivity history =
                Robolectric.buildActivity(HelpAndSuportHistoryActivity.class, next).setup().get();
        // history.adapter is set only once the list request has answered; reading the RecyclerView
        // earlier would find no rows.
        waitFor(() -> history.adapter != null);
        RecyclerView list = history.BindData;
        // Robolectric does not lay views out by itself; measuring and laying out at 1080 by 4000
        // pixels turns all three rows into child views that getChildAt can reach.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Three rows: the two seeded questions, then the one just asked, last.
        assertEquals(3, list.getChildCount());
        // Answered: the answer date; open: the question date.
        assertRow(list, 0, "When will my redeem be paid?", "Within 48 hours.", "01-03-2024 05:40 PM");
        assertRow(list, 1, "How do I earn more coins?", "", "04-03-2024 11:00 AM");
        View row = list.getChildAt(2);
        assertEquals("न्यूनतम रिडीम कितना है?", text(row, R.id.txt_que));
        // The new row's timestamp depends on when the test runs, so only its shape is checked:
        // two-digit day and month, four-digit year, time, then AM or PM.
        assertTrue(text(row, R.id.txt_date).matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d [AP]M"));
    }

    @Test
    public void refusedQuestionStaysForEditing() {
        loginAs("ravi-google-id", "tok-ravi");
        // A query of only spaces: the screen rejects it and keeps the text in the box instead of
        // clearing it.
        HelpAndSuportActivity screen = ask("   ");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Please enter your query", ShadowToast.getTextOfLatestToast());
        assertEquals("   ", screen.edtQuery.getText().toString());
    }

    @Test
    public void emptyQuestionIsNotSentAndAFailedOneShowsTheRetryToast() throws Exception {
        loginAs("ravi-google-id", "unknown-token"); // HTTP 401 -> onFailure
        HelpAndSuportActivity screen = ask("");
        // Read with no wait: the empty-query message is raised at click time, before any request
        // could be made.
        assertEquals("Query must not be null", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true); // lets ButterKnife take clicks again

        screen.edtQuery.setText("Hello?");
        screen.btnSubmitquery.performClick();
        waitFor(() -> ShadowToast.shownToastCount() >= 2);
        // The sleep and the extra wait give any stray third toast time to show before the count is
        // checked.
        Thread.sleep(300);
        waitFor(() -> true);
        // One failure toast only: the empty question sent nothing.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Oops!!! Please try again", ShadowToast.getTextOfLatestToast());
        // After a failed request the typed query stays in the box, ready to be sent again.
        assertEquals("Hello?", screen.edtQuery.getText().toString());
    }

    @Test
    public void bellOpensNewsAndShowsAnInterstitial() {
        loginAs("ravi-google-id", "tok-ravi");
        assertBell(Robolectric.buildActivity(HelpAndSuportActivity.class).setup().get());
        HelpAndSuportHistoryActivity history = Robolectric.buildActivity(HelpAndSuportHistoryActivity.class).setup().get();
        waitFor(() -> history.adapter != null);
        assertBell(history);
    }

    private static void assertBell(Activity screen) {
        // The list of shown ad unit ids is static across activities, so it is cleared first to
        // count only the interstitial this click shows.
        InterstitialAd.getShownAdUnitIds().clear();
        screen.findViewById(R.id.img_notification).performClick();
        // The no-op wait gives queued main-thread work a turn before the started intent and the ad
        // count are read.
        waitFor(() -> true);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, InterstitialAd.getShownAdUnitIds().size());
    }

    /**
     * An empty answer string means the row is expected to show no answer text.
     */
    private static void assertRow(RecyclerView list, int i, String question, String answer, String date) {
        View row = list.getChildAt(i);
        assertEquals(question, text(row, R.id.txt_que));
        assertEquals(answer, text(row, R.id.txt_msg));
        assertEquals(date, text(row, R.id.txt_date));
    }

    /**
     * The found view is cast to TextView, so passing the id of a view that is not a TextView fails
     * with a ClassCastException rather than an assertion message.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
