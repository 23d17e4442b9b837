/*
 * Runs a Runnable on the main thread. It runs at once when the caller is already there; otherwise
 * it is posted to a main-looper Handler and the call returns before the work runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runInUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
