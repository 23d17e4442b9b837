package com.obraren.game.commongamenew.drama

import android.app.Activity
import com.kwad.sdk.api.KsContentPage
import com.kwad.sdk.api.KsTubePage
import com.kwad.sdk.api.tube.KSTubeChannelData
import unnamed.DramaCallback

/** Forwards interaction events from [KsTubePage.InteractListener] to a [DramaCallback]. */
class InteractListenerForwarder(
    private val callback: DramaCallback?
) : KsTubePage.InteractListener {

    // Without a callback every item is blocked.
    override fun isNeedBlock(contentItem: KsContentPage.ContentItem): Boolean {
        return callback?.isNeedBlock(contentItem) ?: true
    }

    override fun showAdIfNeeded(
        activity: Activity,
        contentItem: KsContentPage.ContentItem,
        rewardCallback: KsTubePage.RewardCallback
    ) {
        callback?.showAdIfNeeded(activity, contentItem, rewardCallback)
    }

    override fun onTubeChannelClick(channel: KSTubeChannelData) {
        callback?.onTubeChannelClick(channel)
    }
}
