package com.obraren.game.commongamenew.drama

import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.drama.bean.DramaBean
import org.json.JSONObject
import unnamed.Analytics

/**
 * Reports short-drama (KSTube) events to [Analytics].
 */
object DramaTracker {

    /**
     * Reports a button event on a page.
     *
     * @param page    the page
     * @param btnText the button text
     * @param content extra content, added only when not null
     */
    fun trackButtonClick(page: String, btnText:String, content: String? = null) {
        val props = JSONObject().apply {
            put(StringDecoder.decode(""), page)
            put(StringDecoder.decode(""), btnText)
            if (content != null) {
                put(StringDecoder.decode(""), content)
            }
        }
        Analytics.track(StringDecoder.decode(""), props)
    }

    /**
     * Reports an unlock event for an episode of [dramaBean].
     */

    fun trackUnlock(scene: String, location:String, unlockIndex:Int, dramaBean: DramaBean) {
        val props = JSONObject().apply {
            put(StringDecoder.decode(""), scene)
            put(StringDecoder.decode(""), dramaBean.title)
            put(StringDecoder.decode(""), dramaBean.id)
            put(StringDecoder.decode(""), dramaBean.customType)
            put(StringDecoder.decode(""), unlockIndex)
            put(StringDecoder.decode(""), location)
        }
        Analytics.track(StringDecoder.decode(""), props)
    }

    private var sessionStartTime: Long = 0L
    /**
     * Reports a status change.
     *
     * One status records the start time; another adds the time elapsed since then.
     */
    fun trackStatus(status: String) {
        val props = JSONObject().apply {
            put(StringDecoder.decode(""), status)
            when(status) {
                StringDecoder.decode("") -> {
                    sessionStartTime = System.currentTimeMillis()
                }
                StringDecoder.decode("") -> {
                    put(StringDecoder.decode(""), System.currentTimeMillis() - sessionStartTime)
                }
            }
        }
        Analytics.track(StringDecoder.decode(""), props)
    }

    /**
     * Reports an event for [dramaBean] with its source label, custom type and current serial.
     */
    fun trackDrama(
        scene: String,
        location: String,
        totalDrama: Int,
        dramaBean: DramaBean
    ) {
        val props = JSONObject().apply {
            put(StringDecoder.decode(""), scene)
            put(StringDecoder.decode(""), location)
            put(StringDecoder.decode(""), dramaBean.title)
            put(StringDecoder.decode(""), dramaBean.id)
            put(StringDecoder.decode(""), totalDrama)
            put(StringDecoder.decode(""), if(dramaBean.source == StringDecoder.decode("")) StringDecoder.decode("") else
                if(dramaBean.source == StringDecoder.decode("")) StringDecoder.decode("") else "")
            put(StringDecoder.decode(""), dramaBean.customType)
            put(StringDecoder.decode(""), dramaBean.currentSerial)
        }
        Analytics.track(StringDecoder.decode(""), props)
    }

    /**
     * Reports an event for [page].
     */
    fun trackPage( page: String) {
        val props = JSONObject().apply {
            put(StringDecoder.decode(""), page)
        }
        Analytics.track(StringDecoder.decode(""), props)
    }

}
