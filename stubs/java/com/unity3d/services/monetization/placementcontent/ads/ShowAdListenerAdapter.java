// Stand-in for the Unity Monetization SDK (not the real library): IShowAdListener with empty
// methods.
package com.unity3d.services.monetization.placementcontent.ads;

import com.unity3d.ads.UnityAds;

public class ShowAdListenerAdapter implements IShowAdListener {

    @Override
    public void onAdStarted(String placementId) {
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
    }
}
