/*
 * Fetches lottery progress data from the network and publishes it through lotteryResult.
 * requestLotteryProgressData builds a JSON request with one field and passes it to RequestNetData.
 * The callback reads one string field of the reply, parses it with Gson into
 * LotteryProgressDataBean, and posts that bean's data. It posts null when the field is absent or
 * blank.
 */
package com.obraren.game.commongamenew.drama.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.branevan.game.data.net.RequestNetData
import com.obraren.game.commongamenew.drama.data.LotteryProgressDataBean
import com.obraren.game.commongamenew.StringDecoder
import org.json.JSONObject
import unnamed.JsonCallback

class LotteryViewModel : ViewModel() {


    /**
     * The LiveData is created on first access, and postValue lets the callback publish from any
     * thread.
     */
    val lotteryResult: MutableLiveData<LotteryProgressDataBean.Data?> by lazy {
        MutableLiveData<LotteryProgressDataBean.Data?>()
    }

    /**
     * 请求抽奖进度条
     */
    fun requestLotteryProgressData() {
        val jsonObject = JSONObject()
        jsonObject.put(
            StringDecoder.decode("MhwL"),
            StringDecoder.decode(
                "aB4LIAgeHwdVCzpSXQ89QmgPFyheBg8BFh44U14ffEY1AQAzFAEJ"
            )
        )
        RequestNetData.requestData(
            jsonObject,
            object : JsonCallback {
                override fun callback(jsonObject: JSONObject) {
                    // With an empty default, a missing field becomes blank and takes the null
                    // branch.
                    val response = jsonObject.optString(StringDecoder.decode("JQEDOA=="), "")
                    if (response.isNotBlank()) {
                        val bean = Gson().fromJson(
                            response,
                            LotteryProgressDataBean::class.java
                        )
                        // The safe call also posts null when Gson returns no bean.
                        lotteryResult.postValue(bean?.data)
                    } else {
                        lotteryResult.postValue(null)
                    }

                }

            })
    }
}
