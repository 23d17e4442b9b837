/*
 * Keeps the count in an AtomicInteger, so threads change it without a lock.
 */
package com.ss.texturerender;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 从一个引用开始计数
 */
public class SimpleRefCounter implements RefCounter {
    private final AtomicInteger count = new AtomicInteger(1);

    @Override
    public int getCount() {
        return count.get();
    }

    @Override
    public int incRef() {
        return count.incrementAndGet();
    }

    @Override
    public int decRef() {
        // Returns the count before the decrement: 1 means this call dropped the last reference.
        return count.getAndDecrement();
    }
}
