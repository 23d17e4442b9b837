package com.zx.deviceid;

import android.util.Log;

import com.obraren.game.commongamenew.leiting;

public class Log2 {
    public static boolean debugEnabled = false;

    public static void logDebug(String msg) {
        if (debugEnabled) {
            if (msg == null) {
                msg = leiting.huren("");
            }
            String loggedMsg = StringBuilderFactory.create(leiting.huren("")).append(msg).append(leiting.huren("")).toString();
            Log.d(leiting.huren(""), loggedMsg);
        }
        if (msg == null) {
            msg = leiting.huren("");
        }
        AppLogger.logInfo(msg);
    }

    public static void logError(String msg) {
        if (debugEnabled) {
            if (msg == null) {
                msg = leiting.huren("");
            }
            String loggedMsg = StringBuilderFactory.create(leiting.huren("")).append(msg).append(leiting.huren("")).toString();
            Log.e(leiting.huren(""), loggedMsg);
        }
    }
}
