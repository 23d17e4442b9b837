/*
 * Covers three things. TextureRef's reference count passes the texture to the release callback
 * once, when the count reaches zero. Its lock can be held by one thread at a time, and tryLock
 * from another thread reports -1 while the lock is held. Finally, SuperResolutionHelper answers -1
 * or false to every call shown.
 */
package com.ss.texturerender

import android.util.AndroidRuntimeException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class TextureRefTest {
    @Test
    fun theLastReferenceReleasesTheTextureOnce() {
        val released = mutableListOf<ITextureRef>()
        val ref = TextureRef(5) { released += it }
        // A new ref starts at one reference, so the first retain returns 2.
        assertEquals(2, ref.retain())
        assertEquals(3, ref.retain())
        // releaseRef drops the count from 3 to 2 without returning it, so the release that follows
        // returns 1.
        ref.releaseRef()
        assertEquals(1, ref.release())
        assertTrue(released.isEmpty())
        // The drop to zero calls the callback exactly once, passing the ref itself.
        assertEquals(0, ref.release())
        assertEquals(listOf<ITextureRef>(ref), released)
        // A further releaseRef after the count has reached zero throws.
        assertTrue(runCatching { ref.releaseRef() }.isFailure)
    }

    @Test
    fun theLockIsHeldByOneThreadAtATime() {
        val ref = TextureRef(7) {}
        assertEquals(7, ref.lock())
        // Locking again from the thread that already holds the lock throws
        // AndroidRuntimeException, so the lock is not reentrant.
        assertTrue(runCatching { ref.lock() }.exceptionOrNull() is AndroidRuntimeException)
        var other = 0
        // tryLock with a timeout of 10 from another thread returns -1 while the lock is held. It
        // returns the texture id 7 once the lock is free.
        thread { other = ref.tryLock(10) }.join()
        assertEquals(-1, other)
        ref.unlock()
        thread { other = ref.tryLock(10); ref.unlock() }.join()
        assertEquals(7, other)
        ref.deleteTexture()
    }

    @Test
    fun superResolutionAnswersNothingWithoutItsLibrary() {
        val helper = SuperResolutionHelper()
        assertEquals(-1, helper.status)
        assertFalse(helper.setOption("sr", 1, true))
        assertEquals(-1, helper.processTexture(1, 2, 3, true))
    }
}
