package com.obraren.game.commongamenew.drama

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branevan.game.data.net.RequestNetData
import com.google.gson.Gson
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.drama.bean.DramaBean
import com.obraren.game.commongamenew.drama.bean.DramaListDataBean
import com.obraren.game.commongamenew.drama.bean.UserInfoDataBean
import org.json.JSONObject

/**
 * The user's info and the VIP dramas, from the app's server.
 */
class HomeDataModel : ViewModel() {

    /** The user info of the last reply; null when the reply was blank. */
    val mUserInfoResult: MutableLiveData<UserInfoDataBean.Data?> by lazy {
        MutableLiveData<UserInfoDataBean.Data?>()
    }

    /** The VIP dramas of the last reply; null when the reply was blank. */
    val mVipDramaResult: MutableLiveData<List<DramaBean>?> by lazy {
        MutableLiveData<List<DramaBean>?>()
    }

    /** Asks for the user's info and takes the VIP expiry time from it. */
    fun requestUserInfo() {
        requestServerData("/drama/user/info") { response ->
            val data = response?.let { Gson().fromJson(it, UserInfoDataBean::class.java)?.data }
            // VIP status changes only when data arrives; a blank reply keeps the last expiry time.
            data?.let { VipStatus.update(it.vipExpireTime) }
            // Posted even when null, so observers also hear of a blank reply.
            mUserInfoResult.postValue(data)
        }
    }

    /**
     * Posts the VIP drama list, or null for a reply with no list, from any thread.
     */
    fun requestVipDrama() {
        requestServerData("/drama/vip/list") { response ->
            mVipDramaResult.postValue(response?.let { Gson().fromJson(it, DramaListDataBean::class.java)?.data })
        }
    }
}

/**
 * Posts a request naming [path] to the app's server and hands on the reply's data text, or null
 * when the reply is blank.
 */
internal fun requestServerData(path: String, onReply: (String?) -> Unit) {
    val jsonObject = JSONObject()
    // The path goes under a fixed key; the request carries nothing else.
    jsonObject.put(StringDecoder.decode("MhwL"), path)
    // Blank data text, including a missing key, becomes null, so callers test only for null.
    RequestNetData.requestData(jsonObject) { reply ->
        onReply(reply.optString(StringDecoder.decode("JQEDOA=="), "").ifBlank { null })
    }
}
