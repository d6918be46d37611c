/*
 * Connects the Spinner layout to the activity: the constructor finds eleven views by id under
 * source, including a WheelView and a native-ad FrameLayout, and stores them in Spinner's fields.
 * Only img_back and img_notification get debouncing click listeners, which call back and
 * notification. Both views are kept here so unbind can remove their listeners. unbind nulls the
 * target and every bound field; a second call throws IllegalStateException.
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
import com.garterix.earnmoneyonline.freepaytmmoney.spinner.WheelView;

public class Spinner_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private Spinner target;

  /**
   * views is img_back and views2 is img_notification; each is kept only so unbind can remove its
   * listener.
   */
  private View views;

  private View views2;


  @UiThread
  public Spinner_ViewBinding(Spinner target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }


  @UiThread
  public Spinner_ViewBinding(final Spinner target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, with the quoted field name in its message, when the id is absent
    // or the view is of another type.
    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.lblBalance = Utils.findRequiredViewAsType(source, R.id.lblBalance, "field 'lblBalance'", TextView.class);
    target.lblComplete = Utils.findRequiredViewAsType(source, R.id.lblComplete, "field 'lblComplete'", TextView.class);
    // The view under myWheel must be a WheelView from the spinner package, or this lookup fails.
    target.myWheel = Utils.findRequiredViewAsType(source, R.id.myWheel, "field 'myWheel'", WheelView.class);
    target.imgCenter = Utils.findRequiredViewAsType(source, R.id.imgCenter, "field 'imgCenter'", ImageView.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    views = view;
    // The debouncing listener drops repeat taps that arrive within its window, so a fast double
    // tap calls back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Bound after img_back; the order of lookups does not matter, as each searches the same source
    // root.
    target.divNativeAd = Utils.findRequiredViewAsType(source, R.id.divNativeAd, "field 'divNativeAd'", FrameLayout.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_notification, "field 'img_notification' and method 'notification'");
    target.img_notification = Utils.castView(view, R.id.img_notification, "field 'img_notification'", ImageView.class);
    views2 = view;
    // Repeat taps are debounced here too, so notification runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notification();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    Spinner target = this.target;
    // Makes unbind single-use: after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the activity holds no views after
    // unbinding.
    target.divMain = null;
    target.lblBalance = null;
    target.lblComplete = null;
    target.myWheel = null;
    target.imgCenter = null;
    target.AdLinear = null;
    target.btnBanner = null;
    target.img_back = null;
    target.divNativeAd = null;
    target.txtHeader = null;
    target.img_notification = null;

    // Listeners are removed so these views stop calling into the released activity.
    views.setOnClickListener(null);
    views = null;
    views2.setOnClickListener(null);
    views2 = null;
  }
}
