package com.obraren.game.commongamenew.drama

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.obraren.game.commongamenew.drama.bean.DramaListDataBean

/**
 * The user's watch history, from the app's server, kept in [DramaHistoryManager.dramas].
 */
class HistoryDataModel : ViewModel() {

    /** true once a reply's history is in [DramaHistoryManager.dramas]; false for a blank reply. */
    val mHistoryDataResult: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    fun requestHistoryData() {
        requestServerData("/drama/history/list") { response ->
            val dramas = response?.let { Gson().fromJson(it, DramaListDataBean::class.java)?.data }
            // A blank reply or one with no data leaves the previous history in place.
            if (dramas != null) {
                DramaHistoryManager.dramas = dramas
            }
            // postValue works from whatever thread the reply arrives on.
            mHistoryDataResult.postValue(dramas != null)
        }
    }
}
