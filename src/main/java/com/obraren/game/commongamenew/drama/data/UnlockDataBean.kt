/*
 * Wraps an unlock response: a count plus optional sets of unlocked and locked ids, both null until
 * assigned.
 */
package com.obraren.game.commongamenew.drama.data

import com.branevan.game.data.bean.BaseData

import java.io.Serializable

class UnlockDataBean : BaseData(), Serializable {
    var data: UnlockData? = null

    class UnlockData {
        var count: Int = 0
        var unlockedIds: Set<Int>? = null
        var lockedIds: Set<Int>? = null
    }

}
