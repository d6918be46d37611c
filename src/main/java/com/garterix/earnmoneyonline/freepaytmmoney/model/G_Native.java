package com.garterix.earnmoneyonline.freepaytmmoney.model;

/**
 * A native ad key.
 */
public class G_Native {

    private String key;

    public String getKey() {
        return key;
    }
}
