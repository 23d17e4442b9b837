/*
 * Stand-in for an internal of the drama/video content SDK (not served by any registry): its
 * log, which joins the parts it is given and writes them to logcat.
 */
package com.bytedance.sdk.dp.proguard.g;

import android.util.Log;

public final class b {
    public static void a(String tag, Object... parts) {
        StringBuilder message = new StringBuilder();
        Throwable error = null;
        for (Object part : parts) {
            if (part instanceof Throwable) {
                error = (Throwable) part;
            } else {
                message.append(part);
            }
        }
        Log.d(tag, message.toString(), error);
    }
}
