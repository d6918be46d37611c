/*
 * Shows the user's redeem history as two lists, Paytm and PayPal, switched by two tab labels.
 * onCreate binds the views, then FirstLoad styles the tabs, sets up both RecyclerViews and finally
 * calls RedeemHistoryServiceCall. That call's async response splits the entries into two lists and
 * gives each list its own RecyclerViewAdapter. The adapter draws each row with a currency sign,
 * icon and status image, plus the remark for cancelled entries. openDialog shows a remark in a
 * dialog that only its button closes. Everything depends on the bound views and on context, so
 * nothing may run before onCreate has set both.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import butterknife.Unbinder;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.model.HistoryData;
import com.garterix.earnmoneyonline.freepaytmmoney.model.HistoryResponse;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetData;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetServices;
import com.garterix.earnmoneyonline.freepaytmmoney.services.SaveData;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryActivity extends AppCompatActivity {
    /**
     * Empty-list messages for each tab; the response handler shows one only when its list came
     * back with no entries.
     */
    @BindView(R.id.txtPaypal_Nodata)
    TextView txtPaypal_Nodata;
    @BindView(R.id.txtPaytm_Nodata)
    TextView txtPaytm_Nodata;
    /**
     * Set to this activity in onCreate and passed to every GetServices call and to both adapters;
     * null until then.
     */
    Context context;
    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    /**
     * AllHistory gets entries whose plan_type equals "Paytm" ignoring case; AllHistoryPaypal gets
     * every other entry, so an unknown plan type lands in the PayPal list. Both are rebuilt on
     * each successful response.
     */
    List<HistoryData> AllHistory;
    List<HistoryData> AllHistoryPaypal;
    RecyclerViewAdapter adapter, adapterPaypal;
    HistoryResponse Response;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.BindDataPaytm)
    RecyclerView BindDataPaytm;
    @BindView(R.id.BindDataPaypal)
    RecyclerView BindDataPaypal;

    /**
     * Reassigned in FirstLoad, so afterwards it refers to the PayPal list's manager; each
     * RecyclerView needs its own manager instance, which is why a new one is made per list.
     */
    public LinearLayoutManager mLayoutManager;
    Unbinder unbinder;

    @BindView(R.id.img_back)
    ImageView img_back;


    @BindView(R.id.divMain)
    LinearLayout divMain;
    @BindView(R.id.lyPayPal)
    LinearLayout lyPayPal;
    @BindView(R.id.lyPaytm)
    LinearLayout lyPaytm;
    @BindView(R.id.txtPaytm)
    TextView txtPaytm;
    @BindView(R.id.txtPaypal)
    TextView txtPaypal;
    @BindView(R.id.img_notification)
    ImageView img_notification;
    @OnClick({R.id.img_back})
    public void click(){
        finish();
    }

    @OnClick({R.id.img_notification})
    public void notification(){
        // Opens NewsActivity first, then asks GetServices to show an interstitial ad over it.
        startActivity(new Intent(context, NewsActivity.class));
        GetServices.ShowInterstitialAd1(context);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_history);
        // Binding must come before FirstLoad, which reads bound fields, and context must be set
        // before FirstLoad passes it to the helpers.
        ButterKnife.bind(this);
        context = HistoryActivity.this;

        FirstLoad();
    }

    /**
     * Applies fonts and the banner, prepares both lists, sets the Paytm tab as selected, wires the
     * tab listeners, and starts the request last so both RecyclerViews already have layout
     * managers when the adapters arrive.
     */
    public void FirstLoad() {
        GetServices.SetLayoutFontMedium(context, divMain);
        GetServices.BannerAD(context, AdLinear, SaveData.getBannerOne(context), btnBanner);



        BindDataPaytm.setHasFixedSize(true);
        BindDataPaytm.setItemAnimator(new DefaultItemAnimator());
        mLayoutManager = new LinearLayoutManager(context);
        BindDataPaytm.setLayoutManager(mLayoutManager);

        BindDataPaypal.setHasFixedSize(true);
        BindDataPaypal.setItemAnimator(new DefaultItemAnimator());
        mLayoutManager = new LinearLayoutManager(context);
        BindDataPaypal.setLayoutManager(mLayoutManager);

        // Selected-tab look: rounded background and primary dark text; setBackgroundResource(0)
        // removes the other tab's background and its text turns black.
        txtPaytm.setBackground(getResources().getDrawable(R.drawable.left_rounded));
        txtPaypal.setBackgroundResource(0);
        txtPaytm.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        txtPaypal.setTextColor(getResources().getColor(R.color.colorBlack));
        // The second call wins, so the PayPal RecyclerView starts GONE and becomes visible only if
        // the response holds PayPal entries.
        BindDataPaypal.setVisibility(View.VISIBLE);
        BindDataPaypal.setVisibility(View.GONE);

        // The Paytm container starts visible and the PayPal one hidden, matching the Paytm tab
        // styled as selected above.
        lyPaytm.setVisibility(View.VISIBLE);
        lyPayPal.setVisibility(View.GONE);

        // The tab listeners only swap styling and container visibility; they never reload, so both
        // tabs show data from the single request.
        txtPaytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                txtPaytm.setBackground(getResources().getDrawable(R.drawable.left_rounded));
                txtPaypal.setBackgroundResource(0);
                txtPaytm.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                txtPaypal.setTextColor(getResources().getColor(R.color.colorBlack));

                lyPaytm.setVisibility(View.VISIBLE);
                lyPayPal.setVisibility(View.GONE);
            }
        });

        txtPaypal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the Paytm tab, using the right-rounded shape for the right-hand tab.
                txtPaypal.setBackground(getResources().getDrawable(R.drawable.right_rounded));
                txtPaytm.setBackgroundResource(0);

                txtPaypal.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                txtPaytm.setTextColor(getResources().getColor(R.color.colorBlack));

                lyPaytm.setVisibility(View.GONE);
                lyPayPal.setVisibility(View.VISIBLE);

            }
        });


        RedeemHistoryServiceCall();
    }

    public void RedeemHistoryServiceCall() {
        // With no network nothing happens: no request, no message, and neither list gets an
        // adapter.
        if (GetServices.GetNetworkStatus(context)) {

            AsyncHttpClient client = GetData.GetClient(context, true);
            client.get(context, GetServices.UserRedeemHistory, null, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {


                        // Hidden as soon as a body arrives so the dialog is gone before parsing;
                        // onFinish hides it again either way.
                        GetServices.hideProgressDialog();
                        if (response != null) {
                            Log.e("historywallet", response.toString());
                            // When flag is false, only the server's message is shown and the lists
                            // and adapters stay as they were.
                            if (response.getBoolean("flag") == true) {

                                JSONArray data = response.getJSONArray("data");
                                AllHistory = new ArrayList<>();
                                AllHistoryPaypal = new ArrayList<>();
                                // Each getInt, getString or getBoolean throws when its key is
                                // missing, which ends the loop and skips all adapter setup below;
                                // if the third entry lacks "remark", the first two are parsed but
                                // neither list is shown.
                                for (int i = 0; i <= data.length() - 1; i++) {

                                    JSONObject object1 = data.getJSONObject(i);

                                    HistoryData obj = new HistoryData();
                                    obj.setCoin(object1.getInt("coin"));
                                    obj.setAmount(object1.getInt("amount"));
                                    obj.setPlanType(object1.getString("plan_type"));
                                    obj.setMobileNo(object1.getString("mobile_no"));
                                    obj.setCountry(object1.getString("country"));
                                    obj.setReqDate(object1.getString("req_date"));
                                    obj.setRemark(object1.getString("remark"));
                                    obj.setStatus(object1.getString("status"));
                                    obj.setIsRedeem(object1.getBoolean("isRedeem"));
                                    obj.setDate(object1.getString("date"));
                                    // For example "PAYTM" goes to the Paytm list, while "PayPal"
                                    // or any other value goes to the PayPal list.
                                    if (object1.getString("plan_type").equalsIgnoreCase("Paytm")){
                                        AllHistory.add(obj);
                                    }else {
                                        AllHistoryPaypal.add(obj);
                                    }
                                }
                                adapter = new RecyclerViewAdapter(AllHistory, context);
                                BindDataPaytm.setAdapter(adapter);

                                adapterPaypal = new RecyclerViewAdapter(AllHistoryPaypal, context);
                                BindDataPaypal.setAdapter(adapterPaypal);

                                // A non-empty list is made visible and its message hidden; an
                                // empty one only shows the message, leaving the RecyclerView's
                                // visibility as FirstLoad set it.
                                if (AllHistory.size() > 0){
                                    BindDataPaytm.setVisibility(View.VISIBLE);
                                    txtPaytm_Nodata.setVisibility(View.GONE);
                                }else {
                                    txtPaytm_Nodata.setVisibility(View.VISIBLE);
                                }

                                if (AllHistoryPaypal.size() > 0){
                                    BindDataPaypal.setVisibility(View.VISIBLE);
                                    txtPaypal_Nodata.setVisibility(View.GONE);
                                }else {
                                    txtPaypal_Nodata.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A missing "message" key throws here and ends in the catch below,
                                // so no toast appears.
                                GetServices.ShowToast(context, response.getString("message"));
                            }
                        }

                    } catch (JSONException e) {
                        // Parse errors are only printed; the user sees no message and the lists
                        // keep whatever adapters they had.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                    // Shown when the request starts; onSuccess, onFinish and both onFailure
                    // overloads hide it.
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
                    GetServices.hideProgressDialog();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String str, Throwable throwable) {
                    GetServices.ShowToast(context, "Oops!!! Please try again");
                    GetServices.hideProgressDialog();
                }
            });
        }
    }


    /**
     * Serves one history list; the activity creates one instance for Paytm and one for PayPal.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<HistoryData> AdapterList;
        Context AdapterContext;


        /**
         * Keeps the given list reference, so the rows reflect that list's contents.
         */
        public RecyclerViewAdapter(List<HistoryData> list, Context context) {
            this.AdapterContext = context;
            this.AdapterList = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflated with the parent for layout params but not attached, since the RecyclerView
            // attaches rows itself.
            View cell = LayoutInflater.from(AdapterContext).inflate(R.layout.history_fragment_cell, viewGroup, false);
            return new RecyclerViewAdapter.ViewHolder0(cell);
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
            // Every holder comes from onCreateViewHolder, which only builds ViewHolder0, so this
            // cast holds.
            ViewHolder0 holder0 = (ViewHolder0) viewHolder;

            // Visibilities are reset on each bind because a holder may carry state from an earlier
            // bind; the remark row stays hidden unless the status is "2".
            holder0.divRedeem.setVisibility(View.VISIBLE);
            holder0.lnr_remark.setVisibility(View.GONE);

            // PayPal rows show "$" and the PayPal icon; any other plan type shows "₹" and the
            // Paytm icon. The int amount is joined with "" so setText gets a string rather than
            // being read as a resource id.
            if (AdapterList.get(i).getPlanType().equalsIgnoreCase("PayPal")) {
                holder0.lblAmount.setText(AdapterList.get(i).getAmount() + "");
                holder0.lblAmount_Type.setText("$");
                holder0.imgTyp.setImageResource(R.drawable.paypal);
                holder0.lblUserid.setText(AdapterList.get(i).getMobileNo());
            } else {
                holder0.lblAmount.setText(AdapterList.get(i).getAmount() + "");
                holder0.lblAmount_Type.setText("₹");
                holder0.imgTyp.setImageResource(R.drawable.paytm);
                holder0.lblUserid.setText(AdapterList.get(i).getMobileNo());
            }


            holder0.lblDate.setText(AdapterList.get(i).getDate());
            holder0.img_status.setVisibility(View.VISIBLE);
            holder0.lblViewreason.setVisibility(View.GONE);
            // Status "1", "0" and "2" choose the success, pending and cancel images, and "2" also
            // reveals the remark row; any other value hides the status image.
            if (AdapterList.get(i).getStatus().equalsIgnoreCase("1")) {
                holder0.img_status.setImageResource(R.drawable.success);
            } else if (AdapterList.get(i).getStatus().equalsIgnoreCase("0")) {
                holder0.img_status.setImageResource(R.drawable.pending);
            } else if (AdapterList.get(i).getStatus().equalsIgnoreCase("2")) {
                holder0.img_status.setImageResource(R.drawable.cancel);
                holder0.lblViewreason.setVisibility(View.GONE);
                holder0.lnr_remark.setVisibility(View.VISIBLE);
                holder0.txt_remark.setText(AdapterList.get(i).getRemark());
            } else {
                holder0.img_status.setVisibility(View.GONE);
            }
            // The listener captures the bind-time position i and opens the remark dialog only for
            // status "2".
            holder0.lblViewreason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AdapterList.get(i).getStatus().equalsIgnoreCase("2")) {
                        openDialog(AdapterList.get(i).getRemark());
                    }
                }
            });
            // Fonts are applied to the whole row on every bind, including reused holders.
            GetServices.SetLayoutFontMedium(AdapterContext, (ViewGroup) holder0.itemView);
        }

        @Override
        public int getItemCount() {
            return AdapterList.size();
        }

        @Override
        public int getItemViewType(int i) {
            // Returning the position gives each row its own view type, so the pool reuses a holder
            // only for the same position.
            return i;
        }

        class ViewHolder0 extends RecyclerView.ViewHolder {
            public TextView lblAmount, lblDate, lblAmount_Type, txt_type, txt_remark;
            public ImageView imgTyp, img_status;
            public TextView lblUserid, lblViewreason;
            public LinearLayout divRedeem, lnr_remark;

            /**
             * Looks up each row view once so binds avoid repeated findViewById calls.
             */
            public ViewHolder0(View itemView) {
                super(itemView);
                divRedeem = itemView.findViewById(R.id.divRedeem);


                imgTyp = itemView.findViewById(R.id.imgType);
                img_status = itemView.findViewById(R.id.img_status);
                lblAmount = itemView.findViewById(R.id.lblAmount);
                lblAmount_Type = itemView.findViewById(R.id.lblAmount_Type);
                lblUserid = itemView.findViewById(R.id.lblUserid);
                lblDate = itemView.findViewById(R.id.lblDate);
                lblViewreason = itemView.findViewById(R.id.lblViewreason);
                txt_remark = itemView.findViewById(R.id.txt_remark);
                lnr_remark = itemView.findViewById(R.id.lnr_remark);

            }
        }
    }

    /**
     * Shows msg full-screen over a translucent dark background; setCancelable(false) means only
     * btnOk closes it.
     */
    public void openDialog(String msg) {
        final Dialog dialog = new Dialog(context, R.style.AppTheme_NoTitle_NoActionBar_FullScreen);
        dialog.setContentView(R.layout.app_dialogredemreason);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#AA1C1C1C")));
        dialog.setTitle("");
        dialog.setCancelable(false);
        TextView lblMessage = dialog.findViewById(R.id.lblMessage);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        lblMessage.setText(msg);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();

    }
}
