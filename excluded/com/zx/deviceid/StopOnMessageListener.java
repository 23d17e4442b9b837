package com.zx.deviceid;

import com.obraren.game.commongamenew.leiting;
import com.zx.module.base.Listener;

public class StopOnMessageListener implements Listener {
    public final ConfigHolder state;
    public final Listener delegate;

    public StopOnMessageListener(ConfigHolder state, Listener listener) {
        this.state = state;
        this.delegate = listener;
    }

    @Override
    public void onMessage(String type, String message) {
        if (type.equals(leiting.huren("")) || type.equals(leiting.huren(""))) {
            state.started.set(false);
        }
        delegate.onMessage(type, message);
    }
}
