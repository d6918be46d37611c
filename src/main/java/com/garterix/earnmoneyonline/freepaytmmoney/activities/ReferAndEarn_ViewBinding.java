/*
 * Binds the ReferAndEarn screen, filling eight of its fields from the layout and attaching eleven
 * click listeners. Nine listeners, on lnr_share, imgCopy and seven other lnr_ rows, all forward to
 * onViewClicked with the tapped view, so one handler receives every share and copy tap. img_back
 * goes to back() and img_notification to notification(). Each view with a listener is also kept in
 * a field here so unbind() can detach it, and unbind() may run only once.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterix.earnmoneyonline.freepaytmmoney.R;

public class ReferAndEarn_ViewBinding implements Unbinder {
    /**
     * Null after unbind(); that null signals that the bindings are already cleared.
     */
    private ReferAndEarn target;
    /**
     * One field per view with a listener, eleven in all; eight of these views have no field on
     * ReferAndEarn, so these fields are the only references used to detach them.
     */
    private View view2131296494;
    private View view2131296441;
    private View view2131296444;
    private View view2131296429;
    private View view2131296491;
    private View view2131296488;
    private View view2131296489;
    private View view2131296496;
    private View view2131296490;
    private View view2131296495;
    private View view2131296499;

    /**
     * Delegates with the window's decor view as root, so ids are looked up across the whole
     * activity.
     */
    @UiThread
    public ReferAndEarn_ViewBinding(ReferAndEarn referAndEarn) {
        this(referAndEarn, referAndEarn.getWindow().getDecorView());
    }

    @UiThread
    public ReferAndEarn_ViewBinding(final ReferAndEarn referAndEarn, View view) {
        this.target = referAndEarn;
        referAndEarn.divMain = Utils.findRequiredViewAsType(view, R.id.divMain, "field 'divMain'", LinearLayout.class);
        // lnr_share is both a field and a click target, so it is fetched untyped, cast into the
        // field and then given a listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.lnr_share, "field 'lnr_share' and method 'onViewClicked'");
        referAndEarn.lnr_share = Utils.castView(findRequiredView, R.id.lnr_share, "field 'lnr_share'", LinearLayout.class);
        this.view2131296494 = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Passes the tapped view through, so the shared handler receives which of its nine
                // views was tapped.
                referAndEarn.onViewClicked(view2);
            }
        });
        referAndEarn.lblReferralCode = Utils.findRequiredViewAsType(view, R.id.lblReferralCode, "field 'lblReferralCode'", TextView.class);
        referAndEarn.AdLinear = Utils.findRequiredViewAsType(view, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
        referAndEarn.btnBanner = Utils.findRequiredViewAsType(view, R.id.btnBanner, "field 'btnBanner'", Button.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.img_back, "field 'img_back' and method 'back'");
        referAndEarn.img_back = Utils.castView(findRequiredView2, R.id.img_back, "field 'img_back'", ImageView.class);
        this.view2131296441 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                referAndEarn.back();
            }
        });
        // divNativeAd is typed as FrameLayout; any other view class at that id makes this lookup
        // throw.
        referAndEarn.divNativeAd = Utils.findRequiredViewAsType(view, R.id.divNativeAd, "field 'divNativeAd'", FrameLayout.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.img_notification, "field 'img_notification' and method 'notification'");
        referAndEarn.img_notification = Utils.castView(findRequiredView3, R.id.img_notification, "field 'img_notification'", ImageView.class);
        this.view2131296444 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                referAndEarn.notification();
            }
        });
        // From here on the views only carry listeners: the description names just the method, and
        // nothing is stored on ReferAndEarn.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.imgCopy, "method 'onViewClicked'");
        this.view2131296429 = findRequiredView4;
        // All these listeners extend the same debouncing base, which shares a single enabled flag,
        // so a tap on one row also swallows a quick tap on another until the re-enable task runs.
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                referAndEarn.onViewClicked(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.lnr_other, "method 'onViewClicked'");
        this.view2131296491 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                referAndEarn.onViewClicked(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.lnr_fb, "method 'onViewClicked'");
        this.view2131296488 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                referAndEarn.onViewClicked(view2);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.lnr_google, "method 'onViewClicked'");
        this.view2131296489 = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                referAndEarn.onViewClicked(view2);
            }
        });
        View findRequiredView8 = Utils.findRequiredView(view, R.id.lnr_twitter, "method 'onViewClicked'");
        this.view2131296496 = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                referAndEarn.onViewClicked(view2);
            }
        });
        View findRequiredView9 = Utils.findRequiredView(view, R.id.lnr_insta, "method 'onViewClicked'");
        this.view2131296490 = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                referAndEarn.onViewClicked(view2);
            }
        });
        View findRequiredView10 = Utils.findRequiredView(view, R.id.lnr_telegram, "method 'onViewClicked'");
        this.view2131296495 = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                referAndEarn.onViewClicked(view2);
            }
        });
        // Last lookup; if any required lookup above throws, the views after it are never bound or
        // given listeners.
        View findRequiredView11 = Utils.findRequiredView(view, R.id.lnr_whtasapp, "method 'onViewClicked'");
        this.view2131296499 = findRequiredView11;
        findRequiredView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                referAndEarn.onViewClicked(view2);
            }
        });
    }

    /**
     * Nulls the eight activity fields, then removes each of the eleven listeners and drops the
     * view reference, so no listener keeps ReferAndEarn reachable through the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read before clearing, so a second call finds null and throws instead of dereferencing
        // cleared fields.
        ReferAndEarn referAndEarn = this.target;
        if (referAndEarn == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        referAndEarn.divMain = null;
        referAndEarn.lnr_share = null;
        referAndEarn.lblReferralCode = null;
        referAndEarn.AdLinear = null;
        referAndEarn.btnBanner = null;
        referAndEarn.img_back = null;
        referAndEarn.divNativeAd = null;
        referAndEarn.img_notification = null;
        this.view2131296494.setOnClickListener(null);
        this.view2131296494 = null;
        this.view2131296441.setOnClickListener(null);
        this.view2131296441 = null;
        this.view2131296444.setOnClickListener(null);
        this.view2131296444 = null;
        this.view2131296429.setOnClickListener(null);
        this.view2131296429 = null;
        this.view2131296491.setOnClickListener(null);
        this.view2131296491 = null;
        this.view2131296488.setOnClickListener(null);
        this.view2131296488 = null;
        this.view2131296489.setOnClickListener(null);
        this.view2131296489 = null;
        this.view2131296496.setOnClickListener(null);
        this.view2131296496 = null;
        this.view2131296490.setOnClickListener(null);
        this.view2131296490 = null;
        this.view2131296495.setOnClickListener(null);
        this.view2131296495 = null;
        this.view2131296499.setOnClickListener(null);
        this.view2131296499 = null;
    }
}
