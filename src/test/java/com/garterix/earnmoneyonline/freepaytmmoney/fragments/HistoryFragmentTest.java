/*
 * Robolectric tests of the redeem-history list inside the wallet screen, fed by the server's
 * UserRedeemHistory rows. The openWallet helper signs in, builds WalletRequest, takes the fragment
 * from your_placeholder and waits for its adapter. It then measures and lays out the RecyclerView
 * by hand so that row views exist to be read. The tests cover row binding and status icons, a
 * reply that arrives after the screen is destroyed, and an account with no history.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garterix.earnmoneyonline.freepaytmmoney.ApiTestCase;
import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.activities.WalletRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

public class HistoryFragmentTest extends ApiTestCase {

    /** Opens the wallet, which places the fragment in your_placeholder, and waits for its rows. */
    private HistoryFragment openWallet(String loginId, String token) {
        loginAs(loginId, token);
        WalletRequest wallet = Robolectric.buildActivity(WalletRequest.class).setup().get();
        final HistoryFragment f = (HistoryFragment) wallet.getSupportFragmentManager()
                .findFragmentById(R.id.your_placeholder);
        // Checks that the fragment's view sits directly inside the placeholder container, not
        // somewhere else in the wallet layout.
        assertSame(wallet.findViewById(R.id.your_placeholder), f.getView().getParent());
        waitFor(() -> f.adapter != null);
        // A RecyclerView creates child views only in a layout pass. A 480 by 4000 pass leaves room
        // for all the rows in these tests, so getChildCount matches the item count.
        int w = View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY);
        f.BindData.measure(w, View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        f.BindData.layout(0, 0, 480, 4000);
        return f;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void walletListsTheRowsInItsHistoryFragment() {
        RecyclerView list = openWallet("ravi-google-id", "tok-ravi").BindData;
        // One child for each of the three redeem rows in the seed data, in reply order.
        assertEquals(3, list.getChildCount());
        View paid = list.getChildAt(0);
        assertEquals("Rs. 10", text(paid, R.id.lblAmount));
        assertEquals("Paytm", text(paid, R.id.txt_type));
        assertEquals("9876543210", text(paid, R.id.lblUserid));
        assertEquals("03-03-2024", text(paid, R.id.lblDate));
        ImageView status = paid.findViewById(R.id.img_status);
        assertEquals(View.VISIBLE, status.getVisibility());
        // getCreatedFromResId proves the icon was loaded from R.drawable.success, not merely that
        // some drawable is set.
        assertEquals(R.drawable.success, shadowOf(status.getDrawable()).getCreatedFromResId());

        View cancelled = list.getChildAt(2);
        // In these rows the amount prefix follows the payment type: the Paytm row reads Rs. and
        // the Paypal row reads $.
        assertEquals("$. 1", text(cancelled, R.id.lblAmount));
        assertEquals("Paypal", text(cancelled, R.id.txt_type));
        assertEquals("ravi@example.com", text(cancelled, R.id.lblUserid));
        // The fragment gives icons to codes 1, 3 and 4 only (left as given): pending "0" and
        // cancelled "2" rows show none.
        assertEquals(View.GONE, cancelled.findViewById(R.id.img_status).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.img_status).getVisibility());
    }

    @Test
    public void leavingBeforeTheReplyDropsTheRows() {
        loginAs("ravi-google-id", "tok-ravi");
        final HistoryFragment f;
        // The stand-in answers under its own lock: holding it, the user leaves before the reply.
        synchronized (server) {
            ActivityController<WalletRequest> wallet = Robolectric.buildActivity(WalletRequest.class).setup();
            f = (HistoryFragment) wallet.get().getSupportFragmentManager().findFragmentById(R.id.your_placeholder);
            wallet.pause().stop().destroy();
        }
        // Once the lock is released, the reply arrives and sets the adapter.
        waitFor(() -> f.adapter != null);
        // The list reference must be null by then, so a late reply is not bound to a view that no
        // longer exists.
        assertNull(f.BindData);
    }

    @Test
    public void noRowsLeavesTheListEmpty() {
        // The server's arr gives an empty array for a login id with no redeem entry, so the reply
        // data is [] and the adapter is set with zero items.
        HistoryFragment f = openWallet("asha-google-id", "tok-asha");
        assertEquals(0, f.adapter.getItemCount());
        assertEquals(0, f.BindData.getChildCount());
    }
}
