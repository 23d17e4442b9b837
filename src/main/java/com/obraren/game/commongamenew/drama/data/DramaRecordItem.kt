package com.obraren.game.commongamenew.drama.data

import java.io.Serializable

/** A drama the user has watched, with the episode reached. */
class DramaRecordItem : DramaBean(), Serializable {
    /**
     * Kept apart from the inherited current; the record list shows this one.
     */
    var watchEpisode: Int = 0
}
