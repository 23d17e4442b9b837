package com.obraren.game.commongamenew.drama

import com.kwad.sdk.api.KsContentPage
import unnamed.DramaCallback

/** Forwards video events from [KsContentPage.VideoListener] to a [DramaCallback]. */
class VideoListenerForwarder(
    private val callback: DramaCallback?
) : KsContentPage.VideoListener {

    override fun onVideoPlayStart(contentItem: KsContentPage.ContentItem?) {
        callback?.onVideoPlayStart(contentItem)
    }

    override fun onVideoPlayPaused(contentItem: KsContentPage.ContentItem?) {
        callback?.onVideoPlayPaused(contentItem)
    }

    override fun onVideoPlayResume(contentItem: KsContentPage.ContentItem?) {
        callback?.onVideoPlayResume(contentItem)
    }

    override fun onVideoPlayCompleted(contentItem: KsContentPage.ContentItem?) {
        callback?.onVideoPlayCompleted(contentItem)
    }

    override fun onVideoPlayError(contentItem: KsContentPage.ContentItem?, what: Int, extra: Int) {
        callback?.onVideoPlayError(contentItem, what, extra)
    }
}
