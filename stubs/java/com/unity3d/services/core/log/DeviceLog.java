// Stand-in for the Unity Ads SDK (not the real library): debug lines go to android.util.Log.
package com.unity3d.services.core.log;

import android.util.Log;

public class DeviceLog {

    private DeviceLog() {
    }

    public static void debug(String message) {
        Log.d("UnityAds", message);
    }
}
