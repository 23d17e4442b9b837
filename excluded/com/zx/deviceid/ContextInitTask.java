package com.zx.deviceid;

import android.content.Context;

import com.obraren.game.commongamenew.leiting;

public class ContextInitTask implements Runnable {
    public final Context context;
    public final ConfigHolder initializer;

    public ContextInitTask(ConfigHolder configHolder, Context context) {
        this.initializer = configHolder;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            SessionManager.init(this.context);
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable, StringUtil.builder(leiting.huren("")));
            this.initializer.ready.set(false);
        }
    }
}
