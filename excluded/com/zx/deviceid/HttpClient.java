package com.zx.deviceid;

import com.obraren.game.commongamenew.leiting;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public class HttpClient {
    public final Dispatcher dispatcher;
    public final HostnameVerifier hostnameVerifier;
    public final List<Interceptor> interceptors;
    public final SSLSocketFactory sslSocketFactory;
    public final int connectTimeout;
    public final boolean followRedirects;
    public final int readTimeout;

    public HttpClient(HttpClientBuilder builder) {
        this.dispatcher = builder.dispatcher;
        this.interceptors = IoUtil.immutableList(builder.interceptors);
        this.sslSocketFactory = builder.sslSocketFactory;
        this.hostnameVerifier = builder.hostnameVerifier;
        this.followRedirects = builder.followRedirects;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        if (this.interceptors.contains(null)) {
            throw new IllegalStateException(leiting.huren("") + this.interceptors);
        }
    }

    public static final class HttpClientBuilder {
        public int connectTimeout = 7000;
        public Dispatcher dispatcher;
        public boolean followRedirects = true;
        public HostnameVerifier hostnameVerifier;
        public final List<Interceptor> interceptors = new ArrayList<>();
        public int readTimeout = 7000;
        public SSLSocketFactory sslSocketFactory;

        public HttpClientBuilder() {
            this.dispatcher = new Dispatcher();
            this.hostnameVerifier = OkHostnameVerifier.INSTANCE;
        }
    }
}
