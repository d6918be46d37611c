package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetServices;
import com.garterix.earnmoneyonline.freepaytmmoney.services.SaveData;
import com.garterix.earnmoneyonline.freepaytmmoney.spinner.WheelView;

/**
 * The spin screen: shows the stored balance next to the (placeholder) wheel, with the banner, back
 * and the news bell.
 */
public class Spinner extends AppCompatActivity {

    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.lblBalance)
    TextView lblBalance;
    @BindView(R.id.lblComplete)
    TextView lblComplete;
    @BindView(R.id.myWheel)
    WheelView myWheel;
    @BindView(R.id.imgCenter)
    ImageView imgCenter;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.divNativeAd)
    FrameLayout divNativeAd;
    @BindView(R.id.txtHeader)
    TextView txtHeader;
    @BindView(R.id.img_notification)
    ImageView img_notification;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spinner);
        // Must follow setContentView, because the binding looks the views up in the decor view.
        ButterKnife.bind(this);
        context = this;
        GetServices.SetLayoutFontMedium(context, divMain);
        GetServices.BannerAD(context, AdLinear, SaveData.getBannerOne(context), btnBanner);
        // The balance as last stored (e.g. by the login or a reward), not fetched again here.
        lblBalance.setText(SaveData.getBalance(context));
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.img_notification)
    public void notification() {
        startActivity(new Intent(context, NewsActivity.class));
        GetServices.ShowInterstitialAd1(context);
    }
}
