/*
 * Shows the redeem history: it places a new HistoryFragment in your_placeholder each time the
 * activity is created. The tab, pager, grid and label fields come from this activity's own layout
 * through ButterKnife. Back finishes the screen, and the history icon opens HistoryActivity.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.controller.ExpandableHeightGridView;
import com.garterix.earnmoneyonline.freepaytmmoney.controller.NonSwipeableViewPager;
import com.garterix.earnmoneyonline.freepaytmmoney.fragments.HistoryFragment;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetServices;

/**
 * The wallet screen: shows the redeem history in a HistoryFragment placed in your_placeholder; the
 * history icon opens the full HistoryActivity.
 */
public class WalletRequest extends AppCompatActivity {

    /**
     * Each id must be present in activity_wallet_request for bind to succeed.
     */
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NonSwipeableViewPager viewPager;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_history)
    ImageView img_history;
    @BindView(R.id.txtPaytm)
    TextView txtPaytm;
    @BindView(R.id.txtPaypal)
    TextView txtPaypal;
    @BindView(R.id.txtPaytm_Nodata)
    TextView txtPaytm_Nodata;
    @BindView(R.id.txtPaypal_Nodata)
    TextView txtPaypal_Nodata;
    @BindView(R.id.your_placeholder)
    FrameLayout your_placeholder;
    @BindView(R.id.BindDataPayTm)
    ExpandableHeightGridView BindDataPayTm;
    @BindView(R.id.BindDataPayPal)
    ExpandableHeightGridView BindDataPayPal;
    @BindView(R.id.divNativeAd)
    FrameLayout divNativeAd;
    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.lyPaytm)
    LinearLayout lyPaytm;
    @BindView(R.id.lyPayPal)
    LinearLayout lyPayPal;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_request);
        // Binds before the fragment is added (commit runs later), so the ids found are this
        // layout's own, not the same ids inside the fragment's layout.
        ButterKnife.bind(this);
        context = this;
        // Runs before the fragment's views exist, so this call cannot reach them.
        GetServices.SetLayoutFontMedium(context, divMain);
        // On a re-creation, replace removes the fragment restored in the container before adding
        // the new one, so two histories never stack.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.your_placeholder, new HistoryFragment())
                .commit();
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.img_history)
    public void redeemhistory() {
        // Opened on top of this screen, which stays below it in the back stack.
        startActivity(new Intent(context, HistoryActivity.class));
    }
}
