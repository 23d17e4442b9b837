/*
 * Stand-in for an interface of the ad SDK (com.bytedance.sdk.adtnc, not served by any
 * registry): reads a shared preference value and writes a batch of them.
 */
package com.bytedance.sdk.adtnc.sdk.inter;

import android.content.Context;

import java.util.Map;

public interface huojian {
    String a(Context context, String key, String defaultValue);

    void huren(Context context, Map<String, ?> values);
}
