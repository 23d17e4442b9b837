/*
 * Plain serializable task record; every counter starts at 0 until set.
 */
package com.obraren.game.commongamenew.drama.data

import java.io.Serializable

class TaskItem : Serializable {
    var taskType: Int = 0
    var maxAmount: Int = 0
    var state: Int = 0
    var targetUnlock: Int = 0
    var needUnlock: Int = 0
    var remainingTimes: Int = 0

}
