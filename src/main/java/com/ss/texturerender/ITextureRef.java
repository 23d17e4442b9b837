package com.ss.texturerender;

/**
 * 引用计数的纹理：retain 查询引用数，release 加一个引用，releaseRef 减一个引用（最后一个引用释放纹理）；
 * 使用纹理前上锁。
 */
public interface ITextureRef {
    int retain();

    int release();

    int releaseRef();

    int tryLock(int timeoutMs);

    int lock();

    void unlock();
}
