/*
 * One sign-in day entry for MultiTypeItem lists.
 */
package com.obraren.game.commongamenew.drama.data

import java.io.Serializable

import unnamed.MultiTypeItem

class SignItem(override var itemType: Int) : MultiTypeItem, Serializable {
    var day: Int = 0
    var maxAmount: Int = 0
    var state: Int = 0 // 1:已签到

    /**
     * Recomputed on each read, so only state 1 gives true, and 0 or 2 give false.
     */
    val isSign: Boolean
        get() = state == 1
}
