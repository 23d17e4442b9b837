/*
 * Stand-in for the ad SDK's core (com.polestar, not served by any registry): only the member
 * the app's SDK pieces call. It hands out the running application.
 */
package com.polestar.core.adcore.core;

import android.app.ActivityThread;
import android.app.Application;

public final class AdCoreSdk {
    private AdCoreSdk() {
    }

    public static Application getApplication() {
        return ActivityThread.currentApplication();
    }
}
