/*
 * Stand-in for the vivo push SDK (not served by any registry): its event report, which goes to
 * the log here instead of the push service.
 */
package com.vivo.push.util;

import android.util.Log;

import java.util.HashMap;

public final class taiyang {
    public static void huren(long event, HashMap<String, String> params) {
        Log.i("VivoPushReport", event + " " + params);
    }
}
