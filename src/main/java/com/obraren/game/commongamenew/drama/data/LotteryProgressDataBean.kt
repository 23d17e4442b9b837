/*
 * Wraps lottery progress counts; Data is open, so LotteryRewardDataBean.Data extends it and
 * inherits all three fields.
 */
package com.obraren.game.commongamenew.drama.data

import com.branevan.game.data.bean.BaseData

import java.io.Serializable

class LotteryProgressDataBean : BaseData(), Serializable {
    var data: Data? = null

    open class Data : Serializable {
        var times: Long = 0
        var currentTimes: Int = 0
        var nextTargetTimes: Int = 0
    }
}
