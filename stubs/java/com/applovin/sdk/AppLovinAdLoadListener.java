// Stand-in for the AppLovin SDK (not the real library): ad load callbacks.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {

    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
