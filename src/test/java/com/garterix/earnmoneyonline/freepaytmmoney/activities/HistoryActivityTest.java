/*
 * Tests the payout-history screen against the ApiServer seed data. open logs in, builds
 * HistoryActivity and waits for adapterPaypal. The seeded rows of one account are split by plan
 * type between the BindDataPaytm and BindDataPaypal lists, and each list has its own no-data
 * label. The row, text and icon helpers lay a list out and read text and drawable resource ids
 * from its row views. Other tests restart the server with edited seed JSON, switch the tabs, and
 * walk back from the wallet screen.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garterix.earnmoneyonline.freepaytmmoney.ApiTestCase;
import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.stubs.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HistoryActivityTest extends ApiTestCase {

    private HistoryActivity open(String loginId, String token) {
        loginAs(loginId, token);
        final HistoryActivity a = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // Only adapterPaypal is waited on; callers then read adapter right away, so both adapters
        // are expected to be in place by this point.
        waitFor(() -> a.adapterPaypal != null);
        return a;
    }

    /** Lays the list out at a fixed size and returns its row i. */
    static View row(RecyclerView list, int i) {
        // A 4000-pixel height leaves room for every seeded row, so index 1 is reachable too; the
        // list is measured and laid out again on each call.
        int w = View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY);
        list.measure(w, View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(i);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int icon(View row, int id) {
        // Robolectric's drawable shadow gives the resource id the image was created from, so icons
        // can be compared with R.drawable constants; a drawable not made from a resource would not
        // match any of them.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void splitsTheRowsIntoPaytmAndPaypalWithStatusAndRemark() {
        HistoryActivity a = open("ravi-google-id", "tok-ravi");
        // The first tab's layout shows by default and the second list's layout is hidden.
        assertEquals(View.VISIBLE, a.lyPaytm.getVisibility());
        assertEquals(View.GONE, a.lyPayPal.getVisibility());
        // With the seed, two of this account's three rows land in adapter and one in
        // adapterPaypal, so neither no-data label shows.
        assertEquals(2, a.adapter.getItemCount());
        assertEquals(1, a.adapterPaypal.getItemCount());
        assertEquals(View.GONE, a.txtPaytm_Nodata.getVisibility());
        assertEquals(View.GONE, a.txtPaypal_Nodata.getVisibility());

        View paid = row(a.BindDataPaytm, 0);
        // The currency sign and the amount sit in separate views, so they are joined before
        // comparing.
        assertEquals("₹10", text(paid, R.id.lblAmount_Type) + text(paid, R.id.lblAmount));
        assertEquals(R.drawable.paytm, icon(paid, R.id.imgType));
        assertEquals("9876543210", text(paid, R.id.lblUserid));
        assertEquals("03-03-2024", text(paid, R.id.lblDate));
        // The two rows of the first list differ in status, success and pending, and each status
        // shows its own drawable.
        assertEquals(R.drawable.success, icon(paid, R.id.img_status));
        // The remark section is hidden on this row and shown, with its text, on the cancelled row
        // below.
        assertEquals(View.GONE, paid.findViewById(R.id.lnr_remark).getVisibility());
        assertEquals(R.drawable.pending, icon(row(a.BindDataPaytm, 1), R.id.img_status));

        View cancelled = row(a.BindDataPaypal, 0);
        assertEquals("$1", text(cancelled, R.id.lblAmount_Type) + text(cancelled, R.id.lblAmount));
        assertEquals(R.drawable.paypal, icon(cancelled, R.id.imgType));
        assertEquals("ravi@example.com", text(cancelled, R.id.lblUserid));
        assertEquals(R.drawable.cancel, icon(cancelled, R.id.img_status));
        assertEquals(View.VISIBLE, cancelled.findViewById(R.id.lnr_remark).getVisibility());
        assertEquals("PayPal account not found", text(cancelled, R.id.txt_remark));
    }

    @Test
    public void paytmInAnyCaseGoesToPaytmAndAnEmptyListShowsItsLabel() throws Exception {
        server.stop();
        // The server is restarted on the same port with the PayPal plan type rewritten to
        // upper-case PAYTM. All three rows then go to adapter, which shows the split ignores
        // letter case, and the empty second list shows its label.
        server = ApiServer.start(8089, seed().replace("\"plan_type\": \"PayPal\"", "\"plan_type\": \"PAYTM\""));
        HistoryActivity a = open("ravi-google-id", "tok-ravi");
        assertEquals(3, a.adapter.getItemCount());
        assertEquals(0, a.adapterPaypal.getItemCount());
        assertEquals(View.GONE, a.txtPaytm_Nodata.getVisibility());
        assertEquals(View.VISIBLE, a.txtPaypal_Nodata.getVisibility());
    }

    @Test
    public void noRowsShowsBothNoDataLabels() {
        // This account has no seeded payout rows, so both adapters are empty and both no-data
        // labels show.
        HistoryActivity a = open("asha-google-id", "tok-asha");
        assertEquals(0, a.adapter.getItemCount());
        assertEquals(View.VISIBLE, a.txtPaytm_Nodata.getVisibility());
        assertEquals(View.VISIBLE, a.txtPaypal_Nodata.getVisibility());
    }

    @Test
    public void tabsSwitchTheLists() {
        HistoryActivity a = open("ravi-google-id", "tok-ravi");
        // Tapping a tab swaps which layout is visible and colours the chosen tab with
        // colorPrimaryDark; tapping the other tab brings back colorBlack on it.
        a.txtPaypal.performClick();
        assertEquals(View.GONE, a.lyPaytm.getVisibility());
        assertEquals(View.VISIBLE, a.lyPayPal.getVisibility());
        assertEquals(a.getResources().getColor(R.color.colorPrimaryDark), a.txtPaypal.getCurrentTextColor());
        a.txtPaytm.performClick();
        assertEquals(View.VISIBLE, a.lyPaytm.getVisibility());
        assertEquals(View.GONE, a.lyPayPal.getVisibility());
        assertEquals(a.getResources().getColor(R.color.colorBlack), a.txtPaypal.getCurrentTextColor());
    }

    @Test
    public void walletHistoryButtonOpensHistoryAndBackClosesEach() {
        loginAs("ravi-google-id", "tok-ravi");
        WalletRequest wallet = Robolectric.buildActivity(WalletRequest.class).setup().get();
        wallet.img_history.performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), next.getComponent().getClassName());
        // Idling the main looper lets the wallet screen's pending work run before the next
        // activity is built.
        ShadowLooper.idleMainLooper();

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, next).setup().get();
        history.img_back.performClick();
        // img_back finishes the activity rather than starting another one, which isFinishing
        // shows.
        assertTrue(history.isFinishing());
        ShadowLooper.idleMainLooper();
        wallet.img_back.performClick();
        assertTrue(wallet.isFinishing());
    }
}
