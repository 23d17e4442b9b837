/*
 * Wraps a lottery reward whose Data adds type, point and position to the inherited times,
 * currentTimes and nextTargetTimes.
 */
package com.obraren.game.commongamenew.drama.data

import com.branevan.game.data.bean.BaseData

import java.io.Serializable

class LotteryRewardDataBean : BaseData(), Serializable {
    var data: Data? = null

    class Data : LotteryProgressDataBean.Data() {
        var type: Int = 0
        var point: Int = 0
        var position: Int = 0
    }

}
