package com.obraren.game.commongamenew.drama.data

import java.io.Serializable

/** A drama of the category grid: what its cell shows, handed to the player when tapped. */
class DramaListItem(
    val id: Long,
    val title: String,
    val coverImage: String,
    val total: Int,
    /** The episode the user has reached; 0 when not watched. */
    val current: Int
) : Serializable
