package com.zx.deviceid;

import com.obraren.game.commongamenew.leiting;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

public class RealInterceptorChain implements Interceptor.Chain {
    public final HttpURLConnection connection;
    public final int index;
    public final List<Interceptor> interceptors;
    public final HttpRequest transmitter;

    public RealInterceptorChain(List<Interceptor> interceptors, HttpURLConnection connection, int index, HttpRequest request) {
        this.interceptors = interceptors;
        this.connection = connection;
        this.index = index;
        this.transmitter = request;
    }

    public HttpResponse proceed(HttpRequest httpRequest, HttpURLConnection httpURLConnection) throws IOException {
        if (this.index >= this.interceptors.size()) {
            throw new AssertionError();
        }
        RealInterceptorChain realInterceptorChain = new RealInterceptorChain(this.interceptors, httpURLConnection, this.index + 1, httpRequest);
        Interceptor interceptor = this.interceptors.get(this.index);
        HttpResponse response = interceptor.intercept(realInterceptorChain);
        if (response != null) {
            if (response.body != null) {
                return response;
            }
            throw new IllegalStateException(leiting.huren("") + interceptor + leiting.huren(""));
        }
        throw new NullPointerException(leiting.huren("") + interceptor + leiting.huren(""));
    }
}
