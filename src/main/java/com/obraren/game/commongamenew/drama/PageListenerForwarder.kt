package com.obraren.game.commongamenew.drama

import com.kwad.sdk.api.KsContentPage
import unnamed.DramaCallback

/** Forwards page lifecycle events from [KsContentPage.PageListener] to a [DramaCallback]. */
class PageListenerForwarder(
    private val callback: DramaCallback?
) : KsContentPage.PageListener {

    override fun onPageEnter(contentItem: KsContentPage.ContentItem?) {
        callback?.onPageEnter(contentItem)
    }

    override fun onPageLeave(contentItem: KsContentPage.ContentItem?) {
        callback?.onPageLeave(contentItem)
    }

    override fun onPagePause(contentItem: KsContentPage.ContentItem?) {
        callback?.onPagePause(contentItem)
    }

    override fun onPageResume(contentItem: KsContentPage.ContentItem?) {
        callback?.onPageResume(contentItem)
    }
}
