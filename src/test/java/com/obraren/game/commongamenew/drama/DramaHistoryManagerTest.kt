/*
 * Checks how DramaHistoryManager's page creation and its three listener forwarders relay to a
 * DramaCallback. The callback is a dynamic proxy that records each method name in call order, so
 * the recorded list shows exactly which forwarder calls reached it and in what sequence.
 */
package com.obraren.game.commongamenew.drama

import android.app.Activity
import com.kwad.sdk.api.KsContentPage
import com.kwad.sdk.api.KsTubePage
import com.kwad.sdk.api.tube.KSTubeChannelData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.DramaCallback
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class DramaHistoryManagerTest {
    private val events = mutableListOf<String>()

    /** A DramaCallback that notes each event and lets every item play. */
    private val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DramaCallback::class.java)) { _, method, _ ->
        events.add(method.name)
        // A null return for a primitive boolean would fail when unboxed inside the proxy, so
        // boolean methods answer false. isNeedBlock then reports the item as not blocked.
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as DramaCallback

    @Test
    fun theTubePageStopsAtTheHiddenSceneId() {
        // KsScene.Builder(StringDecoder.decode("").toLong()): the scene id is a hidden value.
        assertThrows(NumberFormatException::class.java) { DramaHistoryManager.createPage(callback) }
    }

    @Test
    fun eachListenerEventReachesTheCallback() {
        val item = KsContentPage.ContentItem()
        PageListenerForwarder(callback).apply {
            onPageEnter(item); onPageResume(item); onPagePause(item); onPageLeave(item)
        }
        VideoListenerForwarder(callback).apply {
            onVideoPlayStart(item); onVideoPlayPaused(item); onVideoPlayResume(item)
            onVideoPlayCompleted(item); onVideoPlayError(item, 1, 2)
        }
        val interact = InteractListenerForwarder(callback)
        assertFalse(interact.isNeedBlock(item))
        // The activity is only created, not taken through its lifecycle. Here, the call only has
        // to be recorded.
        interact.showAdIfNeeded(Robolectric.buildActivity(Activity::class.java).get(), item, object : KsTubePage.RewardCallback {})
        interact.onTubeChannelClick(KSTubeChannelData())

        // The expected names follow the order of the calls above, so a forwarder that calls the
        // wrong method, or none, breaks the match.
        assertEquals(
            listOf(
                "onPageEnter", "onPageResume", "onPagePause", "onPageLeave",
                "onVideoPlayStart", "onVideoPlayPaused", "onVideoPlayResume", "onVideoPlayCompleted", "onVideoPlayError",
                "isNeedBlock", "showAdIfNeeded", "onTubeChannelClick"
            ),
            events
        )
        // Without a callback every item is blocked.
        assertTrue(InteractListenerForwarder(null).isNeedBlock(item))
    }
}
