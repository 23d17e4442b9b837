package com.branevan.page30_tab3

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obraren.game.commongamenew.StringDecoder
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DataParseModel : ViewModel() {
    private val gson = Gson()
    val mListDataResult: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    fun initData(mContext: Context) {
        if (mListData.isNotEmpty()) {
            mListDataResult.postValue(true)
        } else {
            initJsonData(mContext)
        }
    }

    private fun readJsonFile(mContext: Context, jsonName: String): InputStreamReader? {
        return try {
            mContext.resources.assets.open(jsonName).let {
                InputStreamReader(it)
            }
        } catch (e: IOException) {
            null
        }
    }

    private fun initJsonData(mContext: Context) = viewModelScope.launch(Dispatchers.IO) {
        val result = readJsonFile(mContext, StringDecoder.decode(""))?.use { gson.fromJson<Any>(it, object : TypeToken<MutableList<ListData>>() {}.type) } as MutableList<ListData>
        if (result == null) {
            mListDataResult.postValue(false)
            return@launch
        }
        synchronized(mListData) {
            if (mListData.isEmpty()) {
                mListData.addAll(result)
                mListData.shuffle()
            }
        }
        mListDataResult.postValue(true)
    }

    val listData: MutableList<ListData>
        get() = mListData

    companion object {
        private var mListData: MutableList<ListData> = mutableListOf()
    }
}
