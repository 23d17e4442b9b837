package com.obraren.game.commongamenew.drama

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.branevan.game.business.activity.GameWebActivity
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.drama.bean.DramaBean
import unnamed.LogUtil

object WebPageNavigator {
    private val logTag = StringDecoder.decode("")

    fun openWebPage(context: Context, from: String, dramaBean: DramaBean? = null) {
        val urlBuilder = StringBuilder()
        urlBuilder.append(DramaConstants.generateId() + StringDecoder.decode("") + from)
        if (dramaBean != null) {
            urlBuilder.append(StringDecoder.decode("") + dramaBean.title)
        }
        if (AppConfig.getReferrer().isNotBlank()) {
            urlBuilder.append(StringDecoder.decode("") + AppConfig.getReferrer())
        }

        LogUtil.log(logTag, StringDecoder.decode("") + urlBuilder)
        val intent = Intent(context, GameWebActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), urlBuilder.toString())
        }
        context.startActivity(intent)
    }

    fun openHome(context: Context) {
        val intent = Intent(context, GameWebActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), WebUrlConfig.getBaseUrl())
        }
        context.startActivity(intent)
    }

    fun openWebPageForResult(activity: Activity, requestCode: Int, from: String, dramaBean: DramaBean? = null) {
        val urlBuilder = StringBuilder()
        urlBuilder.append(DramaConstants.generateId() + StringDecoder.decode("") + from)
        if (dramaBean != null) {
            urlBuilder.append(StringDecoder.decode("") + dramaBean.title)
        }
        if (AppConfig.getReferrer().isNotBlank()) {
            urlBuilder.append(StringDecoder.decode("") + AppConfig.getReferrer())
        }

        LogUtil.log(logTag, StringDecoder.decode("") + urlBuilder)
        val intent = Intent(activity, GameWebActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), urlBuilder.toString())
        }
        activity.startActivityForResult(intent, requestCode)
    }

    fun openFromFragment(fragment: Fragment, requestCode: Int, from: String, dramaBean: DramaBean? = null) {
        val urlBuilder = StringBuilder()
        urlBuilder.append(DramaConstants.generateId() + StringDecoder.decode("") + from)
        if (dramaBean != null) {
            urlBuilder.append(StringDecoder.decode("") + dramaBean.title)
        }
        if (AppConfig.getReferrer().isNotBlank()) {
            urlBuilder.append(StringDecoder.decode("") + AppConfig.getReferrer())
        }

        LogUtil.log(logTag, StringDecoder.decode("") + urlBuilder)
        val intent = Intent(fragment.requireContext(), GameWebActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), urlBuilder.toString())
        }
        fragment.startActivityForResult(intent, requestCode)
    }
}
