package com.garterix.earnmoneyonline.freepaytmmoney.model;

/**
 * A rewarded video ad key.
 */
public class G_Video {

    private String key;

    public String getKey() {
        return key;
    }
}
