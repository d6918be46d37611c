package com.garterix.earnmoneyonline.freepaytmmoney.model;

/**
 * An interstitial ad key.
 */
public class G_Fullscreen {

    private String key;

    public String getKey() {
        return key;
    }
}
