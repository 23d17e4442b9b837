/*
 * Writes info messages to the Android log under one fixed tag.
 */
package com.zx.deviceid;

import android.util.Log;

public final class AppLogger {
    private static final String TAG = "DeviceId";

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }
}
