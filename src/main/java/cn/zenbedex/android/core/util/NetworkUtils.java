/*
 * Both queries read the active network through the connectivity system service and count it only
 * when it is non-null and connected.
 */
package cn.zenbedex.android.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 当前网络：是否已连接，以及连接的类型（ConnectivityManager.TYPE_*，无连接为 -1）
 */
public final class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that is active but still connecting also yields -1.
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service gives null, which both callers treat as no connection.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
