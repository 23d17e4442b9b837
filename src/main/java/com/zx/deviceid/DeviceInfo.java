/*
 * Gives the PackageManager of the application context, whichever Context the caller passes.
 */
package com.zx.deviceid;

import android.content.Context;
import android.content.pm.PackageManager;

public final class DeviceInfo {
    public static PackageManager getPackageManager(Context context) {
        return context.getApplicationContext().getPackageManager();
    }
}
