/*
 * Runs a daily check-in reward screen that shows nothing useful without a DailyCheckInData in the
 * static SelectedData, so onCreate closes at once when it is null. Otherwise, tapping btnClick
 * calls FirstLoad, which reads request key names from the JSON returned by stringFromJNI. It
 * encrypts and hex-encodes the device time zone and the selected item's id under those keys, then
 * posts them to DailyCheckInCredit. A true flag in the reply stores the new balance, marks
 * DailyCheckIn for reload and shows a dialog whose OK button leaves the screen; other outcomes
 * show a toast. imgSpin rotates only while the request is in flight.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.model.DailyCheckInData;
import com.garterix.earnmoneyonline.freepaytmmoney.model.MyPrm;
import com.garterix.earnmoneyonline.freepaytmmoney.services.EnclosedData;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetData;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetServices;
import com.garterix.earnmoneyonline.freepaytmmoney.services.SaveData;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class Rewards extends AppCompatActivity {
    /**
     * Must hold the item to credit before this activity starts; onCreate finishes when it is null,
     * and FirstLoad sends its id.
     */
    public static  DailyCheckInData SelectedData;

    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_notification)
    ImageView img_notification;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.imgSpin)
    ImageView imgSpin;
    @BindView(R.id.imgGift)
    ImageView imgGift;
    @BindView(R.id.btnClick)
    AppCompatButton btnClick;
    Context context;
    Dialog dialog;
    Animation startRotateAnimation;
    /**
     * Created once in onCreate and used to encrypt each request value in FirstLoad.
     */
    EnclosedData mcrypt;


    /**
     * Opens NewsActivity first, then asks GetServices to show an interstitial ad over it.
     */
    @OnClick(R.id.img_notification)
    public void notification() {
        startActivity(new Intent(context, NewsActivity.class));
        GetServices.ShowInterstitialAd1(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rewards);
        ButterKnife.bind(this);
        context = this;
        mcrypt = new EnclosedData();

        // With nothing selected there is nothing to credit, so the screen closes before fonts or
        // ads are set up; return stops the rest of onCreate from running after finish.
        if (SelectedData == null) {
            finish();
            return;
        }

        GetServices.SetLayoutFontMedium(context, divMain);
        GetServices.BannerAD(context, AdLinear, SaveData.getBannerOne(context), btnBanner);

        // Loaded once here and reused by every request, so FirstLoad relies on onCreate having
        // run.
        startRotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_animation);
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }


    @OnClick(R.id.btnClick)
    public void onViewClicked() {
        FirstLoad();
    }

    public void FirstLoad() {
        // With no network nothing is sent and no message is shown.
        if (GetServices.GetNetworkStatus(context)) {
            JSONObject obj = new JSONObject();
            StringEntity entity = null;
            // Kept only if TimeZone.getDefault throws; otherwise replaced by the device zone id,
            // such as "Europe/London".
            String timezone = "Asia/Calcutta";
            try {
                timezone = TimeZone.getDefault().getID();
            } catch (Exception ex) {}

            // Request parameter names are supplied as JSON by the native library
            Gson gsonMyPrm = new Gson();
            // stringFromJNI must return JSON that Gson maps to MyPrm, and its list needs at least
            // two names: index 0 is the key for the time zone, index 1 the key for the id.
            MyPrm myPrmJSON = gsonMyPrm.fromJson(stringFromJNI(), MyPrm.class);
            List<String> myPrm = myPrmJSON.getMyPrm();
            try {
                // Each value goes through encrypt and then bytesToHex before it is put under its
                // key.
                obj.put(myPrm.get(0), mcrypt.bytesToHex( mcrypt.encrypt(timezone)));//time
                // The id is made a string before encryption, so id 7 is encrypted as "7".
                obj.put(myPrm.get(1), mcrypt.bytesToHex( mcrypt.encrypt(String.valueOf(SelectedData.getId()))));
                // If any step above throws, the exception is only printed and entity keeps its
                // starting null.
                entity = new StringEntity(obj.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The handler's onStart and onFinish bracket the request, and exactly one of onSuccess
            // or the failure overloads reports its result.
            GetData.GetClient(context, true).post(context,GetServices.DailyCheckInCredit , entity, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null) {
                        try {
                            // flag chooses the outcome: true credits the reward, false shows the
                            // server's message as a toast and leaves the balance alone.
                            if (response.getBoolean("flag")) {
                                // Raises the static reload flag on DailyCheckIn before the new
                                // balance is stored.
                                DailyCheckIn.IsReload = true;
                                JSONObject objdata = response.getJSONObject("data");
                                // final_balance is read as an int and saved as text, so 125 is
                                // stored as "125"; a missing key lands in the catch below and no
                                // dialog appears.
                                SaveData.setBalance(context, ""+objdata.getInt("final_balance"));
                                ShowDialog("You got rewards",response.getString("message"));
                            } else {
                                GetServices.ShowToast(context,response.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                    imgSpin.startAnimation(startRotateAnimation);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Runs after success and failure alike, so the spin never outlives the
                    // request.
                    imgSpin.clearAnimation();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject error) {
                    // This and the next overload show the same toast whether or not the error body
                    // parsed as JSON.
                    GetServices.ShowToast(context,"Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String res, Throwable throwable) {
                    GetServices.ShowToast(context,"Oops!!! Please try again");
                }
            });
        }
    }

    /**
     * Builds a full-screen, non-cancelable dialog from app_dialog over a translucent backdrop;
     * only its OK button closes it, and that also leaves this activity.
     */
    public void ShowDialog(String title, String message){
        dialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_FullScreen);
        dialog.setContentView(R.layout.app_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AA1C1C1C")));
        dialog.setTitle("");
        dialog.setCancelable(false);

        // This local divMain is the dialog's root and shadows the field of the same name; fonts
        // are applied to the dialog layout only.
        LinearLayout divMain = dialog.findViewById(R.id.divDialog);
        TextView lblMessage = dialog.findViewById(R.id.lblMessage);
        TextView lblTitle = dialog.findViewById(R.id.lblTitle);
        Button btnOK = dialog.findViewById(R.id.btnOk);
        GetServices.SetLayoutFontMedium(context,divMain);
        lblTitle.setText(title);
        lblMessage.setText(message);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Dismissing first keeps the dialog from outliving the activity that onBackPressed
                // then finishes.
                onBackPressed();
            }
        });
        // Any exception from show is printed instead of reaching the caller.
        try{
            if (dialog != null) {
                dialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    @Override
    public void onBackPressed() {
        // finish is called before the default back handling runs.
        finish();
        super.onBackPressed();
    }

    /**
     * Supplies the JSON list of request key names that FirstLoad parses into MyPrm.
     */
    public native String stringFromJNI();
    static {
        // Runs when the class is initialised, so the native library is loaded before any instance
        // can call stringFromJNI.
        System.loadLibrary("native-lib");
    }
}
