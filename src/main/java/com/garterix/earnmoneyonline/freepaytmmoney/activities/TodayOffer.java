/*
 * Shows the day's offer task screen: the four task labels and the task dialog's text depend on the
 * stored spinner type, where "click" picks the click texts and any other value picks the download
 * texts. Each time the screen resumes it queries the today-task endpoint; when the response's
 * "flag" is false, it clears the stored bumper-offer value and opens a completion dialog whose OK
 * button leaves the screen. A tap on btnClick opens the task dialog after 500 ms. Either button in
 * that dialog sets the spinner flag for the current type, stores "offer" as the bumper-offer value
 * and shows an interstitial, alternating between the first and second ad through the static AdNo.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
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

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetData;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetServices;
import com.garterix.earnmoneyonline.freepaytmmoney.services.SaveData;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class TodayOffer extends AppCompatActivity implements View.OnClickListener{
    Context context;
    /**
     * Shared by ShowDialog and GameDialogComplete; each call replaces it with the dialog it builds.
     * Each dialog's buttons dismiss that dialog itself.
     */
    Dialog dialog;
    Animation startRotateAnimation;
    /**
     * Static, so the value outlives this activity instance; onCreate resets this counter, or
     * CompleteDownload, to 0 for the current spinner type.
     */
    public static int CompleteClick=0;
    public static int CompleteDownload=0;
    /**
     * Static toggle shared by both task-dialog buttons and every instance of the screen. Starting
     * true, the first tap shows interstitial one and sets it false; the next tap sets it true and
     * shows interstitial two, or interstitial one again when SaveData.getInterstitialTwo returns
     * an empty string. The ads therefore go 1, 2, 1, 2.
     */
    public static boolean AdNo=true;

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_notification)
    ImageView img_notification;
    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.lblTask1)
    TextView lblTask1;
    @BindView(R.id.lblTask2)
    TextView lblTask2;
    @BindView(R.id.lblTask3)
    TextView lblTask3;
    @BindView(R.id.lblTask4)
    TextView lblTask4;
    @BindView(R.id.btnClick)
    Button btnClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.today_offer);

        // Binding must come first, because the lines below use AdLinear, divMain and btnClick,
        // which are unset until bind runs.
        ButterKnife.bind(this);
        context = this;
        GetServices.BannerAD(context, AdLinear, SaveData.getBannerOne(context), btnBanner);
        GetServices.SetLayoutFontMedium(context, divMain);

        btnClick.setTypeface(GetServices.CustomFontBold(context));
        btnClick.setOnClickListener(this);

        // The comparison ignores case, so "Click" also counts as click; any other value, including
        // an empty one, takes the download branch. ShowDialog applies the same rule.
        if (SaveData.getSpinnerType(context).equalsIgnoreCase("click")) {
            CompleteClick = 0;
            SaveData.setSpinnerClick(context,true);
            lblTask1.setText(getString(R.string.click1));
            lblTask2.setText(getString(R.string.click2));
            lblTask3.setText(getString(R.string.click3));
            lblTask4.setText(getString(R.string.click4));
        } else {
            CompleteDownload = 0;
            SaveData.setSpinnerDownload(context,true);
            lblTask1.setText(getString(R.string.download1));
            lblTask2.setText(getString(R.string.download2));
            lblTask3.setText(getString(R.string.download3));
            lblTask4.setText(getString(R.string.download4));
        }
        startRotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_animation);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calling the API here rather than in onCreate repeats the completion check each time the
        // user returns, for example from NewsActivity or an ad, and shows the progress dialog each
        // time.
        callAPI();
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.img_notification)
    public void notification() {
        startActivity(new Intent(context, NewsActivity.class));
        // The interstitial is requested after NewsActivity is started.
        GetServices.ShowInterstitialAd1(context);
    }

    @Override
    public void onClick(View v) {
        if (v == btnClick) {
            // The task dialog opens 500 ms after the tap. Each tap posts its own runnable, so two
            // quick taps build two dialogs, each closed by its own buttons.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    btnClick.clearAnimation();
                    ShowDialog();
                }
            }, 500);
        }
    }

    /**
     * Sends a GET with no parameters. onStart and onFinish put the progress dialog around the
     * whole request, so it closes on success and on failure alike. Only a JSON-object success
     * changes the screen; both failure paths just log.
     */
    private void callAPI() {
        AsyncHttpClient client = GetData.GetClient(context, true);
        client.get(context, GetServices.GET_Android_Todaytasktest, null, "application/json", new JsonHttpResponseHandler() {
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
                        // getBoolean throws JSONException when "flag" is absent or not boolean;
                        // the catch below only prints it, so no dialog appears.
                        if (!response.getBoolean("flag")) {
                            Log.e("responsre", response.toString());
                            // Clearing the bumper-offer value before the dialog opens means it is
                            // already cleared whether or not the user presses OK.
                            SaveData.setIsBumperoffer(context,"");
                            GameDialogComplete("Your today's \"Offer\" task completed! \nPlease visit tomorrow to get more offer and get more coin");
                        }else{
                            Log.e("responsre", response.toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, Throwable throwable, JSONObject errorResponse) {
                Log.e("erreoe", String.valueOf(errorResponse));
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
                Log.e("erreoes", responseString);
            }
        });
    }

    /**
     * Builds a full-screen dialog that cannot be cancelled. It is assigned to the shared dialog
     * field, and its title, button label and message are filled from the spinner type.
     */
    public void ShowDialog() {
        final Dialog taskDialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_FullScreen);
        dialog = taskDialog;
        dialog.setContentView(R.layout.app_dialog_today_offer);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#AA1C1C1C")));
        dialog.setTitle("");
        // With cancelling off, the back key and outside touches cannot close the dialog; only its
        // buttons can.
        dialog.setCancelable(false);

        TextView lblMessage = dialog.findViewById(R.id.lblMessage);
        Button btnTask = dialog.findViewById(R.id.btnTask);
        TextView lblTitle = dialog.findViewById(R.id.lblTitle);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        LinearLayout divDialog = dialog.findViewById(R.id.divDialog);
        GetServices.SetLayoutFontMedium(context, divDialog);
        lblTitle.setText("Task");
        if (SaveData.getSpinnerType(context).equalsIgnoreCase("click")) {
            btnTask.setText("Click");
            lblMessage.setText(getString(R.string.click_text));
        } else {
            btnTask.setText("Install");
            lblMessage.setText(getString(R.string.download_text));
        }

        // btnTask and btnOk run identical handlers, so either button both dismisses the dialog and
        // counts as doing the task.
        btnTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taskDialog.dismiss();
                if (SaveData.getSpinnerType(context).equalsIgnoreCase("click")) {
                    SaveData.setSpinnerClick(context,true);
                } else {
                    SaveData.setSpinnerDownload(context,true);
                }
                SaveData.setIsBumperoffer(context, "offer");
                // When AdNo is true, it shows ad one and flips to false; otherwise it flips back
                // to true and prefers ad two.
                if (AdNo) {
                    AdNo = false;
                    GetServices.ShowInterstitialAd1(context);
                }else{
                    AdNo = true;
                    if(SaveData.getInterstitialTwo(context).equalsIgnoreCase("")) {
                        GetServices.ShowInterstitialAd1(context);
                    }else{
                        GetServices.ShowInterstitialAd2(context);
                    }
                }
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taskDialog.dismiss();
                if (SaveData.getSpinnerType(context).equalsIgnoreCase("click")) {
                    SaveData.setSpinnerClick(context,true);
                } else {
                    SaveData.setSpinnerDownload(context,true);
                }
                SaveData.setIsBumperoffer(context, "offer");
                if (AdNo) {
                    AdNo = false;
                    GetServices.ShowInterstitialAd1(context);
                }else{
                    AdNo = true;
                    if(SaveData.getInterstitialTwo(context).equalsIgnoreCase("")) {
                        GetServices.ShowInterstitialAd1(context);
                    }else{
                        GetServices.ShowInterstitialAd2(context);
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Uses the same full-screen, non-cancellable setup as ShowDialog, with the plain app_dialog
     * layout, the title "Completed" and the caller's message.
     */
    public void GameDialogComplete(String msg) {
        final Dialog completeDialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_FullScreen);
        dialog = completeDialog;
        dialog.setContentView(R.layout.app_dialog);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#AA1C1C1C")));
        dialog.setTitle("");
        dialog.setCancelable(false);

        AppCompatTextView lblMessage = dialog.findViewById(R.id.lblMessage);
        TextView lblTitle = dialog.findViewById(R.id.lblTitle);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        LinearLayout divDialog = dialog.findViewById(R.id.divDialog);
        GetServices.SetLayoutFontMedium(context, divDialog);
        lblTitle.setText("Completed");
        lblMessage.setText(msg);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                completeDialog.dismiss();

                // Leaving through onBackPressed finishes the activity, so the user cannot stay on
                // a completed offer.
                onBackPressed();
            }
        });
        dialog.show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true reports the up navigation as handled after the activity has closed.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // The up arrow, the completion dialog's OK button and the hardware back key all end here,
        // so each of these exits closes the activity.
        finish();
        super.onBackPressed();
    }
}
