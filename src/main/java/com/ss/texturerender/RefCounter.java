/*
 * Counts references; getCount reads the count without changing it.
 */
package com.ss.texturerender;

/**
 * 引用计数：incRef 返回加一后的计数，decRef 返回减一前的计数。
 */
public interface RefCounter {
    int getCount();

    int incRef();

    int decRef();
}
