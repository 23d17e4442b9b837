/*
 * Builds the path only; the folder is not created here, so writers must create it first.
 */
package com.app.monitor.storage;

import android.content.Context;

import java.io.File;

/**
 * 监控日志所在目录（应用私有目录下）
 */
public final class LogDirectory {
    public static File get(Context context) {
        return new File(context.getFilesDir(), "monitor");
    }
}
