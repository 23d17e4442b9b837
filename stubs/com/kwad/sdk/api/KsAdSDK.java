/*
 * Stand-in for the Kuaishou content SDK (com.kwad.sdk.api, not served by any registry), with
 * only the members the app calls: its load manager builds tube (short-drama) pages that keep
 * the listeners the app sets.
 */
package com.kwad.sdk.api;

import java.util.concurrent.atomic.AtomicBoolean;

public final class KsAdSDK {
    /** Whether the SDK was started; the stand-in is never started by the app. */
    public static final AtomicBoolean sHasInit = new AtomicBoolean(false);

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
