/*
 * Shows a list of news items fetched from a server. onCreate binds views, sets up the RecyclerView
 * and calls GetNewsHistory. When online, that method starts an asynchronous JSON request; when
 * offline, it hands off to a Handler loop that polls every 500 ms and calls it again once the
 * network returns. A response whose flag is true is parsed with Gson into NewsData items and shown
 * through the inner adapter; a false flag shows the server's message instead. onDestroy removes
 * any pending poll, so polling ends with the screen.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.garterix.earnmoneyonline.freepaytmmoney.model.NewsData;
import com.garterix.earnmoneyonline.freepaytmmoney.model.NewsResponse;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetData;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetServices;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsActivity extends AppCompatActivity {
    /**
     * Replaced as a whole on each successful load, and a new adapter is built around the new list.
     */
    List<NewsData> AllNewsHistory;
    RecyclerViewAdapter adapter;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.BindData)
    RecyclerView BindData;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    /**
     * Set to this activity in onCreate before any call that reads it, including the runnable and
     * the request callbacks.
     */
    Context context;
    @BindView(R.id.divMain)
    LinearLayout divMain;
    /**
     * Created together with the activity, so it posts to the main thread's looper and the runnable
     * runs on the UI thread.
     */
    Handler handler = new Handler();
    @BindView(R.id.img_back)
    ImageView img_back;
    public LinearLayoutManager mLayoutManager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtNodata)
    TextView txtNodata;
    // Retries loading every 500 ms until the network is available
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (GetServices.GetNetworkStatus(NewsActivity.this.context)) {
                NewsActivity.this.GetNewsHistory();
            } else {
                NewsActivity.this.handler.postDelayed(NewsActivity.this.runnable, 500L);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_activity);
        // Must run before setSupportActionBar, because toolbar and the other bound fields stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this);
        setSupportActionBar(this.toolbar);
        this.context = this;
        GetServices.SetLayoutFontMedium(this.context, this.divMain);
        // The empty-state text stays hidden until a response says the list is empty or the call
        // failed.
        this.txtNodata.setVisibility(View.GONE);
        this.BindData.setHasFixedSize(true);
        this.BindData.setItemAnimator(new DefaultItemAnimator());
        this.mLayoutManager = new LinearLayoutManager(this.context);
        this.BindData.setLayoutManager(this.mLayoutManager);
        this.toolbar.setTitle("");
        // Starts loading at once; from here the request callbacks drive the progress dialog and
        // the list.
        GetNewsHistory();
    }

    /**
     * Called from onCreate and from the runnable. With no network it does not fail; it schedules a
     * recheck instead. Otherwise it issues a GET for GetServices.GetNotifications through the
     * client from GetData.GetClient, and the handler callbacks below update the UI.
     */
    public void GetNewsHistory() {
        if (!GetServices.GetNetworkStatusWithDialog(this.context)) {
            GetNet();
        } else {
            GetData.GetClient(this.context, true).get(this.context, GetServices.GetNotifications, null, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    // A null body is ignored: the list stays as it was, and only onFinish hides
                    // the progress dialog.
                    if (response != null) {
                        try {
                            // getBoolean throws JSONException when flag is missing or is not a
                            // boolean; the catch below handles that and leaves the screen
                            // unchanged.
                            if (response.getBoolean("flag")) {
                                // Gson reparses the whole response into NewsResponse, and a new
                                // adapter is attached each time rather than the old one being
                                // updated.
                                NewsActivity.this.AllNewsHistory = new Gson().fromJson(response.toString(), NewsResponse.class).getData();
                                NewsActivity.this.adapter = new RecyclerViewAdapter(NewsActivity.this.AllNewsHistory, NewsActivity.this.context);
                                NewsActivity.this.BindData.setAdapter(NewsActivity.this.adapter);
                                // Example: an empty data array gives size 0, so the empty-state
                                // text is shown over an empty list.
                                if (NewsActivity.this.AllNewsHistory.size() > 0) {
                                    NewsActivity.this.txtNodata.setVisibility(View.GONE);
                                } else {
                                    NewsActivity.this.txtNodata.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A false flag hides the list and shows the server's message both
                                // in the empty-state text and as a toast.
                                NewsActivity.this.BindData.setVisibility(View.GONE);
                                NewsActivity.this.txtNodata.setVisibility(View.VISIBLE);
                                NewsActivity.this.txtNodata.setText("" + response.getString("message"));
                                GetServices.ShowToast(NewsActivity.this.context, response.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // onStart and onFinish bracket every request, so the progress dialog appears
                // before it starts and is hidden after success or failure alike.
                @Override
                public void onStart() {
                    super.onStart();
                    GetServices.showProgressDialog(NewsActivity.this.context);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    GetServices.hideProgressDialog();
                }

                // Called when the error body parses as JSON; the overload below covers a
                // plain-text body. Both only show the same retry toast and leave the list
                // untouched.
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    GetServices.ShowToast(NewsActivity.this.context, "Oops!!! Please try again");
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    GetServices.ShowToast(NewsActivity.this.context, "Oops!!! Please try again");
                }
            });
        }
    }

    /**
     * Schedules a single run of the runnable after 500 ms; while still offline, the runnable
     * reschedules itself.
     */
    public void GetNet() {
        this.handler.postDelayed(this.runnable, 500L);
    }

    @Override
    protected void onDestroy() {
        // Stops the offline polling, which would otherwise go on after the screen is gone.
        this.handler.removeCallbacks(this.runnable);
        super.onDestroy();
    }

    /**
     * The toolbar's up action goes through onBackPressed, which finishes the activity.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * NewsActivity_ViewBinding attaches this to img_back; it finishes the activity directly.
     */
    @OnClick({R.id.img_back})
    public void back() {
        finish();
    }

    /**
     * Works on the list passed to its constructor, keeping that reference rather than a copy.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Context AdapterContext;
        List<NewsData> AdapterList;
        private int adDisplayFrequency = 2;

        /**
         * Example with adDisplayFrequency 2: positions 0, 2 and 4 give type 2, and positions 1 and
         * 3 give type 0. onCreateViewHolder inflates the same cell for either type.
         */
        @Override
        public int getItemViewType(int i) {
            return i % this.adDisplayFrequency == 0 ? 2 : 0;
        }

        public RecyclerViewAdapter(List<NewsData> list, Context context) {
            this.AdapterContext = context;
            this.AdapterList = list;
        }

        /**
         * Every view type gets a ViewHolder0 around news_activity_cell, which lets
         * onBindViewHolder cast without a check.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder0(LayoutInflater.from(this.AdapterContext).inflate(R.layout.news_activity_cell, viewGroup, false));
        }

        /**
         * Fills title and date from the item at position i, then applies the medium font to the
         * cell's views on every bind, recycled cells included.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            ViewHolder0 viewHolder0 = (ViewHolder0) viewHolder;
            viewHolder0.lblTitle.setText(this.AdapterList.get(i).getText());
            viewHolder0.txt_date.setText(this.AdapterList.get(i).getDate());
            GetServices.SetLayoutFontMedium(NewsActivity.this.context, (ViewGroup) viewHolder0.itemView);
        }

        @Override
        public int getItemCount() {
            return this.AdapterList.size();
        }

        /**
         * Caches the cell's child views so binding does not search the layout each time.
         */
        class ViewHolder0 extends RecyclerView.ViewHolder {
            public ImageView imgMessage;
            public TextView lblTitle;
            public TextView txt_date;

            public ViewHolder0(View view) {
                super(view);
                this.lblTitle = view.findViewById(R.id.lblTitle);
                this.imgMessage = view.findViewById(R.id.imgMessage);
                this.txt_date = view.findViewById(R.id.txt_date);
            }
        }
    }
}
