package com.ss.texturerender;

/**
 * 引用计数的纹理：retain 加一个引用，release 与 releaseRef 各减一个引用（最后一个引用释放纹理）；
 * 使用纹理前上锁。
 */
public interface ITextureRef {
    /**
     * Each retain is matched by one release or releaseRef.
     */
    int retain();

    int release();

    int releaseRef();

    int tryLock(int timeoutMs);

    int lock();

    void unlock();
}
