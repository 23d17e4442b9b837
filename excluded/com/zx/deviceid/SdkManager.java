package com.zx.deviceid;

import android.content.Context;

import com.obraren.game.commongamenew.leiting;

import java.util.concurrent.atomic.AtomicBoolean;

public class SdkManager {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final class Holder {
        public static final SdkManager INSTANCE = new SdkManager();
    }

    public static ZxidSdk getService() {
        TaskHost taskHost = TaskHost.Holder.INSTANCE;
        if (!taskHost.needsDialog()) {
            if (taskHost.isAuthorized()) {
                return ZxidSdk.Holder.INSTANCE;
            }
            throw new RuntimeException(leiting.huren(""));
        }
        throw new RuntimeException(leiting.huren(""));
    }

    public static final SdkManager getInstance() {
        if (!initialized.get()) {
            throw new IllegalStateException(leiting.huren(""));
        }
        return Holder.INSTANCE;
    }

    public static void init(final Context context) {
        try {
            if (initialized.getAndSet(true)) {
                return;
            }
            ThreadPools.Holder.INSTANCE.executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        SessionManager.loadStoredState(context);
                        try {
                            SdkManager.getService().startModule();
                        } catch (Throwable unused) {
                        }
                    } catch (Throwable th2) {
                        ErrorReporter.report(th2, StringBuilderFactory.create(leiting.huren("")));
                        SdkManager.initialized.set(false);
                    }
                }
            });
        } catch (Throwable th) {
            initialized.set(false);
            SdkLogger.logError(leiting.huren("") + th);
        }
    }
}
