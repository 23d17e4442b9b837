/*
 * Serializable withdrawal record: an amount string, a point value, target and completed demand
 * pairs, state, rule type and ordering fields.
 */
package com.obraren.game.commongamenew.drama.data

import java.io.Serializable

class WithdrawItem : Serializable {
    var id: Long = 0
    var preId: Long = 0//前一条提现ID
    var amount: String = ""
    var point: Int = 0
    var targetDemand: Int = 0
    var completedDemand: Int = 0
    var targetExtraDemand: Int = 0
    var completedExtraDemand: Int = 0
    var state: Int = 0
    var ruleType: Int = 0
    var sortNo: Int = 0//排序号
}
