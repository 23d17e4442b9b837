package com.obraren.game.commongamenew.drama.bean

import com.branevan.game.data.bean.BaseData
import java.io.Serializable

/** The server's reply with the user's info. */
class UserInfoDataBean : BaseData(), Serializable {
    /**
     * null when the reply has no data; requestUserInfo then leaves the VIP status unchanged.
     */
    var data: Data? = null

    class Data : Serializable {
        /** When the user's VIP membership runs out (milliseconds since the epoch); 0 for none. */
        var vipExpireTime: Long = 0
    }
}
