package com.ss.texturerender;

import android.opengl.GLES20;
import android.util.AndroidRuntimeException;

import com.obraren.game.commongamenew.StringDecoder;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class TextureRef implements ITextureRef {
    private static final String TAG = StringDecoder.decode("");

    private int textureId;

    private RefCounter refCounter;

    private ReleaseListener listener;

    private ReentrantLock refLock;

    public TextureRef(int textureId, ReleaseListener releaseListener) {
        Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + textureId);
        this.textureId = textureId;
        this.listener = releaseListener;
        this.refCounter = new SimpleRefCounter();
        this.refLock = new ReentrantLock();
    }

    @Override
    public int retain() {
        return refCounter.incRef();
    }

    @Override
    public int release() {
        int currRef = refCounter.decRef();
        Logger.log(TAG, this + StringDecoder.decode("") + currRef);
        if (currRef == 1) {
            listener.onRelease(this);
        }
        return currRef - 1;
    }

    @Override
    public int releaseRef() {
        int currRef = refCounter.decRef();
        Logger.log(TAG, this + StringDecoder.decode("") + currRef);
        if(currRef == 1) {
            // 回调外部，直接release自身
            listener.onRelease(this);
        } else if(currRef < 1) {
            Exception exception =
                    new Exception(StringDecoder.decode("") + (currRef - 1) +
                            StringDecoder.decode(""));
            throw new RuntimeException(exception);
        }
        return 0;
    }

    /**
     * 删除纹理前先上锁。
     */
    public void deleteTexture() {
        Logger.log(TAG, this + StringDecoder.decode("") + textureId);
        lock();
        GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        unlock();
        Logger.log(TAG, this + StringDecoder.decode("") + textureId);
    }

    @Override
    public int tryLock(int timeoutMs) {
        int ret = -1;
        try {
            if(refLock.tryLock(timeoutMs, TimeUnit.MILLISECONDS)) {
                ret = textureId;
            }
        } catch (InterruptedException ex) {
            return -1;
        }

        return ret;
    }

    @Override
    public int lock() {
        if(refLock.isHeldByCurrentThread()) {
            throw new AndroidRuntimeException(StringDecoder.decode(""));
        }

        refLock.lock();
        return textureId;
    }

    @Override
    public void unlock() {
        refLock.unlock();
    }

    public interface ReleaseListener {
        void onRelease(ITextureRef texRef);
    }
}
