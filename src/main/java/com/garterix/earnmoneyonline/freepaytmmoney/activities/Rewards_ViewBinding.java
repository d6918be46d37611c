/*
 * Connects the Rewards layout to the activity: the constructor finds eight views by id under
 * source, stores them in Rewards' fields, and gives img_back, btnClick and img_notification
 * debouncing listeners that call back, onViewClicked and notification. Those three views are also
 * kept here so unbind can remove their listeners. unbind nulls the target and every bound field; a
 * second call throws IllegalStateException.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterix.earnmoneyonline.freepaytmmoney.R;

public class Rewards_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private Rewards target;

  /**
   * views is img_back, views2 is btnClick and views3 is img_notification; each is kept only so
   * unbind can remove its listener.
   */
  private View views;

  private View views2;

  private View views3;


  @UiThread
  public Rewards_ViewBinding(Rewards target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }


  @UiThread
  public Rewards_ViewBinding(final Rewards target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, with the quoted field name in its message, when the id is absent
    // or the view is of another type.
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", LinearLayout.class);
    target.imgGift = Utils.findRequiredViewAsType(source, R.id.imgGift, "field 'imgGift'", ImageView.class);
    target.imgSpin = Utils.findRequiredViewAsType(source, R.id.imgSpin, "field 'imgSpin'", ImageView.class);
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
    view = Utils.findRequiredView(source, R.id.btnClick, "field 'btnClick' and method 'onViewClicked'");
    target.btnClick = Utils.castView(view, R.id.btnClick, "field 'btnClick'", AppCompatButton.class);
    views2 = view;
    // Debouncing here keeps a quick double tap on btnClick from starting two check-in requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_notification, "field 'img_notification' and method 'notification'");
    target.img_notification = Utils.castView(view, R.id.img_notification, "field 'img_notification'", ImageView.class);
    views3 = view;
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
    Rewards target = this.target;
    // Makes unbind single-use: after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AdLinear = null;
    target.btnBanner = null;
    target.divMain = null;
    target.imgGift = null;
    target.imgSpin = null;
    target.img_back = null;
    target.btnClick = null;
    target.img_notification = null;

    // Listeners are removed so these views stop calling into the released activity.
    views.setOnClickListener(null);
    views = null;
    views2.setOnClickListener(null);
    views2 = null;
    views3.setOnClickListener(null);
    views3 = null;
  }
}
