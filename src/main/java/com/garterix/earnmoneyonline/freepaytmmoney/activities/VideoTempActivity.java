/*
 * Shows a list of reward video tasks loaded from a server and lets the user play a rewarded ad
 * from Unity Ads, Google AdMob or AppLovin for the chosen row. onCreate starts Unity Ads, loads a
 * banner and calls GetVideoList, which fills the ListView through ListViewAdapter, or polls every
 * 500 ms through GetNet and runnable until the network returns. Tapping Start stores the row in
 * the static SelectedTask and SelectedPosition. The Google and AppLovin paths then call
 * CreditCreateVideo on a reward, which posts the encrypted task id and writes the server's balance
 * and counts back into that row. Every network call shows and hides the shared progress dialog
 * through GetServices.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.model.MyPrm;
import com.garterix.earnmoneyonline.freepaytmmoney.model.VideoData;
import com.garterix.earnmoneyonline.freepaytmmoney.model.VideoResponse;
import com.garterix.earnmoneyonline.freepaytmmoney.services.EnclosedData;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetData;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetServices;
import com.garterix.earnmoneyonline.freepaytmmoney.services.SaveData;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityServices;
import com.unity3d.services.core.log.DeviceLog;
import com.unity3d.services.core.misc.Utilities;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoTempActivity extends AppCompatActivity {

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
    @BindView(R.id.img_notification)
    ImageView img_notification;

    ListViewAdapter adapter;
    /**
     * Static, so it is shared across instances; the Start click sets it and CreditCreateVideo uses
     * it as the index to overwrite in videoDataList.
     */
    public static int SelectedPosition = 0;
    List<VideoData> videoDataList;
    /**
     * The row whose Start was tapped last; GoogleVideo reads its video id, and CreditCreateVideo
     * sends its id and writes the returned counts into it.
     */
    public static VideoData SelectedTask;

    RewardedVideoAd mRewardedVideoAd;
    /**
     * Stays empty until Unity reports the "rewardedVideo" placement as ready; UnityVideo treats
     * empty as not ready and reinitializes Unity Ads instead of showing anything.
     */
    String interstitialPlacementId = "";


    UnityAdsListener unityAdsListener;
    /**
     * Read by UnityMonetizationListener: if it is true when the rewarded placement becomes ready,
     * the video is shown at once and the flag is reset so a later ready event does not replay it.
     */
    Boolean isClickOnUnityAd = false;
    /**
     * Passed as the test-mode argument every time UnityAds.initialize is called, in onCreate and
     * in UnityVideo.
     */
    Boolean isUnityTestMode = true;
    UnityMonetizationListener unityMonetizationListener;


    Context context;
    /**
     * Encrypts the task id before CreditCreateVideo hex-encodes it into the request body.
     */
    EnclosedData mcrypt;

    /**
     * Created only by GetNet, which is why onDestroy checks it for null before removing callbacks.
     */
    Handler handler;

    /* A native method that is implemented by the 'native-lib' native library,
     * which is packaged with this application.
     */
    public native String stringFromJNI();

    // Used to load the 'native-lib' library on application startup.
    static {
        // Must run before stringFromJNI is called; without the loaded library that native call
        // throws UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    @OnClick(R.id.img_notification)
    public void notification() {
        // Opens the news screen first, then asks GetServices to show an interstitial ad over it.
        startActivity(new Intent(context, NewsActivity.class));
        GetServices.ShowInterstitialAd1(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Has to follow setContentView so the bound ids exist in the inflated layout; it also
        // attaches the click handlers for back and notification.
        ButterKnife.bind(this);

        unityAdsListener = new UnityAdsListener();

        // The listener is created on the line above because initialize registers it for ready,
        // start, finish and error events.
        UnityAds.initialize(this, GetServices.UnityAd, unityAdsListener, isUnityTestMode);

        setSupportActionBar(toolBar);
        toolBar.setTitle("");

        // Assigned before the banner call and the list request, since both, and every later
        // callback, pass context to GetServices.
        context = this;
        mcrypt = new EnclosedData();
        GetServices.BannerAD(context, AdLinear, SaveData.getBannerOne(context), btnBanner);

        GetVideoList();
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    /**
     * GETs the task list. If the server sets "flag" false, its message is toasted and the list
     * stays as it was. If "flag" is true, the whole JSON is parsed with Gson into VideoResponse
     * and shown through a new adapter. With no network it hands over to GetNet polling instead.
     */
    public void GetVideoList() {
        if (GetServices.GetNetworkStatusWithDialog(context)) {
            GetData.GetClient(context, true).get(context, GetServices.GetCreateVideo, null,
                    "application/json", new JsonHttpResponseHandler() {

                        @Override
                        public void onStart() {
                            super.onStart();
                            GetServices.showProgressDialog(context);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            GetServices.hideProgressDialog();
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            if (response != null) {
                                try {
                                    // A missing "flag" or "message" field throws JSONException,
                                    // which is only logged below, so the screen stays empty.
                                    if (!response.getBoolean("flag")) {
                                        GetServices.ShowToast(context, response.getString("message"));
                                    } else {
                                        Gson gson = new Gson();
                                        VideoResponse getResponse = gson.fromJson(response.toString(), VideoResponse.class);
                                        videoDataList = getResponse.getData();
                                        // The adapter wraps the same list object held in
                                        // videoDataList, so the write-back in CreditCreateVideo
                                        // shows up in the rows.
                                        adapter = new ListViewAdapter(videoDataList, context);
                                        BindData.setAdapter(adapter);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Both failure overloads, for a JSON error body and for a plain string
                        // body, show the same toast and leave the list unchanged.
                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                            GetServices.ShowToast(context, "Oops!!! Please try again");
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                            GetServices.ShowToast(context, "Oops!!! Please try again");
                        }
                    });
        } else {
            GetNet();
        }
    }

    // Retries loading the list once the network comes back
    public void GetNet() {
        handler = new Handler();
        // The first check runs 500 ms later; each call replaces handler, and runnable reposts
        // itself on whichever handler is current.
        handler.postDelayed(runnable, 500);
    }

    /**
     * Checks the connection without a dialog every 500 ms and reloads the list as soon as it is
     * back. If GetVideoList's own dialog check then fails, GetNet starts polling again.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (GetServices.GetNetworkStatus(context)) {
                GetVideoList();
            } else {
                handler.postDelayed(runnable, 500);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Stops the offline polling, if it was started, which would otherwise go on after the
        // screen is gone.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow act like the back button; returning true reports the event
        // as handled.
        onBackPressed();
        return true;
    }

    /**
     * Only onUnityAdsReady changes state, by storing the rewarded placement id that UnityVideo
     * needs; the start, finish and error callbacks only log.
     */
    private class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(final String zoneId) {
            // The id is stored on the UI thread, the same thread as the Start click that reads it
            // in UnityVideo.
            Utilities.runOnUiThread(new Runnable() {
                public void run() {
                    switch (zoneId) {
                        // The "video" placement is ignored; only "rewardedVideo" is kept as the
                        // placement to show.
                        case "video":
                            break;
                        case "rewardedVideo":
                            interstitialPlacementId = zoneId;
                            break;
                    }
                }
            });
        }

        @Override
        public void onUnityAdsStart(String zoneId) {
            DeviceLog.debug("UnityAds: " + zoneId);
            Log.e("UnityAds_Start", zoneId);
        }

        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
            DeviceLog.debug("onUnityAdsFinish: " + zoneId + " - " + result);
            Log.e("UnityAds_Finish", zoneId + " " + result);
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            DeviceLog.debug("onUnityAdsError: " + error + " - " + message);
            Log.e("UnityAds_Error", error + " " + message);
        }
    }

    /**
     * On a ready event for "rewardedVideo", matched case-insensitively, it stores the id, hides
     * the progress dialog and, if isClickOnUnityAd is set, plays the video right away.
     */
    private class UnityMonetizationListener implements IUnityMonetizationListener {

        @Override
        public void onPlacementContentReady(final String placementId, PlacementContent placementContent) {
            Log.e("UnityADs", "onPlacementContentReady--" + placementId);

            if (placementId.equalsIgnoreCase("rewardedVideo")) {
                interstitialPlacementId = placementId;
                GetServices.hideProgressDialog();
                if (isClickOnUnityAd) {
                    UnityVideo();
                    isClickOnUnityAd = false;
                }
            }
        }

        @Override
        public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState) {
            Log.e("UnityADs", "onPlacementContentStateChange--" + placementId);
        }

        @Override
        public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {
            Log.e("UnityADs", "onUnityServicesError--" + error + "--" + message);
        }
    }

    /**
     * Shows the rewarded Unity placement only when an id is stored, the SDK is initialized and the
     * placement is ready; if any check after the first fails, nothing happens. With no stored id
     * it initializes Unity Ads again, so onUnityAdsReady can supply one for a later tap. This path
     * never calls CreditCreateVideo.
     */
    public void UnityVideo() {
        if (!interstitialPlacementId.equals("")) {
            if (UnityAds.isInitialized()) {
                if (UnityAds.isReady(interstitialPlacementId)) {
                    UnityAds.show((Activity) context, interstitialPlacementId);
                }
            }
        } else {
            Log.e("UnityAds", "This Placement is not ready!");
            UnityAds.initialize(this, GetServices.UnityAd, unityAdsListener, isUnityTestMode);
        }
    }

    /**
     * Initializes AppLovin and shows a cancelable dialog while an incentivized ad preloads. On
     * receipt the dialog closes and the ad plays; on failure the dialog closes and a toast
     * appears. The credit request is sent only from the playback-ended callback.
     */
    public void AppLovinVideo() {
        AppLovinSdk.initializeSdk((Activity) context);
        GetServices.showProgressDialogCancelable(context);
        // Declared final so the anonymous load listener below can show this same instance once the
        // ad arrives.
        final AppLovinIncentivizedInterstitial myIncent = AppLovinIncentivizedInterstitial.create((Activity) context);
        final AppLovinAdVideoPlaybackListener appLovinAdVideoPlaybackListener = new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(AppLovinAd appLovinAd) {

            }

            @Override
            public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b) {
                // AppLovin sets this boolean when the video was watched in full; a partly watched
                // video earns no credit.
                if (b) {
                    CreditCreateVideo();
                }
            }
        };
        myIncent.preload(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                GetServices.hideProgressDialog();
                // Only the playback listener is passed; the other listener slots are left null.
                myIncent.show((Activity) context, null, appLovinAdVideoPlaybackListener, null, null);
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                GetServices.hideProgressDialog();
                GetServices.ShowToast(context, "Oops!! Please try after sum time.");
            }
        });
    }

    /**
     * Uses the selected task's video_id both as the id for MobileAds.initialize and as the ad unit
     * to load. The cancelable dialog stays up until the ad loads or fails to load. Credit is
     * requested only from onRewarded.
     */
    public void GoogleVideo() {
        GetServices.showProgressDialogCancelable(context);
        MobileAds.initialize(this, SelectedTask.getVideo_id());
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        mRewardedVideoAd.loadAd(SelectedTask.getVideo_id(), new AdRequest.Builder().addTestDevice(GetServices.TestID).build());
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                GetServices.hideProgressDialog();
                // The ad is shown only if it reports itself loaded; otherwise the event is only
                // logged and no ad appears.
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                } else {
                    Log.e("GoogleVideo", "not Loaded");
                }
            }

            @Override
            public void onRewardedVideoAdOpened() {
                Log.e("GoogleVideo", "onRewardedVideoAdOpened");
            }

            @Override
            public void onRewardedVideoStarted() {
                Log.e("GoogleVideo", "onRewardedVideoStarted");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Log.e("GoogleVideo", "onRewardedVideoAdClosed");
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                Log.e("GoogleVideo", "onRewarded" + rewardItem.getType() + "  amount: " + rewardItem.getAmount());
                // The credit request does not depend on the reward type or amount, which are only
                // logged.
                CreditCreateVideo();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                Log.e("GoogleVideo", "onRewardedVideoAdLeftApplication");
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                Log.e("VideoAdFailedToLoad", i + "--");
                // The dialog is closed here too, so a failed load does not leave the screen
                // blocked.
                GetServices.hideProgressDialog();
                GetServices.ShowToast(context, "Oops!! Please try after some time.");
            }

            @Override
            public void onRewardedVideoCompleted() {
                Log.e("GoogleVideo", "onRewardedVideoCompleted");
            }
        });
    }

    /**
     * Tells the server that the selected video was watched and applies the returned balance and
     * counts to the selected row. With no network the dialog check shows its prompt and nothing is
     * sent or retried.
     */
    public void CreditCreateVideo() {
        if (GetServices.GetNetworkStatusWithDialog(context)) {
        StringEntity entity = null;
        JSONObject Param = new JSONObject();

            // Request parameter names come from the native library
            List<String> myPrm = new Gson().fromJson(stringFromJNI(), MyPrm.class).getMyPrm();

            // The first name in the native list becomes the JSON key, and its value is the task id
            // encrypted by mcrypt and hex-encoded; the resulting object is the POST body.
            try {
                Param.put(myPrm.get(0), EnclosedData.bytesToHex(mcrypt.encrypt(SelectedTask.getId())));
                entity = new StringEntity(Param.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            GetData.GetClient(context, true).post(context, GetServices.CreditCreateVideo, entity,
                    "application/json", new JsonHttpResponseHandler() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            GetServices.showProgressDialog(context);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            GetServices.hideProgressDialog();
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            if (response != null) {
                                try {
                                    if (!response.getBoolean("flag")) {
                                        GetServices.ShowToast(context, response.getString("message"));
                                    } else {
                                        // The balance is saved through SaveData, and each count is
                                        // turned into a string with "" + before being stored. A
                                        // missing field stops the remaining updates at that point
                                        // and is only logged.
                                        SaveData.setBalance(context, "" + response.getJSONObject("data").getInt("final_balance"));
                                        SelectedTask.setComplete("" + response.getJSONObject("data").getInt("complete"));
                                        SelectedTask.setRemaining("" + response.getJSONObject("data").getInt("remaining"));
                                        SelectedTask.setTotal("" + response.getJSONObject("data").getInt("total"));
                                        SelectedTask.setStatus("" + response.getJSONObject("data").getInt("status"));
                                        // Puts SelectedTask back at SelectedPosition in
                                        // videoDataList, the list the adapter holds, so the redraw
                                        // shows the new status and counts, for example "3/5" after
                                        // complete 3 of total 5.
                                        videoDataList.set(SelectedPosition, SelectedTask);
                                        // Posts the refresh to the main thread, because adapter
                                        // changes must happen there whatever thread delivers this
                                        // response.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                adapter.notifyDataSetChanged();
                                            }
                                        });
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                            GetServices.ShowToast(context, "Oops!!! Please try again");
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                            GetServices.ShowToast(context, "Oops!!! Please try again");
                        }
                    });
        }
    }

    /**
     * Adapter over the list passed in at construction; the item id is the position, and rows are
     * drawn from row_cell fields and the shared activity state.
     */
    public class ListViewAdapter extends BaseAdapter {
        List<VideoData> AdapterList;
        Context AdapterContext;
        int lastPosition = -1;

        public ListViewAdapter(List<VideoData> dataList, Context c) {
            AdapterContext = c;
            AdapterList = dataList;
        }

        @Override
        public int getCount() {
            return AdapterList.size();
        }

        @Override
        public Object getItem(int i) {
            return AdapterList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            // Recycled row views are reused, and a new one is inflated only when the ListView has
            // none to offer.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) AdapterContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.video_cell, null);
            }

            TextView txtCount = view.findViewById(R.id.txtCount);
            TextView txtTitle = view.findViewById(R.id.txtTitle);
            TextView txtPoint = view.findViewById(R.id.txtPoint);
            TextView txtStart = view.findViewById(R.id.txtStart);

            // Status "1", compared case-insensitively, marks a finished task: the button gets a
            // green tint, reads "Completed" and is disabled. Any other status gives a
            // primary-colour "Start" button that is enabled. Both branches set all three
            // properties because a recycled row may keep the previous row's state.
            if (AdapterList.get(position).getStatus().equalsIgnoreCase("1")) {
                Drawable mDrawable = ContextCompat.getDrawable(context, R.drawable.roundsocial);
                mDrawable.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.colorGreen), PorterDuff.Mode.SRC));
                txtStart.setBackgroundDrawable(mDrawable);
                txtStart.setText("Completed");
                txtStart.setEnabled(false);
            } else {
                Drawable mDrawable = ContextCompat.getDrawable(context, R.drawable.roundsocial);
                mDrawable.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC));
                txtStart.setBackgroundDrawable(mDrawable);
                txtStart.setText("Start");
                txtStart.setEnabled(true);
            }

            // A failure in any of these getters is only logged, so the texts after it keep
            // whatever the recycled view last showed. The count reads complete/total, such as
            // "2/10".
            try {
                txtTitle.setText(AdapterList.get(position).getTitle());
                txtPoint.setText(AdapterList.get(position).getCoin());
                txtCount.setText(AdapterList.get(position).getComplete() + "/" + AdapterList.get(position).getTotal());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A new listener is set on each bind so it captures this row's position. The type is
            // matched case-insensitively against "Unity", "Google" and "Applovin"; any other type
            // only records the selection.
            txtStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SelectedTask = AdapterList.get(position);
                    SelectedPosition = position;
                    if (AdapterList.get(position).getType().equalsIgnoreCase("Unity")) {
                        UnityVideo();
                    } else if (AdapterList.get(position).getType().equalsIgnoreCase("Google")) {
                        GoogleVideo();
                    } else if (AdapterList.get(position).getType().equalsIgnoreCase("Applovin")) {
                        AppLovinVideo();
                    }
                }
            });

            // Applies the app's font to every view in the row on each bind, including recycled
            // rows.
            GetServices.SetLayoutFont(context, (ViewGroup) view);
            return view;
        }
    }
}
