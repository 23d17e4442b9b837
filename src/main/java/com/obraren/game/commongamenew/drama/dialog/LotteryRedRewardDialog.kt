package com.obraren.game.commongamenew.drama.dialog

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import com.obraren.game.commongamenew.R

//抽奖红包弹窗
class LotteryRedRewardDialog(val activity: Activity, val money: String) : BaseDialog(activity, R.layout.dialog_lottery_red_reward, false) {

    override fun initView() {
        findViewById<TextView>(R.id.tv_money)?.apply {
            val spannableString = SpannableString("+$money\u5143")
            spannableString.setSpan(RelativeSizeSpan(1.8f), 0, spannableString.length - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            text = spannableString
        }

        val btnClose = findViewById<View>(R.id.btn_close)
        val btnReceive = findViewById<View>(R.id.btn_receive)
        btnClose?.setOnClickListener {
            dismiss()
            mNegativeListener?.run()
        }

        btnReceive?.setOnClickListener {
            dismiss()
            mPositiveListener?.run()
        }
    }
}
