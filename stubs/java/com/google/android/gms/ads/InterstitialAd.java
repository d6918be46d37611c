// Stand-in for the Google Mobile Ads SDK (not the real library): loadAd always loads; show()
// records the ad unit id in a static list for tests and leaves the ad not loaded.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAd {

    private static final List<String> shownAdUnitIds = new ArrayList<>();

    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Like the real SDK, does nothing unless an ad is loaded. */
    public void show() {
        if (loaded) {
            loaded = false;
            shownAdUnitIds.add(adUnitId);
        }
    }

    /** Ad unit ids of every shown interstitial, oldest first (the live list; tests may clear it). */
    public static List<String> getShownAdUnitIds() {
        return shownAdUnitIds;
    }
}
