/*
 * Links HistoryActivity's annotated fields to views in its layout and wires the back and
 * notification clicks. The one-argument constructor uses the window's decor view as the lookup
 * root; the two-argument one finds each view by id and fails with an exception naming the field if
 * a view is missing or of the wrong type. unbind clears those fields and removes both click
 * listeners, and can run only once.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterix.earnmoneyonline.freepaytmmoney.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  /**
   * Kept so unbind can remove the listener from the img_back view; view2131296444 plays the same
   * role for img_notification.
   */
  private View view2131296441;

  private View view2131296444;

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // Lookups search the whole window, so this must run after setContentView, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    target.BindDataPaytm = Utils.findRequiredViewAsType(source, R.id.BindDataPaytm, "field 'BindDataPaytm'", RecyclerView.class);
    target.BindDataPaypal = Utils.findRequiredViewAsType(source, R.id.BindDataPaypal, "field 'BindDataPaypal'", RecyclerView.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'click'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131296441 = view;
    // The debouncing listener drops a second tap arriving before the first is handled, so click
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.txtPaytm = Utils.findRequiredViewAsType(source, R.id.txtPaytm, "field 'txtPaytm'", TextView.class);
    target.txtPaypal = Utils.findRequiredViewAsType(source, R.id.txtPaypal, "field 'txtPaypal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_notification, "field 'img_notification' and method 'notification'");
    target.img_notification = Utils.castView(view, R.id.img_notification, "field 'img_notification'", ImageView.class);
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notification();
      }
    });
    target.txtPaytm_Nodata = Utils.findRequiredViewAsType(source, R.id.txtPaytm_Nodata, "field 'txtPaytm_Nodata'", TextView.class);
    target.txtPaypal_Nodata = Utils.findRequiredViewAsType(source, R.id.txtPaypal_Nodata, "field 'txtPaypal_Nodata'", TextView.class);
    target.lyPaytm = Utils.findRequiredViewAsType(source, R.id.lyPaytm, "field 'lyPaytm'", LinearLayout.class);
    target.lyPayPal = Utils.findRequiredViewAsType(source, R.id.lyPayPal, "field 'lyPayPal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity target = this.target;
    // A second unbind throws rather than clearing an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.BindDataPaytm = null;
    target.BindDataPaypal = null;
    target.AdLinear = null;
    target.btnBanner = null;
    target.img_back = null;
    target.divMain = null;
    target.txtPaytm = null;
    target.txtPaypal = null;
    target.img_notification = null;
    target.txtPaytm_Nodata = null;
    target.txtPaypal_Nodata = null;
    target.lyPaytm = null;
    target.lyPayPal = null;

    // Removing the listeners stops the views from calling into the activity after its fields are
    // cleared.
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
  }
}
