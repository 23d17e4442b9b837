package com.obraren.game.commongamenew.drama.data

import com.branevan.game.data.bean.BaseData
import java.io.Serializable

/** The server's reply with the user's watch records. */
class DramaRecordDataBean : BaseData() {
    var data: Data? = null

    class Data : Serializable {
        /**
         * null when the reply has no list, which callers see apart from an empty list.
         */
        var recordList: List<DramaRecordItem>? = null
    }
}
