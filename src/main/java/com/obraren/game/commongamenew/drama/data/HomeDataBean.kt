/*
 * Holds a response payload whose nullable data block groups drama lists, a numeric config block, a
 * new-user flag, a nickname and avatar pair, and a points record. Every nested class is
 * Serializable, so the whole tree can be passed as one Serializable value.
 */
package com.obraren.game.commongamenew.drama.data

import com.branevan.game.data.bean.BaseData

import java.io.Serializable

class HomeDataBean: BaseData(), Serializable {
    /**
     * Stays null until assigned, so readers must null-check it before reaching any nested field.
     */
    var data: Data? = null

    class Data : Serializable {
        var videoConfigList: List<DramaListData>? = null

        var videoBaseConfig: ConfigData? = null
        var newUser: Boolean = false
        var weChat: WechatData? = null
        var dto: UserData? = null
    }

    class UserData : Serializable {
        var point: Int = 0
        var exchangeRate: Int = 0
    }

    class ConfigData : Serializable {
        var videoCollectRecordNumFeed: Int = 0
        var videoRecommendNumInteraction: Int = 0
        var videoWatchRecordNumFeed: Int = 0
        var unlockEpisodeNum: Int = 0
        var defaultUnlockEpisodeNum: Int = 0
    }

    class DramaListData : Serializable {
        var name: String = ""
        var videoList: List<DramaBean>? = null
    }

    class WechatData : Serializable {
        var nickname: String = ""
        var avatarUrl: String = ""
    }

}
