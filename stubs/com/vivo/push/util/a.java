/*
 * Stand-in for the vivo push SDK (not served by any registry): its log, written to logcat.
 */
package com.vivo.push.util;

import android.content.Context;
import android.util.Log;

public final class a {
    private static final String TAG = "VivoPush";

    public static void huren(String tag, String message) {
        Log.e(tag, message);
    }

    public static void huojian(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void qishi(String tag, String message) {
        Log.w(tag, message);
    }

    public static void machi(String tag, String message) {
        Log.d(tag, message);
    }

    public static void menglong(String tag, String message) {
        Log.i(tag, message);
    }

    public static void buxingzhe(Context context, String message) {
        Log.w(TAG, context.getPackageName() + " " + message);
    }

    public static void laoying(Context context, String message) {
        Log.d(TAG, context.getPackageName() + " " + message);
    }
}
