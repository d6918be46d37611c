/*
 * Shows a list of video tasks fetched from the server and lets the user watch a rewarded ad for a
 * chosen task from Unity, Google Mobile Ads or AppLovin; a fully watched ad triggers a credit
 * request that updates the stored balance and that task's counters. onCreate binds the views,
 * starts Unity monetization and requests the list. GetVideoList fills the ListView through
 * ListViewAdapter, or polls every 500 ms while offline. Tapping Start records the task in the
 * static SelectedTask and SelectedPosition, which CreditCreateVideo reads later, so the selection
 * must be set before any ad callback credits it. The credit body's key comes from the native
 * stringFromJNI(), and its value is the task id encrypted by EnclosedData.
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
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields below are shared by the list adapter, the three ad flows and the credit request,
 * which all run from callbacks rather than in a fixed sequence.
 */
public class VideoActivity extends AppCompatActivity
{
    // Loads the native library that provides stringFromJNI().
    static {
        // Runs once when the class loads, so a missing library makes class initialization fail
        // before the screen is created.
        System.loadLibrary("native-lib");
    }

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

    /**
     * Holds the list from the last successful fetch and is null before it; CreditCreateVideo
     * writes updated tasks back into it by position.
     */
    List<VideoData> videoDataList;
    /**
     * Rebuilt on each successful fetch; CreditCreateVideo calls notifyDataSetChanged on it after a
     * credit.
     */
    ListViewAdapter adapter;
    /**
     * Set in onCreate to this activity; dialogs, toasts and HTTP calls use it, and AppLovinVideo
     * casts it to Activity.
     */
    Context context;
    /**
     * Replaced on each GoogleVideo call; the listener reads this field, so it always refers to the
     * latest instance.
     */
    RewardedVideoAd mRewardedVideoAd;
    /**
     * Encrypts the task id sent with each credit request.
     */
    EnclosedData mcrypt;

    /**
     * Static so a selection made in a list row is still readable from ad callbacks that fire
     * later.
     */
    public static VideoData SelectedTask;
    /**
     * Index into videoDataList where the credited task is written back.
     */
    public static int SelectedPosition;

    /**
     * UnityVideo passes this id to isReady; it stays empty until onPlacementContentReady stores
     * the placement named rewardedVideo.
     */
    String interstitialPlacementId = "";
    /**
     * Set when a Unity task is tapped before its placement is ready, so the ready callback can
     * replay the tap.
     */
    Boolean isClickOnUnityAd = false;
    /**
     * Passed to every UnityMonetization.initialize call in this class.
     */
    Boolean isUnityTestMode = false;
    /**
     * One listener instance is reused by every re-initialization, so readiness always reaches the
     * same handler and fields.
     */
    UnityMonetizationListener unityMonetizationListener;

    @Override
    public boolean onSupportNavigateUp() {
        // Treats toolbar up navigation as a back press; returning true marks the event handled.
        onBackPressed();
        return true;
    }

    @OnClick(R.id.img_back)
    public void back(){
        // Closes this screen without starting anything else.
        finish();
    }

    @OnClick(R.id.img_notification)
    public void notification(){
        // Opens the news screen first, then asks GetServices to show an interstitial ad.
        startActivity(new Intent(context, NewsActivity.class));
        GetServices.ShowInterstitialAd1(context);
    }

