/*
 * Stand-in for the vivo push SDK (not served by any registry): the push client, which keeps
 * the result each acknowledged request came back with.
 */
package com.vivo.push;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class buxingzhe {
    private static final buxingzhe INSTANCE = new buxingzhe();

    public final Map<String, Integer> results = new ConcurrentHashMap<>();

    public static buxingzhe leiting() {
        return INSTANCE;
    }

    public void machi(String requestId, int resultCode) {
        if (requestId != null) {
            results.put(requestId, resultCode);
        }
    }
}
