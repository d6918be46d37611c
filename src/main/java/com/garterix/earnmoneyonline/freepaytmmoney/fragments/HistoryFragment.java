/*
 * Shows the user's redeem history as a list. After the view is bound, FirstLoad shows the banner
 * ad, sets up the RecyclerView and calls WalletHistory. When the network is up, WalletHistory
 * sends a GET to the redeem history endpoint. If the JSON reply has a true "flag", it is parsed
 * with Gson and a new adapter is set. The static IsReload flag lets other code ask for a refetch,
 * which happens in setUserVisibleHint once the page has been seen. A progress dialog covers each
 * request and is hidden on success, failure and finish.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.model.HistoryData;
import com.garterix.earnmoneyonline.freepaytmmoney.model.HistoryResponse;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetData;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetServices;
import com.garterix.earnmoneyonline.freepaytmmoney.services.SaveData;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryFragment extends Fragment {
	
	/**
	 * Static, so it is shared by all instances; when set to true, the next visibility change after
	 * the first visible one triggers a refetch.
	 */
	public static boolean IsReload=false;
	@BindView(R.id.BindData)
	RecyclerView BindData;
	@BindView(R.id.AdLinear)
	LinearLayout AdLinear;
	@BindView(R.id.btnBanner)
	Button btnBanner;
	RecyclerViewAdapter adapter;
	HistoryResponse Response;
	public LinearLayoutManager mLayoutManager;
	List<HistoryData> AllHistory;
	/**
	 * Returned by ButterKnife.bind; onDestroyView uses it to null the three bound fields.
	 */
	Unbinder unbinder;
	
	//============================================//Lifecycle events
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Not attached here; the fragment manager adds the returned view to container.
		final View v = inflater.inflate(R.layout.fragment_history, container, false);
		unbinder = ButterKnife.bind(this, v);
		return v;
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		FirstLoad();
		// The first load has just fetched the list, so any pending reload request is dropped.
		IsReload=false;
	}

	//============================================//Functional events
	public void FirstLoad(){
		GetServices.BannerAD(getContext(),AdLinear,SaveData.getBannerOne(getContext()),btnBanner);
		// Tells the RecyclerView that adapter changes do not change its own size, so it can skip
		// relayouts of itself.
		BindData.setHasFixedSize(true);
		BindData.setItemAnimator(new DefaultItemAnimator());
		mLayoutManager = new LinearLayoutManager(getContext());
		BindData.setLayoutManager(mLayoutManager);
		WalletHistory();
	}

	/**
	 * Set the first time the page becomes visible; reloads are only allowed after that.
	 */
	boolean isVisited = false;
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The first visible call only marks the page as seen, because onViewCreated already
		// fetched. Any later call, including one where the page is being hidden, refetches when
		// IsReload is set.
		if(isVisibleToUser && !isVisited){
			isVisited = true;			
		}
		else
		if (isVisited && IsReload) {
			IsReload=false;
			WalletHistory();
		}

	}
	
	public void WalletHistory(){
		// When there is no network, nothing is sent and no message is shown.
		if(GetServices.GetNetworkStatus(getContext())){
			// No query parameters are sent; the reply body is delivered to the handler below as a
			// JSONObject.
			GetData.GetClient(getContext(), true).get(getContext(), GetServices.UserRedeemHistory, null, "application/json", new JsonHttpResponseHandler(){
				@Override
				public void onSuccess(int statusCode, Header[] headers, JSONObject Messages)
				{
					try {
						// Also hidden in onFinish, so the dialog is closed whichever callback runs
						// last.
						GetServices.hideProgressDialog();
						if(Messages!=null){
							Log.e("historywallet", Messages.toString());
							// getBoolean throws if "flag" is absent or is not a boolean, and the
							// catch below then leaves the list unchanged; a false flag also leaves
							// it unchanged.
							if(Messages.getBoolean("flag")){
								Response = new Gson().fromJson(Messages.toString(),HistoryResponse.class);
								AllHistory=Response.getData();
								// A fresh adapter replaces the previous one on each fetch, so a
								// reload rebuilds the whole list.
								adapter = new RecyclerViewAdapter(AllHistory, getContext());
								// BindData is null once the view is destroyed: the list has nowhere to show.
								if (BindData != null) {
									BindData.setAdapter(adapter);
								}
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				@Override
				public void onStart() {
					super.onStart();
					// Shown before the request goes out; the success, failure and finish callbacks
					// all hide it.
					GetServices.showProgressDialog(getActivity());
				}
				@Override
				public void onFinish() {
					super.onFinish();
					GetServices.hideProgressDialog();
				}
				@Override
				public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse)
				{
					// Called when the error body parsed as JSON; the overload below handles a
					// plain-text body, and both show the same toast.
					GetServices.ShowToast(getContext(), "Oops!!! Please try again");
					GetServices.hideProgressDialog();
				}
				@Override
				public void onFailure(int statusCode, Header[] headers, String res, Throwable error)
				{
					GetServices.ShowToast(getContext(), "Oops!!! Please try again");
					GetServices.hideProgressDialog();
				}
			});
		}
	}

	//============================================//Extra classes and methods
	public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		/**
		 * Holds the context used for inflating rows and applying fonts, and the list it renders;
		 * getItemCount reads the list's size, so the list must not be null.
		 */
		Context AdapterContext;
		List<HistoryData> AdapterList;
		public RecyclerViewAdapter(List<HistoryData> mList, Context mContext) {
			this.AdapterContext = mContext;
			this.AdapterList = mList;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater inflater = LayoutInflater.from(AdapterContext);
			return new ViewHolder0(inflater.inflate(R.layout.history_fragment_cell, parent, false));
		}

		@Override
		public int getItemViewType(int position) {
			// Each position gets its own view type, so the RecyclerView never reuses a holder
			// between different positions; onCreateViewHolder ignores the type and always inflates
			// the same row layout.
			return position;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			final ViewHolder0 vHolder = (ViewHolder0) holder;
			vHolder.divRedeem.setVisibility(View.VISIBLE);
			// The plan type is matched case-insensitively, so "paypal" shows "$. " plus the
			// amount; every other value, unknown ones included, is shown as Paytm with "Rs. ".
			if(AdapterList.get(position).getPlanType().equalsIgnoreCase("PayPal")) {
				vHolder.lblAmount.setText("$. "+AdapterList.get(position).getAmount());
				vHolder.imgTyp.setImageResource(R.drawable.paypal);
				vHolder.txt_type.setText("Paypal");
				vHolder.lblUserid.setText(AdapterList.get(position).getMobileNo());
			} else {
				vHolder.lblAmount.setText("Rs. "+AdapterList.get(position).getAmount());
				vHolder.imgTyp.setImageResource(R.drawable.paytm);
				vHolder.txt_type.setText("Paytm");
				vHolder.lblUserid.setText(AdapterList.get(position).getMobileNo());
			}
			vHolder.lblDate.setText(AdapterList.get(position).getDate());
			// Made visible first because the last branch below hides the icon for any status other
			// than "1", "3" or "4".
			vHolder.img_status.setVisibility(View.VISIBLE);
			if(AdapterList.get(position).getStatus().equalsIgnoreCase("1")) {
				vHolder.img_status.setImageResource(R.drawable.success);
			} else
			if(AdapterList.get(position).getStatus().equalsIgnoreCase("3")) {
				vHolder.img_status.setImageResource(R.drawable.pending);
			} else
			if(AdapterList.get(position).getStatus().equalsIgnoreCase("4")) {
				vHolder.img_status.setImageResource(R.drawable.cancel);
			} else{
				vHolder.img_status.setVisibility(View.GONE);
			}
			
			// Applied after the texts are set, to every view in the row.
			GetServices.SetLayoutFont(AdapterContext, (ViewGroup) vHolder.itemView);
		}

		@Override
		public int getItemCount() {
			return AdapterList.size();
		}

		/**
		 * Caches the row's child views so binding does not repeat the findViewById lookups.
		 */
		class ViewHolder0 extends RecyclerView.ViewHolder {
			public LinearLayout divRedeem;
			public TextView lblAmount,lblUserid,lblDate,lblViewreason,txt_type;
			public ImageView imgTyp,img_status;
			public ViewHolder0(View view) {
				super(view);
				divRedeem=view.findViewById(R.id.divRedeem);
				imgTyp = view.findViewById(R.id.imgType);
				img_status = view.findViewById(R.id.img_status);
				lblAmount = view.findViewById(R.id.lblAmount);
				lblUserid = view.findViewById(R.id.lblUserid);
				lblDate = view.findViewById(R.id.lblDate);
				lblViewreason = view.findViewById(R.id.lblViewreason);
				txt_type = view.findViewById(R.id.txt_type);
			}
		}
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls BindData, AdLinear and btnBanner; a history reply that arrives later finds
		// BindData null and skips setting the adapter.
		unbinder.unbind();
	}
}
