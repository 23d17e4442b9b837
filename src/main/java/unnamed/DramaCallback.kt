package unnamed

import android.app.Activity
import com.kwad.sdk.api.KsContentPage
import com.kwad.sdk.api.KsTubePage
import com.kwad.sdk.api.tube.KSTubeChannelData

/**
 * Receives the events of the Kuaishou tube page that [com.obraren.game.commongamenew.drama.DramaHistoryManager.createPage]
 * builds: page, video and interaction events, handed on by the three forwarders.
 */
interface DramaCallback {
    /**
     * The item can be null for page and video events; only the lock and ad calls always get one.
     */
    fun onPageEnter(contentItem: KsContentPage.ContentItem?)

    fun onPageLeave(contentItem: KsContentPage.ContentItem?)

    fun onPagePause(contentItem: KsContentPage.ContentItem?)

    fun onPageResume(contentItem: KsContentPage.ContentItem?)

    fun onVideoPlayStart(contentItem: KsContentPage.ContentItem?)

    fun onVideoPlayPaused(contentItem: KsContentPage.ContentItem?)

    fun onVideoPlayResume(contentItem: KsContentPage.ContentItem?)

    fun onVideoPlayCompleted(contentItem: KsContentPage.ContentItem?)

    /**
     * what and extra are the player's error codes, passed on as they are.
     */
    fun onVideoPlayError(contentItem: KsContentPage.ContentItem?, what: Int, extra: Int)

    /** Whether the item is locked until [showAdIfNeeded] unlocks it. */
    fun isNeedBlock(contentItem: KsContentPage.ContentItem): Boolean

    /**
     * Unlocking is reported back through rewardCallback.
     */
    fun showAdIfNeeded(activity: Activity, contentItem: KsContentPage.ContentItem, rewardCallback: KsTubePage.RewardCallback)

    /**
     * Called when a channel of the tube page is tapped.
     */
    fun onTubeChannelClick(channel: KSTubeChannelData)
}
