// Stand-in for the Unity Monetization SDK (not the real library): initialize makes a
// "rewardedVideo" show-ad content ready and reports it to the listener on the main thread.
package com.unity3d.services.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class UnityMonetization {

    public enum PlacementContentState { READY, NOT_AVAILABLE, WAITING }

    private static final String PLACEMENT = "rewardedVideo";
    private static boolean ready;

    private UnityMonetization() {
    }

    public static void initialize(Activity activity, String gameId,
                                  final IUnityMonetizationListener listener, boolean testMode) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                if (listener != null) {
                    listener.onPlacementContentReady(PLACEMENT, getPlacementContent(PLACEMENT));
                }
            }
        });
    }

    public static boolean isReady(String placementId) {
        return ready && PLACEMENT.equals(placementId);
    }

    /** A ShowAdPlacementContent for a ready placement, otherwise null. */
    public static PlacementContent getPlacementContent(String placementId) {
        return isReady(placementId) ? new ShowAdPlacementContent(placementId) : null;
    }
}
