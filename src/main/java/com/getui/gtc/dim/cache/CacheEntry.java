/*
 * Both fields are final and unchecked, so an entry, null value included, stays exactly as built.
 */
package com.getui.gtc.dim.cache;

/**
 * 缓存的值与写入时间
 */
public final class CacheEntry {
    public final Object value;
    public final long time;

    public CacheEntry(Object value, long time) {
        this.value = value;
        this.time = time;
    }
}
