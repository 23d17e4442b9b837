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
        ArrayList<Interceptor> interceptors = new ArrayList<>();
        interceptors.addAll(this.client.interceptors);
        this.transmitter.getClass();
        interceptors.add(new NetworkHeaderInterceptor());
        interceptors.add(new UnicomHttpInterceptor(this.client));
        interceptors.add(new ResponseParseInterceptor());
        HttpRequest request = this.transmitter;
        if (interceptors.size() > 0) {
            RealInterceptorChain realInterceptorChain = new RealInterceptorChain(interceptors, null, 1, request);
            Interceptor interceptor = interceptors.get(0);
            HttpResponse response = interceptor.intercept(realInterceptorChain);
            if (response != null) {
                if (response.body != null) {
                    return response;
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
            Dispatcher dispatcher = this.client.dispatcher;
            dispatcher.finished(dispatcher.runningSyncCalls, this, false);
        }
    }
}
