/*
 * Stand-in for an internal of the drama/video content SDK (not served by any registry): the
 * content providers the app declares in its manifest.
 */
package com.bytedance.sdk.dp.proguard.g;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

public final class d {
    public static ProviderInfo[] d(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
