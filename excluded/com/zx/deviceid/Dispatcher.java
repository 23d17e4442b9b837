package com.zx.deviceid;

import com.obraren.game.commongamenew.leiting;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Dispatcher {
    public ExecutorService executorService;
    public final Deque<RealCall.AsyncCall> readyAsyncCalls = new ArrayDeque<>();
    public final Deque<RealCall.AsyncCall> runningAsyncCalls = new ArrayDeque<>();
    public final Deque<RealCall> runningSyncCalls = new ArrayDeque<>();

    public final void promoteCalls() {
        if (this.runningAsyncCalls.size() >= 64) {
            return;
        }
        if (this.readyAsyncCalls.isEmpty()) {
            return;
        }
        Iterator<RealCall.AsyncCall> it = this.readyAsyncCalls.iterator();
        while (it.hasNext()) {
            RealCall.AsyncCall call = it.next();
            it.remove();
            this.runningAsyncCalls.add(call);
            ExecutorService executor;
            synchronized (this) {
                if (this.executorService == null) {
                    this.executorService = new ThreadPoolExecutor(1, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new NamedThreadFactory(this));
                }
                executor = this.executorService;
            }
            executor.execute(call);
            if (this.runningAsyncCalls.size() >= 64) {
                return;
            }
        }
    }

    public final <T> void finished(Deque<T> deque, T call, boolean promote) {
        synchronized (this) {
            if (!deque.remove(call)) {
                throw new AssertionError(leiting.huren(""));
            } else if (promote) {
                promoteCalls();
            }
        }
    }
}
