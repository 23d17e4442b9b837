package com.obraren.game.commongamenew.drama.bean

import com.bytedance.sdk.dp.DPDrama
import java.io.Serializable

/**
 * A drama as the app's server lists it. It is the content SDK's [DPDrama] (id, title, coverImage,
 * status, total, index, type, desc), so the drama-detail widget plays it as it is, with the
 * app's own fields besides.
 */
class DramaBean : DPDrama(), Serializable {
    /** The app's own category name. */
    var customType: String = ""

    /** 1 for a drama only VIP users may watch. */
    var vipVideo: Int = 0

    /** The episode the user has reached. */
    var currentSerial: Int = 0

    /** The episodes the user has unlocked. */
    var unlockSerialList: MutableList<Int> = mutableListOf()

    /** The content service the drama comes from. */
    var source: String = ""
}
