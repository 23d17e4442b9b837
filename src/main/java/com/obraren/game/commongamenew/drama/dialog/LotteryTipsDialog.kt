package com.obraren.game.commongamenew.drama.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder

//抽奖提示弹窗
class LotteryTipsDialog(val activity: Activity, val remainTimes: Int) : BaseDialog(activity, R.layout.dialog_lottery_tips, false) {

    override fun initView() {

        val content = StringDecoder.decode("") + remainTimes + StringDecoder.decode("")
        findViewById<TextView>(R.id.tv_ad_remain)?.apply {
            text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        val tips = StringDecoder.decode("")
        findViewById<TextView>(R.id.tv_times_daily)?.apply {
            text = HtmlCompat.fromHtml(tips, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        findViewById<View>(R.id.btn_ok)?.apply {
            setOnClickListener { dismiss() }
        }
    }
}
