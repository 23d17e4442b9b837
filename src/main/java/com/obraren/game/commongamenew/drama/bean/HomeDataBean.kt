package com.obraren.game.commongamenew.drama.bean

import java.io.Serializable

/**
 * Holds only the nested StrategyBean, which declares no fields.
 */
class HomeDataBean {
    /** A display strategy of the short-drama feature (see DramaHistoryManager). */
    class StrategyBean : Serializable
}
