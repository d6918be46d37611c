package com.garterix.earnmoneyonline.freepaytmmoney.model;

/**
 * A banner ad key.
 */
public class G_Banner {

    private String key;

    public String getKey() {
        return key;
    }
}
