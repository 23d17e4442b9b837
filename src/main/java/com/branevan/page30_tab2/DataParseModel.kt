package com.branevan.page30_tab2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.obraren.game.commongamenew.StringDecoder

class DataParseModel : ViewModel() {

    private val gson = Gson()

    // Shared by all instances so the parsed asset is loaded only once
    companion object {
        private var mListData: MutableList<ListData> = ArrayList()
    }
    val mListDataResult by lazy {
        MutableLiveData<Boolean>()
    }

    fun getListData(): MutableList<ListData> {
        return mListData
    }

    fun initData(mContext: Context) {
        if (mListData.isEmpty()) {
            initJsonData(mContext)
        } else {
            mListDataResult.postValue(true)
        }
    }

    private fun initJsonData(mContext: Context) =
        viewModelScope.launch(Dispatchers.IO) {

            val parsedList = readJsonFile(mContext, StringDecoder.decode(""))?.use {
                gson.fromJson<Any>(it, object : TypeToken<MutableList<ListData>>() {}.type)
            } ?: throw NullPointerException(StringDecoder.decode(""))


            if ((parsedList as MutableList<ListData>) == null) {
                mListDataResult.postValue(false)
            } else {
                synchronized(mListData) {
                    if (mListData.isEmpty()) mListData.addAll(parsedList)
                }
                mListDataResult.postValue(true)
            }

        }

    private fun readJsonFile(mContext: Context, jsonName: String): InputStreamReader? {
        return try {
            val inputStream = mContext.resources.assets.open(jsonName)
            InputStreamReader(inputStream)
        } catch (e: IOException) {
            null
        }
    }
}
