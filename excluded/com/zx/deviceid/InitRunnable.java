package com.zx.deviceid;

import com.obraren.game.commongamenew.leiting;
import com.zx.module.base.Listener;

import org.json.JSONObject;

public class InitRunnable implements Runnable {
    public final ConfigHolder initializer;

    public InitRunnable(ConfigHolder configHolder) {
        this.initializer = configHolder;
    }

    @Override
    public void run() {
        try {
            SessionCounter.SessionCounterHolder.INSTANCE.advance();
            if (!this.initializer.ready.get()) {
                throw new IllegalStateException(leiting.huren(""));
            }
            ConfigHolder.init(this.initializer);
        } catch (Throwable throwable) {
            Listener listener = this.initializer.listener;
            String event = leiting.huren("");
            String message = throwable.getMessage();
            JSONObject result = new JSONObject();
            try {
                result.put(leiting.huren(""), 10000);
                result.put(leiting.huren(""), message);
            } catch (Exception ignored) {
            }
            listener.onMessage(event, result.toString());
            ErrorReporter.report(throwable, new StringBuilder().append(leiting.huren("")));
        }
    }
}
