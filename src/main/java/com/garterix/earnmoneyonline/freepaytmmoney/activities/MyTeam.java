package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetServices;
import com.garterix.earnmoneyonline.freepaytmmoney.services.SaveData;

/**
 * The user's team screen. It holds only its bound views: a list and a no-data text, with the
 * banner, back and the news bell.
 */
public class MyTeam extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolBar;
    @BindView(R.id.BindData)
    ListView BindData;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.txtNoata)
    TextView txtNoata;
    @BindView(R.id.img_notification)
    ImageView img_notification;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_team);
        // Must follow setContentView, because the binding looks the views up in the decor view.
        ButterKnife.bind(this);
        context = this;
        GetServices.SetLayoutFontMedium(context, divMain);
        GetServices.BannerAD(context, AdLinear, SaveData.getBannerOne(context), btnBanner);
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
