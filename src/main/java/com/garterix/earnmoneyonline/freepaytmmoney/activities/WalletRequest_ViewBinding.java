/*
 * Wires the views of a WalletRequest screen into that object's fields and gives two of them click
 * handlers, then undoes all of it in unbind. The constructor looks up each id under the source
 * view, casts it to the field's declared type and assigns it to target. The img_back and
 * img_history views also get click listeners that call target.back() and target.redeemhistory().
 * Those two views are kept in this object so that unbind can detach their listeners after the
 * target fields are nulled. Bindings are single-use: unbind clears target and throws if it is
 * called again.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.controller.ExpandableHeightGridView;
import com.garterix.earnmoneyonline.freepaytmmoney.controller.NonSwipeableViewPager;

public class WalletRequest_ViewBinding implements Unbinder {
  /**
   * Holds the bound object until unbind; null afterwards marks the bindings as already cleared.
   */
  private WalletRequest target;

  /**
   * The img_back view, kept here so unbind can still reach it to remove its click listener after
   * target.img_back is nulled.
   */
  private View view7f0a027a;

  /**
   * The img_history view, kept for the same reason as the field above.
   */
  private View view7f0a0274;

  @UiThread
  public WalletRequest_ViewBinding(WalletRequest target) {
    // Searches the activity's whole window for the ids, so the content layout must already be set,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletRequest_ViewBinding(final WalletRequest target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TabLayout; the quoted text names the field
    // in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NonSwipeableViewPager.class);
    // Found without a cast first because the same view is both stored in a field and given a
    // listener; the description names both uses in any lookup error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view7f0a027a = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_history, "field 'img_history' and method 'redeemhistory'");
    target.img_history = Utils.castView(view, R.id.img_history, "field 'img_history'", ImageView.class);
    view7f0a0274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redeemhistory();
      }
    });
    target.txtPaytm = Utils.findRequiredViewAsType(source, R.id.txtPaytm, "field 'txtPaytm'", TextView.class);
    target.txtPaypal = Utils.findRequiredViewAsType(source, R.id.txtPaypal, "field 'txtPaypal'", TextView.class);
    target.txtPaytm_Nodata = Utils.findRequiredViewAsType(source, R.id.txtPaytm_Nodata, "field 'txtPaytm_Nodata'", TextView.class);
    target.txtPaypal_Nodata = Utils.findRequiredViewAsType(source, R.id.txtPaypal_Nodata, "field 'txtPaypal_Nodata'", TextView.class);
    target.your_placeholder = Utils.findRequiredViewAsType(source, R.id.your_placeholder, "field 'your_placeholder'", FrameLayout.class);
    target.BindDataPayTm = Utils.findRequiredViewAsType(source, R.id.BindDataPayTm, "field 'BindDataPayTm'", ExpandableHeightGridView.class);
    target.BindDataPayPal = Utils.findRequiredViewAsType(source, R.id.BindDataPayPal, "field 'BindDataPayPal'", ExpandableHeightGridView.class);
    target.divNativeAd = Utils.findRequiredViewAsType(source, R.id.divNativeAd, "field 'divNativeAd'", FrameLayout.class);
    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.lyPaytm = Utils.findRequiredViewAsType(source, R.id.lyPaytm, "field 'lyPaytm'", LinearLayout.class);
    target.lyPayPal = Utils.findRequiredViewAsType(source, R.id.lyPayPal, "field 'lyPayPal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRequest target = this.target;
    // Guards against a second unbind, which would otherwise null fields of a screen that may have
    // been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the guard above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.img_back = null;
    target.img_history = null;
    target.txtPaytm = null;
    target.txtPaypal = null;
    target.txtPaytm_Nodata = null;
    target.txtPaypal_Nodata = null;
    target.your_placeholder = null;
    target.BindDataPayTm = null;
    target.BindDataPayPal = null;
    target.divNativeAd = null;
    target.divMain = null;
    target.lyPaytm = null;
    target.lyPayPal = null;

    // The listeners capture target, so removing them stops these views from keeping the screen
    // reachable.
    view7f0a027a.setOnClickListener(null);
    view7f0a027a = null;
    view7f0a0274.setOnClickListener(null);
    view7f0a0274 = null;
  }
}
