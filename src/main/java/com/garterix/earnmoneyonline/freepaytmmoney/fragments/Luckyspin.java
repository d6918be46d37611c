/*
 * Inflates the home-screen panel and binds its views to this fragment through an Unbinder kept for
 * the life of that view. It then applies the font, places the banner and shows the balance stored
 * in SaveData. The bindings are valid only between onCreateView and onDestroyView.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.services.GetServices;
import com.garterix.earnmoneyonline.freepaytmmoney.services.SaveData;
import com.garterix.earnmoneyonline.freepaytmmoney.spinner.WheelView;

/**
 * The lucky-spin panel on the home screen: the stored balance next to the (placeholder) wheel,
 * with a banner.
 */
public class Luckyspin extends Fragment {

	/**
	 * Bound from the fragment's inflated view v, not from the host activity.
	 */
	@BindView(R.id.divMain)
	LinearLayout divMain;
	@BindView(R.id.lblBalance)
	TextView lblBalance;
	@BindView(R.id.lblComplete)
	TextView lblComplete;
	@BindView(R.id.myWheel)
	WheelView myWheel;
	@BindView(R.id.imgCenter)
	ImageView imgCenter;
	@BindView(R.id.AdLinear)
	LinearLayout AdLinear;
	@BindView(R.id.btnBanner)
	Button btnBanner;
	@BindView(R.id.divNativeAd)
	FrameLayout divNativeAd;
	/**
	 * Set in onCreateView and released in onDestroyView.
	 */
	Unbinder unbinder;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Passes false for attachToRoot, because the fragment manager attaches the returned view
		// to the container itself.
		final View v = inflater.inflate(R.layout.fragment_luckyspin, container, false);
		unbinder = ButterKnife.bind(this, v);
		// getContext returns the host activity while the fragment is attached, which it is during
		// onCreateView.
		GetServices.SetLayoutFontMedium(getContext(), divMain);
		GetServices.BannerAD(getContext(), AdLinear, SaveData.getBannerOne(getContext()), btnBanner);
		// The balance as last stored, not fetched again here.
		lblBalance.setText(SaveData.getBalance(getContext()));
		return v;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound views; calling this twice throws.
		unbinder.unbind();
	}
}
