package com.obraren.game.commongamenew.drama.bean

import com.branevan.game.data.bean.BaseData
import java.io.Serializable

/** The server's reply with a list of dramas. */
class DramaListDataBean : BaseData(), Serializable {
    /**
     * null when the reply has no data field; callers then keep or post null.
     */
    var data: List<DramaBean>? = null
}
