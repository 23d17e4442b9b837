/*
 * Shows a reward dialog after an unlock with three lines: the current episode, the given money as
 * "+money元", and how much remains before withdrawal. The last line is hidden once the balance
 * reaches the threshold. Both buttons run their BaseDialog listener, then dismiss the dialog, then
 * record the click.
 */
package com.obraren.game.commongamenew.drama.dialog

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder

import unnamed.DramaProgress
import unnamed.FeatureConfig
import unnamed.MoneyFormatter

class UnlockRedpacketDialog(val activity: Activity, val money: String) : BaseDialog(activity, R.layout.dialog_drama_unlock_redpacket, false) {
    override fun initView() {
        setDimAmount(0.9f)

        val tvIndexCount = findViewById<TextView>(R.id.tv_index_count)
        val tvMoney = findViewById<TextView>(R.id.tv_money)
        val tvWithdrawRemain = findViewById<TextView>(R.id.tv_withdraw_remain)

        SpannableString(StringDecoder.decode("oPHKpPjVAg==") + DramaProgress.currentEpisode() + "集").apply {
            // The span starts at the fixed offset 2 and stops just before the trailing 集. So every
            // digit of the episode is enlarged, whatever its length.
            setSpan(RelativeSizeSpan(1.8f), 2, this.length - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            tvIndexCount?.text = this
        }

        SpannableString("+${money}元").apply {
            // The span covers everything but the final 元. For money "0.30" the text "+0.30元" has
            // length 6, so characters 0 to 4 grow 1.8x.
            setSpan(RelativeSizeSpan(1.8f), 0, this.length - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            tvMoney?.text = this
        }

        if(FeatureConfig.balance() >= FeatureConfig.withdrawThreshold()) {
            tvWithdrawRemain?.visibility = View.GONE
        } else {
            // Converting the threshold to Double makes the arithmetic floating-point. With
            // threshold 10000, balance 4000 and rate 10000, this gives 0.6, which is passed to
            // MoneyFormatter with 2.
            tvWithdrawRemain?.text = StringDecoder.decode("oujqqcTo") + MoneyFormatter.format(
                (FeatureConfig.withdrawThreshold().toDouble() - FeatureConfig.balance()) / FeatureConfig.coinRate(), 2) + StringDecoder.decode("ouvkpP7dnPzojdeB")
        }

        val btnClose = findViewById<View>(R.id.btn_close)
        val btnContinue = findViewById<View>(R.id.btn_continue)

        btnClose?.setOnClickListener { view ->
            mNegativeListener?.run()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        btnContinue?.setOnClickListener { view ->
            mPositiveListener?.run()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

    }
}
