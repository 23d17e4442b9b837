/*
 * Writes debug messages to the Android log under one fixed tag.
 */
package unnamed;

import android.util.Log;

public final class LogUtil2 {
    private static final String TAG = "LogUtil2";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
