package com.zx.deviceid;

import android.text.TextUtils;

import com.obraren.game.commongamenew.leiting;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Bridge {
    public JSONArray pendingEvents = new JSONArray();

    public static final class Holder {
        public static final Bridge INSTANCE = new Bridge();
    }

    public void load(String json) {
        try {
            if (!TextUtils.isEmpty(json)) {
                JSONArray stored = new JSONArray(json);
                JSONArray current = this.pendingEvents;
                JSONArray merged = new JSONArray();
                int i = 0;
                for (int storedIndex = 0; storedIndex < stored.length(); storedIndex++) {
                    if (merged.length() >= 100) {
                        break;
                    }
                    merged.put(stored.get(storedIndex));
                }
                while (i < current.length() && merged.length() < 100) {
                    merged.put(current.get(i));
                    i++;
                }
                this.pendingEvents = merged;
            }
        } catch (JSONException e) {
            AppLogger.logThrowable(e);
        }
    }

    public void record(final String eventType, final String eventName, final String eventData) {
        try {
            Runnable recordTask = new Runnable() {
                @Override
                public void run() {
                    try {
                        if (Bridge.this.pendingEvents.length() >= 100) {
                            AppLogger.logInfo(leiting.huren("") + Bridge.this.pendingEvents.length());
                            return;
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        JSONObject event = new JSONObject();
                        event.put(leiting.huren(""), currentTimeMillis);
                        event.put(leiting.huren(""), eventType);
                        event.put(leiting.huren(""), eventName);
                        event.put(leiting.huren(""), eventData);
                        Bridge.this.pendingEvents.put(event);
                        AppLogger.logInfo(leiting.huren("") + event.toString());
                        if (SessionManager.eventCacheEnabled) {
                            AppLogger.logInfo(leiting.huren("") + Bridge.this.pendingEvents.toString());
                            ConfigDispatcher dispatcher = ConfigDispatcher.ConfigDispatcherHolder.INSTANCE;
                            String events = Bridge.this.pendingEvents.toString();
                            dispatcher.store.writeRecord(23, events, true);
                        }
                    } catch (Throwable throwable) {
                        AppLogger.logThrowable(throwable);
                    }
                }
            };
            try {
                ThreadPools.ThreadPoolHolder.INSTANCE.workerExecutor.execute(recordTask);
            } catch (Throwable throwable) {
                AppLogger.logThrowable(throwable);
            }
        } catch (Throwable throwable) {
            AppLogger.logThrowable(throwable);
        }
    }
}
