package com.branevan.game.business.ad

import android.app.Activity
import android.widget.Toast
import com.obraren.game.commongamenew.StringDecoder
import org.json.JSONObject
import unnamed.NetCallback

/**
 * Stand-in for the business SDK's rewarded-video ad service: there is no ad network here, so a
 * requested ad counts as watched to the end at once and its result goes to the callback; ad tips
 * show as a toast.
 */
class VideoAdSupport(private val activity: Activity) {

    /** Plays the ad for the position in [params], then reports its result to [callback]. */
    fun showVideoAd(params: JSONObject, callback: NetCallback) {
        // Reports at once on the calling thread; no ad is loaded or shown.
        callback.callback(JSONObject().put(StringDecoder.decode(""), StringDecoder.decode("")))
    }

    /** Shows the tips in [params]. */
    fun showAdTips(params: JSONObject) {
        // A missing key shows an empty toast, as optString defaults to empty.
        Toast.makeText(activity, params.optString(StringDecoder.decode("")), Toast.LENGTH_SHORT).show()
    }
}
