package com.garterix.earnmoneyonline.freepaytmmoney;

import android.app.Application;

/**
 * The application. Holds the device IMEI pair once UserProfile has read it, for the rest of the
 * process.
 */
public class MyApplication extends Application {

    /**
     * Both IMEI slots, or null while they have not been read (or reading them was not allowed).
     */
    public static String[] All_IMEI;
}
