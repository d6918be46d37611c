/*
 * Loads the daily check-in entries with a GET to GetServices.GetDailyCheckIn. It parses the reply
 * with Gson into DailyCheckInResponse and shows each entry as a row through the inner
 * RecyclerViewAdapter. Tapping a row puts that entry into the static Rewards.SelectedData before
 * Rewards starts, so Rewards reads its entry from that static and not from the intent. The static
 * IsReload flag is the other piece of state shared with Rewards, and onResume consumes it.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.model.DailyCheckInData;
import com.garterix.earnmoneyonline.freepaytmmoney.model.DailyCheckInResponse;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetData;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetServices;
import com.garterix.earnmoneyonline.freepaytmmoney.services.SaveData;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the daily check-in entries from the server. Tapping one hands it to Rewards through
 * Rewards.SelectedData; after a successful claim (IsReload) the list is fetched again on return.
 * It has no _ViewBinding, so its views are looked up with findViewById.
 */
public class DailyCheckIn extends AppCompatActivity {

    /**
     * Set by Rewards after a successful claim; onResume then reloads the list once and clears it.
     */
    public static boolean IsReload = false;

    /**
     * Holds this activity; the request callbacks and the row click listeners use it for toasts,
     * dialogs and intents.
     */
    Context context;
    LinearLayout divMain;
    LinearLayout AdLinear;
    Button btnBanner;
    ImageView img_back;
    ImageView img_notification;
    RecyclerView BindData;
    /**
     * Starts empty and is replaced as a whole by each successful load; it is never changed in
     * place.
     */
    List<DailyCheckInData> AllCheckIn = new ArrayList<>();
    /**
     * Stays null until the first successful load, so the RecyclerView shows no rows until then.
     */
    RecyclerViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_check_in);
        context = this;

        divMain = findViewById(R.id.divMain);
        AdLinear = findViewById(R.id.AdLinear);
        btnBanner = findViewById(R.id.btnBanner);
        img_back = findViewById(R.id.img_back);
        img_notification = findViewById(R.id.img_notification);
        BindData = findViewById(R.id.BindData);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        img_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notification();
            }
        });

        // Sets the font on the views in the layout now; rows are inflated later and get theirs in
        // onBindViewHolder.
        GetServices.SetLayoutFontMedium(context, divMain);
        GetServices.BannerAD(context, AdLinear, SaveData.getBannerOne(context), btnBanner);
        // A vertical list; the layout manager has to be set for any row to be laid out once an
        // adapter arrives.
        BindData.setLayoutManager(new LinearLayoutManager(context));
        // The first fetch is made here, because onResume fetches only when IsReload is set.
        GetCheckInList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a successful claim: fetch again so the entry shows as claimed.
        if (IsReload) {
            // Cleared before fetching, so a later resume, for example back from the news screen,
            // does not fetch again.
            IsReload = false;
            GetCheckInList();
        }
    }

    public void back() {
        finish();
    }

    public void notification() {
        startActivity(new Intent(context, NewsActivity.class));
        GetServices.ShowInterstitialAd1(context);
    }

    /**
     * Fetches the list and, on success, swaps in a new adapter; any failure leaves the rows
     * already shown in place.
     */
    public void GetCheckInList() {
        // Offline: the dialog is shown and no request is made; the list stays as it is.
        if (GetServices.GetNetworkStatusWithDialog(context)) {
            // The request sends no parameters. onStart shows the progress dialog and onFinish
            // hides it, so the dialog is hidden after success and after either failure.
            GetData.GetClient(context, true).get(context, GetServices.GetDailyCheckIn, null, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    // A null body does nothing: no toast and no change to the list.
                    if (response != null) {
                        try {
                            // When "flag" is false, the server's "message" is toasted. A missing
                            // "flag" or "message" raises JSONException, which is printed and
                            // otherwise ignored.
                            if (response.getBoolean("flag")) {
                                // Each load builds a new adapter over the new list.
                                AllCheckIn = new Gson().fromJson(response.toString(), DailyCheckInResponse.class).getData();
                                adapter = new RecyclerViewAdapter(AllCheckIn, context);
                                BindData.setAdapter(adapter);
                            } else {
                                GetServices.ShowToast(context, response.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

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
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // This overload handles a failure with a JSON error body; the one below
                    // handles a non-JSON body. Both show the same toast.
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                }
            });
        }
    }

    /**
     * One row per entry: title, coin and, for an entry claimed today, "Claimed". A tap opens
     * Rewards for that entry.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The same list object that was passed in, so at construction it is AllCheckIn itself.
         */
        List<DailyCheckInData> AdapterList;
        Context AdapterContext;

        public RecyclerViewAdapter(List<DailyCheckInData> list, Context context) {
            this.AdapterContext = context;
            this.AdapterList = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(AdapterContext).inflate(R.layout.daily_check_in_cell, parent, false);
            return new ViewHolder0(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // There is only one view type, and onCreateViewHolder always returns ViewHolder0, so
            // this cast always holds.
            ViewHolder0 vh0 = (ViewHolder0) holder;
            final DailyCheckInData data = AdapterList.get(position);
            vh0.lblTitle.setText(data.getTitle());
            // Concatenating with "" turns the int coin into text; an int passed to setText would
            // be treated as a string resource id.
            vh0.lblCoin.setText("" + data.getCoin());
            // Both branches set the visibility, so a recycled row never keeps "Claimed" from
            // another entry. GONE also removes the label's space.
            vh0.lblClaimed.setVisibility(data.isClaimed() ? View.VISIBLE : View.GONE);
            vh0.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Must be assigned before startActivity so the entry is in place when Rewards
                    // starts. Each bind captures its own final entry.
                    Rewards.SelectedData = data;
                    startActivity(new Intent(context, Rewards.class));
                }
            });
            // Reapplied on every bind, because holders are reused across positions.
            GetServices.SetLayoutFontMedium(AdapterContext, (ViewGroup) vh0.itemView);
        }

        @Override
        public int getItemCount() {
            return AdapterList.size();
        }

        /**
         * Looks up the three labels once per inflated row; binds after that reuse them.
         */
        class ViewHolder0 extends RecyclerView.ViewHolder {
            public TextView lblTitle;
            public TextView lblCoin;
            public TextView lblClaimed;

            public ViewHolder0(View itemView) {
                super(itemView);
                lblTitle = itemView.findViewById(R.id.lblTitle);
                lblCoin = itemView.findViewById(R.id.lblCoin);
                lblClaimed = itemView.findViewById(R.id.lblClaimed);
            }
        }
    }
}
