/*
 * Sends debug-level messages to the Android log under one fixed tag.
 */
package com.getui.gtc.dim.util;

import android.util.Log;

public final class DebugLog {
    private static final String TAG = "GtcDim";

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
