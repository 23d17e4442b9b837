package com.zx.deviceid;

import android.util.Log;

import com.obraren.game.commongamenew.StringDecoder;

public class Log2 {
    public static boolean debugEnabled = false;

    public static void logDebug(String msg) {
        if (debugEnabled) {
            if (msg == null) {
                msg = StringDecoder.decode("");
            }
            String loggedMsg = StringDecoder.decode("") + msg + StringDecoder.decode("");
            Log.d(StringDecoder.decode(""), loggedMsg);
        }
        if (msg == null) {
            msg = StringDecoder.decode("");
        }
        AppLogger.logInfo(msg);
    }

    public static void logError(String msg) {
        if (debugEnabled) {
            if (msg == null) {
                msg = StringDecoder.decode("");
            }
            String loggedMsg = StringDecoder.decode("") + msg + StringDecoder.decode("");
            Log.e(StringDecoder.decode(""), loggedMsg);
        }
    }
}
