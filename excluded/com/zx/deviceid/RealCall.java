package com.zx.deviceid;

import com.obraren.game.commongamenew.leiting;

import java.util.ArrayList;

public class RealCall {
    public HttpClient client;
    public boolean executed;
    public HttpRequest transmitter;

    public final class AsyncCall implements Runnable {
        @Override
        public void run() {
            try {
                throw null;
            } catch (Throwable th) {
                Exception e = new Exception(th.getMessage(), th.getCause());
                throw null;
            }
        }
    }

    public HttpResponse getResponseWithInterceptorChain() throws Exception {
        ArrayList<Interceptor> arrayList = new ArrayList<>();
        arrayList.addAll(this.client.interceptors);
        this.transmitter.getClass();
        arrayList.add(new NetworkHeaderInterceptor());
        arrayList.add(new UnicomHttpInterceptor(this.client));
        arrayList.add(new ResponseParseInterceptor());
        HttpRequest request = this.transmitter;
        if (arrayList.size() > 0) {
            RealInterceptorChain realInterceptorChain = new RealInterceptorChain(arrayList, null, 1, request);
            Interceptor interceptor = arrayList.get(0);
            HttpResponse intercept = interceptor.intercept(realInterceptorChain);
            if (intercept != null) {
                if (intercept.body != null) {
                    return intercept;
                }
                throw new IllegalStateException(leiting.huren("") + interceptor + leiting.huren(""));
            }
            throw new NullPointerException(leiting.huren("") + interceptor + leiting.huren(""));
        }
        throw new AssertionError();
    }

    public RealCall(HttpClient client, HttpRequest httpRequest) {
        this.client = client;
        this.transmitter = httpRequest;
    }

    public HttpResponse execute() throws Exception {
        synchronized (this) {
            if (!this.executed) {
                this.executed = true;
            } else {
                throw new IllegalStateException(leiting.huren(""));
            }
        }
        try {
            Dispatcher dispatcher = this.client.dispatcher;
            synchronized (dispatcher) {
                dispatcher.runningSyncCalls.add(this);
            }
            return getResponseWithInterceptorChain();
        } finally {
            Dispatcher dispatcher2 = this.client.dispatcher;
            dispatcher2.finished(dispatcher2.runningSyncCalls, this, false);
        }
    }
}
