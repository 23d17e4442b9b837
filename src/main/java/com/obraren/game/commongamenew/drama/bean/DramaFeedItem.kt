package com.obraren.game.commongamenew.drama.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** An item of the episode feed: an episode (type 0) or a feed ad (type 1). */
class DramaFeedItem(
    override val itemType: Int,
    val coverImage: String? = null,
    val title: String? = null,
    val currentSerial: Int = 0
) : MultiItemEntity
