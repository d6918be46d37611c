/*
 * Connects the history activity's annotated fields and its two click methods to the views of its
 * layout, and undoes that in unbind. Each required view is looked up in the source view and
 * assigned to the activity's field. The back and notification views also keep a reference here and
 * get a listener that calls imgback or notification. unbind may run only once: it clears the
 * target, nulls the six fields and removes both listeners.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterix.earnmoneyonline.freepaytmmoney.R;

public class HelpAndSuportHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private HelpAndSuportHistoryActivity target;

  private View view2131296441;

  private View view2131296444;

  @UiThread
  public HelpAndSuportHistoryActivity_ViewBinding(HelpAndSuportHistoryActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpAndSuportHistoryActivity_ViewBinding(final HelpAndSuportHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.divMain = Utils.findRequiredViewAsType(source, R.id.divMain, "field 'divMain'", RelativeLayout.class);
    target.AdLinear = Utils.findRequiredViewAsType(source, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btnBanner, "field 'btnBanner'", Button.class);
    // Throws with the field name in the message when the recycler id is missing or the view is not
    // a RecyclerView.
    target.BindData = Utils.findRequiredViewAsType(source, R.id.BindData, "field 'BindData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'imgback'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgback();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_notification, "field 'img_notification' and method 'notification'");
    target.img_notification = Utils.castView(view, R.id.img_notification, "field 'img_notification'", ImageView.class);
    view2131296444 = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so one tap
    // opens the news screen once.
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
    HelpAndSuportHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divMain = null;
    target.AdLinear = null;
    target.btnBanner = null;
    target.BindData = null;
    target.imgBack = null;
    target.img_notification = null;

    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    // Clearing the listeners stops these views holding a reference to the finished activity.
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
  }
}
