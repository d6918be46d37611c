// Stand-in for the AppLovin SDK (not the real library): only a parameter type of
// AppLovinIncentivizedInterstitial.show; the project passes null, so it has no methods.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
}
