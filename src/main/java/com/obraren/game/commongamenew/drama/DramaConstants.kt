package com.obraren.game.commongamenew.drama

import com.branevan.game.business.api.GameBusinessSdk
import com.obraren.game.commongamenew.StringDecoder

/**
 * Shared constants and ID generators for the short-drama feature.
 */
object DramaConstants {

    @JvmField
    val PREF_KEY = StringDecoder.decode("")

    @JvmField
    val EVENT_PAGE_VIEW = StringDecoder.decode("")

    @JvmField
    val EVENT_CLICK = StringDecoder.decode("")

    @JvmField
    val EVENT_SESSION_START = StringDecoder.decode("")

    @JvmField
    val EVENT_CHANNEL_CLICK = StringDecoder.decode("")

    @JvmField
    val EVENT_UNLOCK = StringDecoder.decode("")

    @JvmField
    val PARAM_TITLE = StringDecoder.decode("")

    @JvmField
    val PARAM_ID = StringDecoder.decode("")

    @JvmField
    val PARAM_SOURCE = StringDecoder.decode("")

    @JvmField
    val PARAM_SERIAL = StringDecoder.decode("")

    @JvmField
    val PARAM_SCENE = StringDecoder.decode("")

    @JvmField
    val PARAM_LOCATION = StringDecoder.decode("")

    @JvmField
    val PARAM_CUSTOM_TYPE = StringDecoder.decode("")

    @JvmField
    val PARAM_TOTAL = StringDecoder.decode("")

    /**
     * Builds an ID from a random number below 10000 and the current time.
     *
     * The surrounding text depends on [GameBusinessSdk.isModeEnabled].
     */
    fun generateId(): String {
        val randomNum = (0 until 10000).random()
        val timestamp = System.currentTimeMillis().toString()
        return if (GameBusinessSdk.isModeEnabled()) {
            "${StringDecoder.decode("")}$randomNum${StringDecoder.decode("")}$timestamp"
        } else {
            "${StringDecoder.decode("")}$randomNum${StringDecoder.decode("")}$timestamp"
        }
    }

    /**
     * Builds a tracking ID from a random number below 10000 and the current time.
     *
     * The surrounding text depends on [GameBusinessSdk.isModeEnabled].
     */
    fun generateTrackingId(): String {
        val randomNum = (0 until 10000).random()
        val timestamp = System.currentTimeMillis().toString()
        return if (GameBusinessSdk.isModeEnabled()) {
            "${StringDecoder.decode("")}$randomNum${StringDecoder.decode("")}$timestamp"
        } else {
            "${StringDecoder.decode("")}$randomNum${StringDecoder.decode("")}$timestamp"
        }
    }
}
