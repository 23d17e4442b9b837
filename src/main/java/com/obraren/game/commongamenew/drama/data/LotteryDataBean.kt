/*
 * Wraps a lottery response: a nullable block with an availability flag and an optional LotteryItem
 * list.
 */
package com.obraren.game.commongamenew.drama.data

import com.branevan.game.data.bean.BaseData

import java.io.Serializable

class LotteryDataBean : BaseData(), Serializable {
    var data: LotteryData? = null

    class LotteryData {
        var isAvailable: Boolean = false
        var items: List<LotteryItem>? = null
    }
}
