/*
 * Writes info or warning messages to the Android log under the caller's tag.
 */
package unnamed;

import android.util.Log;

public final class LogUtils {
    public static void logi(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logw(String tag, String message) {
        Log.w(tag, message);
    }
}
