/*
 * Stand-in for the vivo push SDK (not served by any registry): runs a task on the main thread.
 */
package com.vivo.push;

import android.os.Handler;
import android.os.Looper;

public final class kaierteren {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void leiting(Runnable task) {
        MAIN.post(task);
    }
}
