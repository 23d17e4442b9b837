/*
 * One lottery entry for MultiTypeItem lists; itemType is 0 unless passed.
 */
package com.obraren.game.commongamenew.drama.data

import java.io.Serializable

import unnamed.MultiTypeItem

class LotteryItem(override var itemType: Int=0) : MultiTypeItem, Serializable {
    var type: Int = 0
    var withdrawAmount: String = ""
}
