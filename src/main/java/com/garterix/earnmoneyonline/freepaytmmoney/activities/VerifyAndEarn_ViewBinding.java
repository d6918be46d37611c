/*
 * Wires VerifyAndEarn's fields to views in its layout and sends clicks on the back and
 * notification images to the activity's back and notification methods. The constructor looks up
 * each view by id and fails if a required view is missing or of the wrong type. The two clickable
 * views are kept in fields so unbind can remove their listeners. unbind also nulls every bound
 * field on the activity.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterix.earnmoneyonline.freepaytmmoney.R;

public class VerifyAndEarn_ViewBinding implements Unbinder {
  private VerifyAndEarn target;

  /**
   * Keeps the back image so unbind can remove its click listener.
   */
  private View view2131296441;

  /**
   * Keeps the notification image for the same reason.
   */
  private View view2131296444;

  @UiThread
  public VerifyAndEarn_ViewBinding(VerifyAndEarn target) {
    // Searches the activity window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyAndEarn_ViewBinding(final VerifyAndEarn target, View source) {
    this.target = target;

    View view;
    target.imgVerify = Utils.findRequiredViewAsType(source, R.id.imgVerify, "field 'imgVerify'", ImageView.class);
    target.txtEnterCode = Utils.findRequiredViewAsType(source, R.id.txtEnterCode, "field 'txtEnterCode'", EditText.class);
    target.btnVerify = Utils.findRequiredViewAsType(source, R.id.btnVerify, "field 'btnVerify'", Button.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.divNativeAd = Utils.findRequiredViewAsType(source, R.id.divNativeAd, "field 'divNativeAd'", FrameLayout.class);
    // The description string names both the field and the method, so a failed lookup reports which
    // binding needed this view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131296441 = view;
    // Clicks pass through the debouncing listener, which drops rapid repeats before calling back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_notification, "field 'img_notification' and method 'notification'");
    target.img_notification = Utils.castView(view, R.id.img_notification, "field 'img_notification'", ImageView.class);
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notification();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyAndEarn target = this.target;
    // The target is cleared on the first call, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgVerify = null;
    target.txtEnterCode = null;
    target.btnVerify = null;
    target.AdLinear = null;
    target.btnBanner = null;
    target.divMain = null;
    target.divNativeAd = null;
    target.img_back = null;
    target.img_notification = null;

    // Removing the listeners stops later clicks from calling back into the activity after it is
    // unbound.
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
  }
}
