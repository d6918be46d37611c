/*
 * Binds NewsActivity's toolbar, ad container, banner button, RecyclerView, empty-state text,
 * layout root and back image into its fields, and sends taps on img_back to back(). A lookup
 * throws if an id is missing or a view has the wrong type, so the layout must contain all of them.
 * unbind() clears everything and throws if called twice.
 */
package com.garterix.earnmoneyonline.freepaytmmoney.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterix.earnmoneyonline.freepaytmmoney.R;

public class NewsActivity_ViewBinding implements Unbinder {
    private NewsActivity target;
    /**
     * The only view given a listener here, held so unbind() can remove that listener.
     */
    private View view2131296441;

    /**
     * Searches from the window's decor view, which covers the whole activity layout.
     */
    @UiThread
    public NewsActivity_ViewBinding(NewsActivity newsActivity) {
        this(newsActivity, newsActivity.getWindow().getDecorView());
    }

    @UiThread
    public NewsActivity_ViewBinding(final NewsActivity newsActivity, View view) {
        this.target = newsActivity;
        newsActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        newsActivity.AdLinear = Utils.findRequiredViewAsType(view, R.id.AdLinear, "field 'AdLinear'", LinearLayout.class);
        newsActivity.btnBanner = Utils.findRequiredViewAsType(view, R.id.btnBanner, "field 'btnBanner'", Button.class);
        newsActivity.BindData = Utils.findRequiredViewAsType(view, R.id.BindData, "field 'BindData'", RecyclerView.class);
        newsActivity.txtNodata = Utils.findRequiredViewAsType(view, R.id.txtNodata, "field 'txtNodata'", TextView.class);
        // Fetched untyped because it backs both the img_back field and the back() handler; the
        // cast follows.
        View findRequiredView = Utils.findRequiredView(view, R.id.img_back, "field 'img_back' and method 'back'");
        newsActivity.img_back = Utils.castView(findRequiredView, R.id.img_back, "field 'img_back'", ImageView.class);
        this.view2131296441 = findRequiredView;
        // Debounced: further taps are ignored until a re-enable task posted by the accepted tap
        // runs.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newsActivity.back();
            }
        });
        newsActivity.divMain = Utils.findRequiredViewAsType(view, R.id.divMain, "field 'divMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsActivity newsActivity = this.target;
        if (newsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind() fail the null check above.
        this.target = null;
        newsActivity.toolbar = null;
        newsActivity.AdLinear = null;
        newsActivity.btnBanner = null;
        newsActivity.BindData = null;
        newsActivity.txtNodata = null;
        newsActivity.img_back = null;
        newsActivity.divMain = null;
        this.view2131296441.setOnClickListener(null);
        this.view2131296441 = null;
    }
}
