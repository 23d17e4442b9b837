/*
 * Stand-in for the vivo push SDK (not served by any registry): an installed app's version name.
 */
package com.vivo.push.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class k {
    public static String jueshi(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
