/*
 * Lets the user type a support question, posts it to the help-support endpoint and shows the
 * server's reply as a toast. onCreate inflates the layout, binds the annotated views and then
 * styles them and loads the banner. The click handlers open the history screen or the news screen,
 * or close the activity. Submitting builds a JSON body into the shared entity field and posts it
 * asynchronously, with a progress dialog shown from the start of the request to its finish.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.model.HelpsupoerData;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetData;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetServices;
import com.garterix.earnmoneyonline.freepaytmmoney.services.SaveData;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HelpAndSuportActivity extends AppCompatActivity {

    @BindView(R.id.AdLinear)
    LinearLayout AdLinear;
    @BindView(R.id.btnBanner)
    Button btnBanner;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.edt_query)
    EditText edtQuery;
    @BindView(R.id.btn_submitquery)
    Button btnSubmitquery;
    @BindView(R.id.btn_history)
    Button btn_history;
    /**
     * Set to this activity in onCreate and used as the context for every toast, dialog, ad and
     * HTTP call here.
     */
    Context context;
    @BindView(R.id.divMain)
    RelativeLayout divMain;
    @BindView(R.id.txtHeader)
    TextView txtHeader;
    /**
     * Holds the body of the latest submit; it is reassigned on each submit rather than created per
     * request.
     */
    StringEntity entity = null;
    @BindView(R.id.img_notification)
    ImageView img_notification;
    List<HelpsupoerData> _list_history = new ArrayList<>();

    @OnClick(R.id.img_notification)
    public void notification() {
        startActivity(new Intent(context, NewsActivity.class));
        GetServices.ShowInterstitialAd1(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_and_suport);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout, and before setContent, which reads the bound fields; if it ran later they would
        // still be null.
        ButterKnife.bind(this);
        context = this;
        setContent();
    }

    private void setContent() {

        // Banner setup takes the container and button plus the banner value saved through
        // SaveData.
        GetServices.BannerAD(context, AdLinear, SaveData.getBannerOne(context), btnBanner);
        // Applies the layout-wide font first; the three bold calls below then override it for the
        // two buttons and the header.
        GetServices.SetLayoutFont(context,divMain);
        btnSubmitquery.setTypeface(GetServices.CustomFontBold(context));
        btn_history.setTypeface(GetServices.CustomFontBold(context));
        txtHeader.setTypeface(GetServices.CustomFontBold(context));

    }

    @OnClick(R.id.btn_history)
    public void btn_history() {
        startActivity(new Intent(HelpAndSuportActivity.this, HelpAndSuportHistoryActivity.class));
    }

    @OnClick(R.id.img_back)
    public void img_back() {
        finish();
    }

    @OnClick(R.id.btn_submitquery)
    public void onViewClicked() {
        // Only an empty string is rejected; a query made only of spaces passes this check and is
        // sent.
        if (edtQuery.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(context, "Query must not be null", Toast.LENGTH_SHORT).show();
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                // The request body is a JSON object with a single "question" key holding the raw
                // field text, sent as UTF-8 so that any script arrives intact.
                jsonObject.put("question", edtQuery.getText().toString());
                entity = new StringEntity(jsonObject.toString(), "UTF-8");

            } catch (Exception e) {
                e.printStackTrace();
            }
            AsyncHttpClient client = GetData.GetClient(context, true);
            // The post is asynchronous: this method returns at once and the outcome is reported
            // only through the handler callbacks below.
            client.post(context, GetServices.POST_HELPSUPPORTREQUEST, entity, "application/json", new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null) {
                        try {
                            // getBoolean and getString throw JSONException when a key is missing
                            // or has the wrong type; the catch then only prints the trace, so no
                            // toast is shown.
                            Boolean flag = response.getBoolean("flag");
                            if (flag) {
                                // Only a true flag clears the query; with a false flag the typed
                                // text stays in place and only the message is shown.
                                edtQuery.setText("");
                                String message = response.getString("message");
                                GetServices.ShowToast(context, message);
                            } else {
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
                    // Paired with onFinish, which the handler runs after success or failure, so
                    // the dialog is hidden in both cases.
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

}
