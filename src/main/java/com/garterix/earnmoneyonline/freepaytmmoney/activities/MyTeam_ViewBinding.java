/*
 * Binds the MyTeam screen. It looks up the toolbar, list, ad container, banner button, layout
 * root, empty-text view and two images under a root view and stores them in MyTeam's fields. It
 * sends taps on img_back and img_notification to back() and notification(). The constructor must
 * run on the UI thread after the layout is set; unbind() reverses the work once, and a second call
 * throws.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterix.earnmoneyonline.freepaytmmoney.R;

public class MyTeam_ViewBinding implements Unbinder {
    /**
     * The bound screen; unbind() sets it to null, and that null is how a repeated unbind() is
     * detected.
     */
    private MyTeam target;
    /**
     * Kept only so unbind() can detach the click listener set on this view; the next field serves
     * the same purpose.
     */
    private View view2131296441;
    private View view2131296444;

    /**
     * Uses the window's decor view as the search root, so each lookup covers the whole activity
     * layout.
     */
    @UiThread
    public MyTeam_ViewBinding(MyTeam myTeam) {
        this(myTeam, myTeam.getWindow().getDecorView());
    }

    @UiThread
    public MyTeam_ViewBinding(final MyTeam myTeam, View view) {
        this.target = myTeam;
        myTeam.toolBar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolBar'", Toolbar.class);
        myTeam.BindData = Utils.findRequiredViewAsType(view, R.id.BindData, "field 'BindData'", ListView.class);
        myTeam.AdLinear = Utils.findRequiredViewAsType(view, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
        myTeam.btnBanner = Utils.findRequiredViewAsType(view, R.id.btnBanner, "field 'btnBanner'", Button.class);
        // Looked up untyped first because the same view backs both a field and a click handler; a
        // required lookup throws if the id is absent, naming the field or method in its message.
        View findRequiredView = Utils.findRequiredView(view, R.id.img_back, "field 'img_back' and method 'back'");
        myTeam.img_back = Utils.castView(findRequiredView, R.id.img_back, "field 'img_back'", ImageView.class);
        this.view2131296441 = findRequiredView;
        // The debouncing listener ignores further taps until a re-enable task posted by the
        // accepted tap runs, so a quick double tap calls back() once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                myTeam.back();
            }
        });
        myTeam.divMain = Utils.findRequiredViewAsType(view, R.id.divMain, "field 'divMain'", LinearLayout.class);
        myTeam.txtNoata = Utils.findRequiredViewAsType(view, R.id.txtNoata, "field 'txtNoata'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.img_notification, "field 'img_notification' and method 'notification'");
        myTeam.img_notification = Utils.castView(findRequiredView2, R.id.img_notification, "field 'img_notification'", ImageView.class);
        this.view2131296444 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                myTeam.notification();
            }
        });
    }

    /**
     * Clears the fields first, then the listeners, so the views no longer hold listeners that
     * reference MyTeam.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyTeam myTeam = this.target;
        if (myTeam == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        myTeam.toolBar = null;
        myTeam.BindData = null;
        myTeam.AdLinear = null;
        myTeam.btnBanner = null;
        myTeam.img_back = null;
        myTeam.divMain = null;
        myTeam.txtNoata = null;
        myTeam.img_notification = null;
        this.view2131296441.setOnClickListener(null);
        this.view2131296441 = null;
        this.view2131296444.setOnClickListener(null);
        this.view2131296444 = null;
    }
}