    /**
     * Created while the activity is constructed on the main thread, so the polling runnable runs
     * there too.
     */
    Handler handler = new Handler();
    /**
     * Offline poll: when the network is back it fetches the list once and stops; otherwise it
     * posts itself again after 500 ms.
     */
    public Runnable runnable = new Runnable() {
        public void run() {
            if (GetServices.GetNetworkStatus(context))
                GetVideoList();
            else
                handler.postDelayed(runnable, 500);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Binding must come before the first use of toolBar, AdLinear and btnBanner below.
        ButterKnife.bind(this);

        unityMonetizationListener = new UnityMonetizationListener();
        // Unity starts loading here, so the placement may already be ready by the time a Unity
        // task is tapped.
        UnityMonetization.initialize(this, GetServices.UnityAd, unityMonetizationListener, isUnityTestMode);

        setSupportActionBar(toolBar);
        toolBar.setTitle("");
        // context must be set before the banner call and GetVideoList, since both pass it on.
        context = VideoActivity.this;
        mcrypt = new EnclosedData();

        GetServices.BannerAD(context,AdLinear, SaveData.getBannerOne(context),btnBanner);

        // First fetch; when offline it falls through to GetNet and the 500 ms polling.
        GetVideoList();
    }

    //Get Video List
    public void GetVideoList(){
        if (GetServices.GetNetworkStatusWithDialog(context)) {
            // GET to GetServices.GetCreateVideo with no body; onStart and onFinish show and hide a
            // progress dialog around the call.
            GetData.GetClient(context,true).get(context, GetServices.GetCreateVideo, null, "application/json",
                    new JsonHttpResponseHandler() {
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
                            // A null body is ignored with no message to the user.
                            if (response != null) {
                                try {
                                    // The server's flag decides the outcome: false shows its
                                    // message and keeps the current list, true replaces both the
                                    // list and the adapter.
                                    if (!response.getBoolean("flag")) {
                                        GetServices.ShowToast(context, response.getString("message"));
                                        return;
                                    } else {
                                        // Gson maps the whole response to VideoResponse; its data
                                        // list becomes the list shared by this activity and the
                                        // adapter.
                                        VideoResponse status = new Gson().fromJson(response.toString(), VideoResponse.class);
                                        videoDataList = status.getData();
                                        adapter = new ListViewAdapter(videoDataList, context);
                                        BindData.setAdapter(adapter);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                            // Both failure overloads show the same retry toast, whether the error
                            // body arrived as text or as JSON.
                            GetServices.ShowToast(context, "Oops!!! Please try again");
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                            GetServices.ShowToast(context, "Oops!!! Please try again");
                        }
                    });
        } else {
            GetNet();
        }
    }
    public void GetNet() {
        // Starts the polling chain in runnable after 500 ms.
        handler.postDelayed(runnable, 500);
    }

    @Override
    protected void onDestroy() {
        // Stops the offline polling, which would otherwise go on after the screen is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    //Video ListView
    public class ListViewAdapter extends BaseAdapter {

        /**
         * The same list object as videoDataList when built by GetVideoList, so changes made by
         * CreditCreateVideo appear after notifyDataSetChanged.
         */
        List<VideoData> AdapterList;
        Context AdapterContext;

        public ListViewAdapter(List<VideoData> list, Context context) {
            AdapterContext = context;
            AdapterList = list;
        }

        @Override
        public int getCount() {
            return AdapterList.size();
        }

        @Override
        public Object getItem(int position) {
            return AdapterList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are positions, so they change whenever the list order changes.
            return position;
        }

        int lastPosition = -1;
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Reuses a recycled row when the ListView offers one and inflates video_cell only
            // otherwise.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) AdapterContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.video_cell, null);
            }

            final TextView txtStart = convertView.findViewById(R.id.txtStart);
            final TextView txtCount = convertView.findViewById(R.id.txtCount);
            final TextView txtPoint = convertView.findViewById(R.id.txtPoint);
            final TextView txtTitle = convertView.findViewById(R.id.txtTitle);

            // Status "1" marks a finished task, shown green, as Completed and disabled; any other
            // status gets the primary color, Start and enabled. Both branches set all three
            // because a recycled row would otherwise keep the previous row's state.
            if (AdapterList.get(position).getStatus().equalsIgnoreCase("1")) {
                // Each row gets its own drawable instance before it is tinted.
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.roundsocial);
                drawable.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.colorGreen), PorterDuff.Mode.SRC));
                txtStart.setBackgroundDrawable(drawable);
                txtStart.setText("Completed");
                txtStart.setEnabled(false);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.roundsocial);
                drawable.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC));
                txtStart.setBackgroundDrawable(drawable);
                txtStart.setText("Start");
                txtStart.setEnabled(true);
            }

            // Text setting is wrapped so a bad field only prints a stack trace and the row still
            // gets its click handler.
            try {
                txtTitle.setText(AdapterList.get(position).getTitle());
                txtPoint.setText(AdapterList.get(position).getCoin());
                // Shows progress as complete/total, e.g. complete 3 and total 10 read 3/10.
                txtCount.setText(AdapterList.get(position).getComplete() + "/" + AdapterList.get(position).getTotal());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each bind sets a new listener, which replaces the one left from the row's previous
            // position.
            txtStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is recorded first, because the ad callbacks credit whatever
                    // SelectedTask holds when they fire.
                    SelectedTask = AdapterList.get(position);
                    SelectedPosition = position;

                    // The type string picks the ad network, ignoring case; any other type records
                    // the selection and does nothing more.
                    if (AdapterList.get(position).getType().equalsIgnoreCase("Unity")) {
                        UnityVideo();
                    }
                    else if (AdapterList.get(position).getType().equalsIgnoreCase("Google")) {
                        GoogleVideo();
                    }
                    else if (AdapterList.get(position).getType().equalsIgnoreCase("Applovin")) {
                        AppLovinVideo();
                    }

                }
            });

            // Applies the app font to the children of the row.
            GetServices.SetLayoutFont(context,(ViewGroup) convertView);
            return convertView;
        }
    }

    //Unity Video
    public void UnityVideo(){
            //Final Show Ad Function
            if (UnityMonetization.isReady(interstitialPlacementId)) {
                // The cast assumes the ready placement's content is a show-ad placement.
                ShowAdPlacementContent ad = (ShowAdPlacementContent) UnityMonetization.getPlacementContent(interstitialPlacementId);
                ad.show(this, new ShowAdListenerAdapter() {
                    @Override
                    public void onAdStarted(String placementId) {
                        super.onAdStarted(placementId);
                    }

                    @Override
                    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
                        super.onAdFinished(placementId,finishState);
                        // After the ad ends, re-initializes if the placement is not ready again,
                        // so the next tap can find content.
                        if(!UnityMonetization.isReady(placementId))
                            UnityMonetization.initialize(VideoActivity.this, GetServices.UnityAd, unityMonetizationListener, isUnityTestMode);
                        // Only a COMPLETED finish credits the task; any other finish state gives
                        // nothing.
                        if (finishState == UnityAds.FinishState.COMPLETED)
                            CreditCreateVideo();
                    }
                });
            } else {
                // Not-ready path: show a progress dialog, remember the tap and re-initialize;
                // onPlacementContentReady then hides the dialog and calls UnityVideo again.
                GetServices.showProgressDialog(context);
                isClickOnUnityAd = true;
                UnityMonetization.initialize(this, GetServices.UnityAd, unityMonetizationListener, isUnityTestMode);
                Log.e("UnityAds", "This Placement is not ready!");
            }
    }

    /**
     * Only readiness of the placement named rewardedVideo changes state here; the other callbacks
     * just log.
     */
    private class UnityMonetizationListener implements IUnityMonetizationListener {

        @Override
        public void onPlacementContentStateChange(String s, PlacementContent placementContent, UnityMonetization.PlacementContentState placementContentState, UnityMonetization.PlacementContentState placementContentState1) {
            Log.e("UnityADs","onPlacementContentStateChange--"+s);
        }

        @Override
        public void onPlacementContentReady(String s, PlacementContent placementContent) {
            Log.e("UnityADs","onPlacementContentReady--"+s);
            // Only this placement name is stored, so no other placement is ever shown by
            // UnityVideo.
            if(s.equalsIgnoreCase("rewardedVideo")) {
                interstitialPlacementId = s;
                GetServices.hideProgressDialog();
                // Replays the tap that arrived while content was loading, then clears the flag.
                if(isClickOnUnityAd) {
                    UnityVideo();
                    isClickOnUnityAd = false;
                }
            }
        }

        @Override
        public void onUnityServicesError(UnityServices.UnityServicesError unityServicesError, String s) {
            Log.e("UnityADs","onUnityServicesError--"+unityServicesError+"--"+s);
        }
    }

    //AppLovin Video
    public void AppLovinVideo() {
        // Initializes the SDK on every tap, then shows a cancelable progress dialog until the
        // preload reports back.
        AppLovinSdk.initializeSdk((Activity) context);
        GetServices.showProgressDialogCancelable(context);

        // A new incentivized ad per tap; it is final so the load listener below can show it.
        final AppLovinIncentivizedInterstitial myIncent = AppLovinIncentivizedInterstitial.create((Activity) context);
        AppLovinAdVideoPlaybackListener appLovinAdVideoPlaybackListener = new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(AppLovinAd ad) {
            }

            @Override
            public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
                // Credits only when the video was fully watched; percentViewed is not used.
                if (fullyWatched)
                    CreditCreateVideo();
            }
        };

        // Preload drives the flow: on success the dialog closes and the ad is shown, on failure
        // the dialog closes and a toast asks the user to retry.
        myIncent.preload(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                GetServices.hideProgressDialog();
                // The null arguments leave the reward, display and click listeners unset, so only
                // the playback listener reports back.
                myIncent.show((Activity) context, null,appLovinAdVideoPlaybackListener, null, null);
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                GetServices.hideProgressDialog();
                GetServices.ShowToast(context,"Oops!! Please try after sum time.");
            }
        });
    }

    //Google Video
    public void GoogleVideo() {
        // The cancelable progress dialog stays up until the ad loads or fails.
        GetServices.showProgressDialogCancelable(context);

        // The task's video_id is used both to initialize Mobile Ads and, below, as the ad unit to
        // load.
        MobileAds.initialize(this, SelectedTask.getVideo_id());
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);

        // The request registers GetServices.TestID as a test device.
        mRewardedVideoAd.loadAd(SelectedTask.getVideo_id(), new AdRequest.Builder().addTestDevice(GetServices.TestID).build());

        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

                GetServices.hideProgressDialog();

                // Shows the ad only if it still reports loaded when this callback runs.
                if (mRewardedVideoAd.isLoaded())
                    mRewardedVideoAd.show();
                else
                    Log.e("GoogleVideo","not Loaded");
            }

            @Override
            public void onRewardedVideoAdOpened() {
                Log.e("GoogleVideo","onRewardedVideoAdOpened");
            }

            @Override
            public void onRewardedVideoStarted() {
                Log.e("GoogleVideo","onRewardedVideoStarted");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Log.e("GoogleVideo","onRewardedVideoAdClosed");
            }

            @Override
            public void onRewarded(RewardItem reward) {
                Log.e("GoogleVideo","onRewarded" + reward.getType() + "  amount: " + reward.getAmount());

                // Crediting depends on onRewarded alone; completion and close only log.
                CreditCreateVideo();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                Log.e("GoogleVideo","onRewardedVideoAdLeftApplication");
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                Log.e("VideoAdFailedToLoad",i + "--");
                // On a load failure the dialog is closed and the error code is logged with a retry
                // toast.
                GetServices.hideProgressDialog();
                GetServices.ShowToast(context,"Oops!! Please try after some time.");
            }

            @Override
            public void onRewardedVideoCompleted() {
                Log.e("GoogleVideo","onRewardedVideoCompleted");
            }
        });
    }

    //For Credit User Video Balance
    public void CreditCreateVideo() {
        // When offline nothing is sent and nothing is retried, so that view is not credited.
        if (GetServices.GetNetworkStatusWithDialog(context)) {
            StringEntity SendData = null;
            JSONObject Params = new JSONObject();
            // The JSON returned by stringFromJNI() is parsed as MyPrm, and its first entry becomes
            // the body's only key.
            MyPrm prm = new Gson().fromJson(stringFromJNI(), MyPrm.class);
            List<String> CARD_ID_LIST = prm.getMyPrm();
            try {
                // The value is the selected task id, encrypted and hex-encoded; any exception here
                // is only printed, and SendData then stays null.
                Params.put(CARD_ID_LIST.get(0), EnclosedData.bytesToHex(mcrypt.encrypt(SelectedTask.getId())));
                SendData = new StringEntity(Params.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // POSTs the body to GetServices.CreditCreateVideo with the same progress dialog
            // handling as the list fetch.
            GetData.GetClient(context,true).post(context, GetServices.CreditCreateVideo, SendData, "application/json",
                    new JsonHttpResponseHandler() {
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
                                        return;
                                    } else {
                                        // On success the returned final_balance is stored, and the
                                        // task's counters and status are copied from data as
                                        // strings, e.g. complete 4 becomes "4".
                                        SaveData.setBalance(context,""+response.getJSONObject("data").getInt("final_balance"));
                                        SelectedTask.setComplete(""+response.getJSONObject("data").getInt("complete"));
                                        SelectedTask.setRemaining(""+response.getJSONObject("data").getInt("remaining"));
                                        SelectedTask.setTotal(""+response.getJSONObject("data").getInt("total"));
                                        SelectedTask.setStatus(""+response.getJSONObject("data").getInt("status"));
                                        // Writes the updated task back at the position recorded
                                        // when it was tapped.
                                        videoDataList.set(SelectedPosition, SelectedTask);
                                        // notifyDataSetChanged runs on the UI thread so the row
                                        // redraws, showing Completed when the new status is 1.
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
                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                            GetServices.ShowToast(context, "Oops!!! Please try again");
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                            GetServices.ShowToast(context, "Oops!!! Please try again");
                        }
                    });
        }
    }

    /**
     * Implemented in native-lib; returns the JSON string that CreditCreateVideo parses as MyPrm.
     */
    public native String stringFromJNI();
}
