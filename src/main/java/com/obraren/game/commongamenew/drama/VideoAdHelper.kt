package com.obraren.game.commongamenew.drama

import android.app.Activity
import com.branevan.game.business.ad.VideoAdSupport
import com.obraren.game.commongamenew.StringDecoder
import org.json.JSONObject
import unnamed.NetCallback

class VideoAdHelper(context: Activity) {
    private var videoAdSupport: VideoAdSupport? = null

    init {
        videoAdSupport = VideoAdSupport(context)
    }

    fun reportAdTips(position: String, bigTips: String) {
        val jsonObject = JSONObject().apply {
            put(StringDecoder.decode(""), position)
            put(StringDecoder.decode(""), bigTips)
        }
        videoAdSupport?.showAdTips(jsonObject)
    }

    fun showVideoAd(position: String, adCallBack: NetCallback) {
        val jsonObject = JSONObject().apply {
            put(StringDecoder.decode(""), position)
        }
        videoAdSupport?.showVideoAd(jsonObject, adCallBack)
    }
}
