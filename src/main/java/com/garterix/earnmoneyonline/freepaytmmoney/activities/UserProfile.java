/*
 * Shows a profile form filled in from saved name, email and photo, checks the entries when submit
 * is pressed, and posts them to the login service. The request body is a JSON object. Its field
 * names come from a list parsed out of the string that the native stringFromJNI returns, and its
 * values are hex text of EnclosedData.encrypt output. When the server's flag is true, the handler
 * stores the returned balance, links, token, referral code and ad keys through SaveData, starts ad
 * loading, closes this screen and opens FirstLoad. Control runs from the submit click to
 * onViewClicked, then UpdateUser, then the asynchronous response callbacks.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.garterix.earnmoneyonline.freepaytmmoney.MyApplication;
import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.model.G_Banner;
import com.garterix.earnmoneyonline.freepaytmmoney.model.G_Fullscreen;
import com.garterix.earnmoneyonline.freepaytmmoney.model.G_Native;
import com.garterix.earnmoneyonline.freepaytmmoney.model.G_Video;
import com.garterix.earnmoneyonline.freepaytmmoney.model.MyPrm;
import com.garterix.earnmoneyonline.freepaytmmoney.model.UserResponse;
import com.garterix.earnmoneyonline.freepaytmmoney.services.EnclosedData;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetData;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetServices;
import com.garterix.earnmoneyonline.freepaytmmoney.services.SaveData;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfile extends AppCompatActivity {

     /**
      * Set to this activity in onCreate and used by every SaveData, Glide and network call,
      * including the response callbacks that run later.
      */
     Context context;
    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.user)
    ImageView user;
    @BindView(R.id.txtFullName)
    EditText txtFullName;
    @BindView(R.id.txtEmail)
    EditText txtEmail;
    @BindView(R.id.txtMobile)
    EditText txtMobile;
    @BindView(R.id.txtReferralCode)
    EditText txtReferralCode;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Created once in onCreate; UpdateUser uses it to encrypt each field it sends.
     */
    EnclosedData mcrypt;

    static {
        // Runs when the class is first initialised, before any instance exists; without it,
        // calling stringFromJNI throws UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_profile);
        // Must follow setContentView because the views are looked up in the inflated layout; the
        // bound fields stay null until this call.
        ButterKnife.bind(this);

        context = this;
        mcrypt = new EnclosedData();

        GetServices.SetLayoutFontMedium(context, divMain);
        btnSubmit.setTypeface(GetServices.CustomFontBold(context));


        // Runs after bind and after context is set, because it writes into the bound views and
        // reads SaveData through context.
        FirstLoad();

        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


    }

    public void FirstLoad() {
        // An empty saved photo URL selects the bundled user drawable; any other value is handed to
        // Glide as the image source.
        if (SaveData.getPhotoUrl(context).equalsIgnoreCase("")) {
            Glide.with(context)
                    .load(R.drawable.user)
                    .into(user);
        } else {
            Glide.with(context)
                    .load(SaveData.getPhotoUrl(context))
                    .into(user);
        }
        txtFullName.setText(SaveData.getName(context));
        txtEmail.setText(SaveData.getEmail(context));
        // Name and email are shown from saved data and disabled, so mobile and referral code are
        // the fields the user edits here.
        txtFullName.setEnabled(false);
        txtEmail.setEnabled(false);
    }

    /**
     * Implemented in native-lib; UpdateUser parses its result as JSON into MyPrm to get the
     * request field names.
     */
    public native String stringFromJNI();

    /**
     * Checks name, email and mobile in that order, trimming each, and stops at the first empty one
     * by setting an error on it. Name and email are saved before the later checks run, so an empty
     * mobile still leaves both stored.
     */
    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        if (TextUtils.isEmpty(txtFullName.getText().toString().trim())) {
            txtFullName.setError("Please enter your fullname");
        } else {
            // Name is stored as typed, without trimming, while email is stored trimmed.
            SaveData.setName(context, txtFullName.getText().toString());
            if (TextUtils.isEmpty(txtEmail.getText().toString().trim())) {
                txtEmail.setError("Please enter your email");
            } else {
                SaveData.setEmail(context, txtEmail.getText().toString().trim());
                if (TextUtils.isEmpty(txtMobile.getText().toString().trim())) {
                    txtMobile.setError("Please enter your mobile no");
                } else {
                    UpdateUser();
                }
            }
        }
    }

    /**
     * Does nothing unless GetNetworkStatusWithDialog returns true. The body uses KEY indices 0 to
     * 7, so the parsed list needs at least eight entries.
     */
    public void UpdateUser() {
        if (GetServices.GetNetworkStatusWithDialog(context)) {
            JSONObject params = new JSONObject();
            StringEntity input = null;
            Gson gson = new Gson();
            MyPrm jsonHelper = gson.fromJson(stringFromJNI(), MyPrm.class);
            List<String> KEY = jsonHelper.getMyPrm();
            try {
                // Each value is encrypted and then turned into hex text by bytesToHex before it
                // goes into the JSON.
                params.put(KEY.get(0), EnclosedData.bytesToHex(mcrypt.encrypt(SaveData.getName(context))));
                params.put(KEY.get(1), EnclosedData.bytesToHex(mcrypt.encrypt(SaveData.getEmail(context))));
                String IMEI_NO1 = "", IMEI_NO2 = "";
                // Device IMEIs are read once and cached in MyApplication.All_IMEI, and later calls
                // reuse the cache. Entries 0 and 1 are read, and a null entry becomes an empty
                // string.
                if (MyApplication.All_IMEI == null) {
                    MyApplication.All_IMEI = GetServices.GetAllIMEI(context);
                    if (MyApplication.All_IMEI != null) {
                        IMEI_NO1 = MyApplication.All_IMEI[0] == null ? "" : MyApplication.All_IMEI[0];
                        IMEI_NO2 = MyApplication.All_IMEI[1] == null ? "" : MyApplication.All_IMEI[1];
                    }
                } else {
                    IMEI_NO1 = MyApplication.All_IMEI[0] == null ? "" : MyApplication.All_IMEI[0];
                    IMEI_NO2 = MyApplication.All_IMEI[1] == null ? "" : MyApplication.All_IMEI[1];
                }
                // An empty IMEI is sent as an empty string rather than encrypted; the referral
                // code at KEY index 7 follows the same rule.
                params.put(KEY.get(2), IMEI_NO1.equalsIgnoreCase("") ? "" : EnclosedData.bytesToHex(mcrypt.encrypt(IMEI_NO1)));
                params.put(KEY.get(3), IMEI_NO2.equalsIgnoreCase("") ? "" : EnclosedData.bytesToHex(mcrypt.encrypt(IMEI_NO2)));
                params.put(KEY.get(4), EnclosedData.bytesToHex(mcrypt.encrypt(SaveData.getID(context))));
                params.put(KEY.get(5), EnclosedData.bytesToHex(mcrypt.encrypt(SaveData.getTokenFCM(context))));
                params.put(KEY.get(6), EnclosedData.bytesToHex(mcrypt.encrypt(txtMobile.getText().toString().trim())));
                params.put(KEY.get(7), TextUtils.isEmpty(txtReferralCode.getText().toString().trim()) ? "" : EnclosedData.bytesToHex(mcrypt.encrypt(txtReferralCode.getText().toString().trim())));
                // The whole JSON object becomes the request body text; any exception while
                // building it is printed and the post below still runs.
                input = new StringEntity(params.toString());
            } catch (JSONException e1) {
                e1.printStackTrace();
            } catch (UnsupportedEncodingException e2) {
                e2.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Posts to GetServices.Android_Login with the JSON content type; the handler methods
            // below run as the request starts, finishes, succeeds or fails.
            GetData.GetClient(context, true).post(context, GetServices.Android_Login, input, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    // Paired with hideProgressDialog in onFinish, which the handler calls after
                    // either success or failure.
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
                            // The boolean "flag" picks the path: true stores the user data, false
                            // shows the server's message. A missing flag throws JSONException,
                            // which is caught below.
                            if (response.getBoolean("flag")) {
                                // The mobile number is saved only after the server accepts it, not
                                // when it passes form validation.
                                SaveData.setMobileNo(context, txtMobile.getText().toString().trim());
                                Gson gson = new Gson();
                                // The whole response is parsed again into UserResponse to read the
                                // nested data and user objects.
                                UserResponse userResponse = gson.fromJson(response.toString(), UserResponse.class);
                                FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.app_topic));
                                SaveData.setBalance(context, userResponse.getData().getUser().getFinalBalance() + "");
                                // A null link is stored as an empty string; the appended "" turns
                                // each value into the text that SaveData takes.
                                SaveData.setTelegramLink(context, (userResponse.getData().getUser().getTelegramUrl() == null ? "" : userResponse.getData().getUser().getTelegramUrl()) + "");
                                SaveData.setTelegramCoin(context, userResponse.getData().getUser().getTelegramCoin() + "");
                                SaveData.setYoutubeLink(context, (userResponse.getData().getUser().getYoutubeUrl() == null ? "" : userResponse.getData().getUser().getYoutubeUrl()) + "");
                                SaveData.setYoutubeCoin(context, userResponse.getData().getUser().getYoutubeCoin() + "");
                                SaveData.setMobileAds(context, userResponse.getData().getGoogleAppId() + "");
                                SaveData.setRs(context, userResponse.getData().getUser().getRs() + "");
                                SaveData.setDoller(context, userResponse.getData().getUser().getDoller() + "");

                                // Left-pads the balance with zeros to seven characters. For "350"
                                // the length is 3, so SizeDiffrence is 4 and the result is
                                // "0000350". A balance of seven or more characters makes the
                                // difference zero or negative, so the loop does not run and the
                                // value is unchanged.
                                String CoinDisplay = SaveData.getBalance(context);
                                int CoinSize = 7;
                                int SizeDiffrence = CoinSize - CoinDisplay.length();
                                for (int i = 0; i < SizeDiffrence; i++) {
                                    CoinDisplay = "0" + CoinDisplay;
                                }
                                SaveData.setMyCoin(context, CoinDisplay);
                                // Marks the user as logged in and stores the returned token and
                                // referral code for later screens.
                                SaveData.setLogin(context, true);
                                SaveData.setLoginToken(context, userResponse.getData().getToken());
                                SaveData.setReferralCode(context, userResponse.getData().getUser().getReferralCode());

                                // For each ad list, the first key goes to the One slot and the
                                // second to the Two slot, and any further entries are ignored. A
                                // null or empty list leaves the saved keys as they were.
                                List<G_Banner> listBanner = userResponse.getData().getGBanner();
                                if (listBanner != null) {
                                    if (listBanner.size() > 0) {
                                        SaveData.setBannerOne(context, listBanner.get(0).getKey());
                                    }

                                    if (listBanner.size() >= 2) {
                                        SaveData.setBannerTwo(context, listBanner.get(1).getKey());
                                    }
                                }

                                List<G_Fullscreen> listInterstitial = userResponse.getData().getGInterstitial();
                                if (listInterstitial != null) {
                                    if (listInterstitial.size() > 0) {
                                        SaveData.setInterstitialOne(context, listInterstitial.get(0).getKey());
                                        // The key is saved before GetInterstitialAd1 is called
                                        // with a new InterstitialAd; the second slot uses
                                        // GetInterstitialAd2 in the same order.
                                        InterstitialAd mInterstitialAdBanner = new InterstitialAd(context);
                                        GetServices.GetInterstitialAd1(context, mInterstitialAdBanner);
                                    }

                                    if (listInterstitial.size() >= 2) {
                                        SaveData.setInterstitialTwo(context, listInterstitial.get(1).getKey());
                                        InterstitialAd mInterstitialAdBannerFull = new InterstitialAd(context);
                                        GetServices.GetInterstitialAd2(context, mInterstitialAdBannerFull);
                                    }
                                }

                                List<G_Video> listVideo = userResponse.getData().getGVideo();
                                if (listVideo != null) {
                                    if (listVideo.size() > 0) {
                                        SaveData.setVideoOne(context, listVideo.get(0).getKey());
                                        // VideoAd is called only when at least one video key was
                                        // returned, after the first key is saved.
                                        GetServices.VideoAd(context);
                                    }

                                    if (listVideo.size() >= 2) {
                                        SaveData.setVideoTwo(context, listVideo.get(1).getKey());
                                    }
                                }

                                List<G_Native> listNative = userResponse.getData().getGNative();
                                if (listNative != null) {
                                    if (listNative.size() > 0) {
                                        SaveData.setNativeOne(context, listNative.get(0).getKey());
                                    }

                                    if (listNative.size() >= 2) {
                                        SaveData.setNativeTwo(context, listNative.get(1).getKey());
                                    }
                                }

                                // Closes this screen first, then opens FirstLoad, passing true to
                                // NewIntent.
                                finish();
                                GetServices.NewIntent(context, FirstLoad.class, true);
                            } else {
                                // The server's message text is shown as a toast; a missing message
                                // throws JSONException, which is caught below.
                                GetServices.ShowToast(context, response.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // Both failure overloads show the same toast: this one receives a JSON error
                    // body, the other a raw string.
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String res, Throwable throwable) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }
            });
        }

    }
}
