/*
 * Fetches the user's past support questions and answers from the server and lists them. onCreate
 * inflates and binds the views, then setContent loads the banner, applies the medium font and
 * calls GetHistory. GetHistory checks the network and sends an asynchronous GET. On a reply with a
 * true flag it parses the whole JSON with Gson into a HelpsupportResponse, whose data list becomes
 * the backing list of a new RecyclerViewAdapter. The adapter inflates one row per entry and fills
 * in the question, the answer and a date chosen by the entry's status.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.model.HelpsupoerData;
import com.garterix.earnmoneyonline.freepaytmmoney.model.HelpsupportResponse;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetData;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetServices;
import com.garterix.earnmoneyonline.freepaytmmoney.services.SaveData;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HelpAndSuportHistoryActivity extends AppCompatActivity {

    Context context;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.BindData)
    RecyclerView BindData;
    @BindView(R.id.divMain)
    RelativeLayout divMain;
    @BindView(R.id.img_notification)
    ImageView img_notification;
    StringEntity entity = null;
    /**
     * Replaced with a new instance on every successful fetch rather than updated in place.
     */
    RecyclerViewAdapter adapter;

    @OnClick(R.id.img_notification)
    public void notification() {
        startActivity(new Intent(context, NewsActivity.class));
        GetServices.ShowInterstitialAd1(context);
    }

    /**
     * Replaced by the list from each successful response; the adapter keeps that same list
     * reference.
     */
    List<HelpsupoerData> _list_history = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_and_suport_history);
        // Must follow setContentView and precede setContent, which reads the bound fields.
        ButterKnife.bind(this);
        context = this;
        setContent();
    }

    private void setContent() {
        GetServices.BannerAD(this, AdLinear, SaveData.getBannerOne(this), btnBanner);
        GetServices.SetLayoutFontMedium(context,divMain);
        // Fetching last means the banner and fonts are already set up when the request starts.
        GetHistory();

    }

    @OnClick(R.id.img_back)
    public void imgback() {
        finish();
    }

    public void GetHistory() {
        // When this check returns false nothing is requested and no adapter is set, so the list
        // stays empty.
        if (GetServices.GetNetworkStatusWithDialog(context)) {
            AsyncHttpClient client = GetData.GetClient(context, true);
            // GET with no body entity; the JSON content type is still passed.
            client.get(context, GetServices.GET_GETHELPSUPPORT, null, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null) {
                        try {
                            Boolean flag = response.getBoolean("flag");
                            if (flag) {
                                Log.e("response",response.toString());
                                // Parses the response string a second time with Gson instead of
                                // reading fields from the JSONObject, so HelpsupportResponse must
                                // match the server's JSON keys.
                                HelpsupportResponse responseModel=new Gson().fromJson(response.toString(),HelpsupportResponse.class);
                                _list_history = responseModel.getData();
                                // A fresh adapter is built around the new list on each success, so
                                // a repeated call replaces the rows instead of appending to them.
                                adapter = new RecyclerViewAdapter(_list_history, context);
                                BindData.setAdapter(adapter);
                                // The layout manager is attached after the adapter; the recycler
                                // lays out no rows until both are set.
                                RecyclerView.LayoutManager MyLayoutManager = new LinearLayoutManager(context);
                                BindData.setLayoutManager(MyLayoutManager);
                            } else {
                                // A false flag shows the server's message and leaves any previous
                                // list on screen.
                                String message = response.getString("message");
                                GetServices.ShowToast(context, message);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                    // Paired with onFinish, which runs after success or failure, so the dialog is
                    // always hidden.
                    GetServices.showProgressDialog(context);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    GetServices.hideProgressDialog();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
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
     * Inner class, so each instance also holds the activity; renders one row per HelpsupoerData
     * with a single view type.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<HelpsupoerData> AdapterList;
        Context AdapterContext;

        public RecyclerViewAdapter(List<HelpsupoerData> tempList, Context context) {
            this.AdapterContext = context;
            this.AdapterList = tempList;
        }


        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater AdapterLayout = LayoutInflater.from(AdapterContext);
            View v = AdapterLayout.inflate(R.layout.layouthelpsupport, parent, false);
            // Only one row layout exists, so viewType is ignored and onBindViewHolder can cast
            // every holder to ViewHolder0.
            return new ViewHolder0(v);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            ViewHolder0 vh0 = (ViewHolder0) holder;
            // A status of 1 shows the answer date; any other value, for example 0, shows the
            // question date. The answer text below is set whatever the status.
            if (AdapterList.get(position).getStatus() == 1) {
                vh0.txt_date.setText(AdapterList.get(position).getAnswerDate());
            } else {
                vh0.txt_date.setText(AdapterList.get(position).getQuestionDate());
            }
            vh0.txt_msg.setText(AdapterList.get(position).getAnswer());
            vh0.txt_que.setText(AdapterList.get(position).getQuestion());
            // The font is applied on every bind, including when a recycled row is reused for
            // another entry.
            GetServices.SetLayoutFontMedium(AdapterContext,(ViewGroup)vh0.itemView);
        }

        @Override
        public int getItemCount() {
            // Size of the list the adapter was built with; the activity swaps lists by creating a
            // new adapter, not by changing this one.
            return AdapterList.size();
        }

        class ViewHolder0 extends RecyclerView.ViewHolder {
            public TextView txt_que;
            public TextView txt_msg;
            public TextView txt_date;

            /**
             * The three text views are found once when a row is inflated and reused by every later
             * bind of that row.
             */
            public ViewHolder0(View itemView) {
                super(itemView);
                txt_que = itemView.findViewById(R.id.txt_que);
                txt_msg = itemView.findViewById(R.id.txt_msg);
                txt_date = itemView.findViewById(R.id.txt_date);
            }
        }
    }
}
