package com.zx.deviceid;

import com.obraren.game.commongamenew.leiting;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public AtomicInteger counter = new AtomicInteger(0);

    public NamedThreadFactory(Dispatcher dispatcher) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName(StringUtil.builder(leiting.huren("")).append(this.counter.getAndIncrement()).toString());
        return thread;
    }
}
