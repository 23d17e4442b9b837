package com.zx.deviceid;

import com.obraren.game.commongamenew.leiting;

public class CrashResetTask implements Runnable {
    @Override
    public void run() {
        try {
            SessionManager.syncMode = 0;
            SyncService.Holder.INSTANCE.dispatcher.sync(0);
        } catch (Exception e) {
            SdkLogger.logError(StringBuilderFactory.create(leiting.huren("")).append(e.getMessage()).toString());
        }
    }

    public CrashResetTask(SdkManager sdkManager) {
    }
}
