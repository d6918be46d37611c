package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garterix.earnmoneyonline.freepaytmmoney.ApiTestCase;
import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.model.DailyCheckInData;
import com.garterix.earnmoneyonline.freepaytmmoney.services.SaveData;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DailyCheckInTest extends ApiTestCase {

    /**
     * Runs both before and after each test because the two statics outlive any activity: leftover
     * SelectedData would make Rewards claim instead of finishing, and a stale IsReload would
     * trigger an extra reload.
     */
    @Before
    @After
    public void resetStatics() {
        Rewards.SelectedData = null;
        DailyCheckIn.IsReload = false;
    }

    /**
     * Stores ravi's login so that requests carry tok-ravi as the bearer token.
     */
    @Before
    public void ravi() {
        loginAs("ravi-google-id", "tok-ravi");
    }

    /**
     * Throws NullPointerException when the position has no view holder yet, so callers first wait
     * for it.
     */
    private static View row(DailyCheckIn screen, int position) {
        return screen.BindData.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The reward dialog once shown (the latest dialog may be a progress dialog). */
    private static Dialog rewardDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Identifies the reward dialog by its btnOk view, since a progress dialog has none.
        return d != null && d.isShowing() && d.findViewById(R.id.btnOk) != null ? d : null;
    }

    /** Clicks the button of a Rewards screen for the selected entry; returns the screen. */
    private static Rewards claim() {
        Rewards rewards = Robolectric.buildActivity(Rewards.class).setup().get();
        rewards.btnClick.performClick();
        return rewards;
    }

    @Test
    public void claimFromTheListRaisesTheBalanceAndTheListReloads() {
        ActivityController<DailyCheckIn> controller = Robolectric.buildActivity(DailyCheckIn.class).setup();
        final DailyCheckIn screen = controller.get();
        // Waits for row 1 as well, so both entries are bound before their texts are read.
        waitFor(() -> screen.adapter != null && screen.BindData.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Morning bonus", text(row(screen, 0), R.id.lblTitle));
        assertEquals("5", text(row(screen, 0), R.id.lblCoin));
        assertEquals(View.GONE, row(screen, 0).findViewById(R.id.lblClaimed).getVisibility());
        assertEquals("Evening bonus", text(row(screen, 1), R.id.lblTitle));

        row(screen, 0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Rewards.class.getName(), next.getComponent().getClassName());
        assertEquals(1, Rewards.SelectedData.getId());

        // Pausing and stopping the list mirrors leaving it for Rewards, so the later restart runs
        // its reload path.
        controller.pause().stop();
        Rewards rewards = claim();
        waitFor(() -> rewardDialog() != null);
        assertEquals("505", SaveData.getBalance(context));
        assertTrue(DailyCheckIn.IsReload);
        Dialog dialog = rewardDialog();
        View content = dialog.getWindow().getDecorView();
        assertEquals("You got rewards", text(content, R.id.lblTitle));
        assertEquals("You got 5 coins", text(content, R.id.lblMessage));
        content.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(rewards.isFinishing());

        // Back on the list: it reloads once and shows the entry as claimed.
        final DailyCheckIn.RecyclerViewAdapter before = screen.adapter;
        controller.restart().resume();
        // Returning clears the flag at once, so a second return would not reload again.
        assertFalse(DailyCheckIn.IsReload);
        // A new adapter instance is the sign that the list was fetched again.
        waitFor(() -> screen.adapter != before && screen.BindData.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.VISIBLE, row(screen, 0).findViewById(R.id.lblClaimed).getVisibility());
        assertEquals(View.GONE, row(screen, 1).findViewById(R.id.lblClaimed).getVisibility());
    }

    @Test
    public void secondClaimOfTheSameEntryShowsTheServersMessage() {
        Rewards.SelectedData = new Gson().fromJson("{\"id\":2,\"title\":\"Evening bonus\",\"coin\":10}", DailyCheckInData.class);
        claim();
        waitFor(() -> rewardDialog() != null);
        rewardDialog().findViewById(R.id.btnOk).performClick();
        // Cleared so that the later assertion shows the refused claim did not set it.
        DailyCheckIn.IsReload = false;

        Rewards again = claim();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("You have already claimed this reward today", ShadowToast.getTextOfLatestToast());
        // 510 is the balance after the first claim; a second credit would have raised it further.
        assertEquals("510", SaveData.getBalance(context));
        assertFalse(DailyCheckIn.IsReload);
        // Rewards stays open after a refusal, unlike a success, where pressing OK finishes it.
        assertFalse(again.isFinishing());
    }

    @Test
    public void noSelectedEntryClosesRewardsAtOnce() {
        Rewards rewards = Robolectric.buildActivity(Rewards.class).setup().get();
        assertTrue(rewards.isFinishing());
    }
}
