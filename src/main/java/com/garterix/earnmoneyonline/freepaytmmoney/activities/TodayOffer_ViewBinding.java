/*
 * Connects TodayOffer's annotated fields to views found under a root view, and sends clicks on
 * img_back and img_notification to back() and notification(). unbind() reverses this: it clears
 * every field it set, removes both click listeners, and refuses to run twice. The two clickable
 * views are also kept in this class's own fields, so unbind can still reach them after the
 * target's fields are nulled.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterix.earnmoneyonline.freepaytmmoney.R;

public class TodayOffer_ViewBinding implements Unbinder {
  private TodayOffer target;

  private View view2131296441;

  private View view2131296444;

  @UiThread
  public TodayOffer_ViewBinding(TodayOffer target) {
    // Uses the window's decor view as the root, so the content view must already be set;
    // TodayOffer calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayOffer_ViewBinding(final TodayOffer target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when a view with this id is missing or has
    // another type, so a layout change fails loudly here.
    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.lblTask1 = Utils.findRequiredViewAsType(source, R.id.lblTask1, "field 'lblTask1'", TextView.class);
    target.lblTask2 = Utils.findRequiredViewAsType(source, R.id.lblTask2, "field 'lblTask2'", TextView.class);
    target.lblTask3 = Utils.findRequiredViewAsType(source, R.id.lblTask3, "field 'lblTask3'", TextView.class);
    target.lblTask4 = Utils.findRequiredViewAsType(source, R.id.lblTask4, "field 'lblTask4'", TextView.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    target.btnClick = Utils.findRequiredViewAsType(source, R.id.btnClick, "field 'btnClick'", Button.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'back'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131296441 = view;
    // The debouncing listener suppresses further clicks until the main thread has handled the
    // first one, so a rapid double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_notification, "field 'img_notification' and method 'notification'");
    target.img_notification = Utils.castView(view, R.id.img_notification, "field 'img_notification'", ImageView.class);
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.notification();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayOffer target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divMain = null;
    target.lblTask1 = null;
    target.lblTask2 = null;
    target.lblTask3 = null;
    target.lblTask4 = null;
    target.AdLinear = null;
    target.btnBanner = null;
    target.btnClick = null;
    target.img_back = null;
    target.img_notification = null;

    // The listeners are detached through the saved views, because target.img_back and
    // target.img_notification were already nulled above.
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
  }
}
