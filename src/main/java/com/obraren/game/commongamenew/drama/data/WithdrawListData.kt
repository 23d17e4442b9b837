/*
 * Wraps a withdrawal list response; data and its list both stay null until assigned, so check
 * both.
 */
package com.obraren.game.commongamenew.drama.data

import com.branevan.game.data.bean.BaseData

import java.io.Serializable

class WithdrawListData : BaseData(), Serializable {
    var data: Data? = null

    class Data : Serializable {
        var list: List<WithdrawItem>? = null
    }
}
