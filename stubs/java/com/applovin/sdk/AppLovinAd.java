// Stand-in for the AppLovin SDK (not the real library): a loaded ad, with nothing to read.
package com.applovin.sdk;

public interface AppLovinAd {
}
