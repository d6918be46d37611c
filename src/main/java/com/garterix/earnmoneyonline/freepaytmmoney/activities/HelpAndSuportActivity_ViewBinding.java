/*
 * Connects the help-and-support activity's annotated fields and click methods to the views in its
 * layout, and later disconnects them. The constructor looks up each required view in the source
 * view and stores it in the activity's field. For the four clickable views it also keeps a
 * reference and installs a listener that calls the matching activity method. unbind reverses this:
 * it clears the target, nulls every field and removes the listeners, so it may run only once per
 * binding.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterix.earnmoneyonline.freepaytmmoney.R;

public class HelpAndSuportActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this to detect a second call.
   */
  private HelpAndSuportActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View view2131296441;

  private View view2131296339;

  private View view2131296336;

  private View view2131296444;

  @UiThread
  public HelpAndSuportActivity_ViewBinding(HelpAndSuportActivity target) {
    // With only the activity given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpAndSuportActivity_ViewBinding(final HelpAndSuportActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is missing from the
    // layout or the view has another type.
    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", RelativeLayout.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    // The description names both the field and the click method, so a missing view is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'img_back'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296441 = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so one tap
    // on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_back();
      }
    });
    target.edtQuery = Utils.findRequiredViewAsType(source, R.id.edt_query, "field 'edtQuery'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submitquery, "field 'btnSubmitquery' and method 'onViewClicked'");
    target.btnSubmitquery = Utils.castView(view, R.id.btn_submitquery, "field 'btnSubmitquery'", Button.class);
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_history, "field 'btn_history' and method 'btn_history'");
    target.btn_history = Utils.castView(view, R.id.btn_history, "field 'btn_history'", Button.class);
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_history();
      }
    });
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", TextView.class);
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
    HelpAndSuportActivity target = this.target;
    // A second unbind fails here instead of dereferencing the listener views nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divMain = null;
    target.AdLinear = null;
    target.btnBanner = null;
    target.imgBack = null;
    target.edtQuery = null;
    target.btnSubmitquery = null;
    target.btn_history = null;
    target.txtHeader = null;
    target.img_notification = null;

    // Removing the listeners drops their reference to the activity, so these views no longer keep
    // it reachable.
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
  }
}
