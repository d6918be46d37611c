/*
 * Assigns eight views found under source to fields of a Luckyspin object by id and expected type,
 * and nulls them again in unbind. No click listeners are attached, so unbind only clears fields.
 * Like the other bindings, it can be unbound once; a second call throws.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garterix.earnmoneyonline.freepaytmmoney.R;
import com.garterix.earnmoneyonline.freepaytmmoney.spinner.WheelView;

public class Luckyspin_ViewBinding implements Unbinder {
  /**
   * Held only between construction and the first unbind.
   */
  private Luckyspin target;

  @UiThread
  public Luckyspin_ViewBinding(Luckyspin target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class throws, with the quoted
    // field name in the message.
    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.lblBalance = Utils.findRequiredViewAsType(source, R.id.lblBalance, "field 'lblBalance'", TextView.class);
    target.lblComplete = Utils.findRequiredViewAsType(source, R.id.lblComplete, "field 'lblComplete'", TextView.class);
    // The layout element with this id must be a WheelView from the spinner package, or a subclass
    // of it.
    target.myWheel = Utils.findRequiredViewAsType(source, R.id.myWheel, "field 'myWheel'", WheelView.class);
    target.imgCenter = Utils.findRequiredViewAsType(source, R.id.imgCenter, "field 'imgCenter'", ImageView.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    target.divNativeAd = Utils.findRequiredViewAsType(source, R.id.divNativeAd, "field 'divNativeAd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luckyspin target = this.target;
    // Stops a repeated unbind from silently clearing the fields of an object that may have been
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared only after target is detached from this binding, and in the same order the fields
    // were assigned.
    target.divMain = null;
    target.lblBalance = null;
    target.lblComplete = null;
    target.myWheel = null;
    target.imgCenter = null;
    target.AdLinear = null;
    target.btnBanner = null;
    target.divNativeAd = null;
  }
}
