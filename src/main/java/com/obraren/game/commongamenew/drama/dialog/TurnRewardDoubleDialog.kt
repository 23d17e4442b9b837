/*
 * Shows a doubled spin reward with the same layout logic as the task reward: the enlarged amount,
 * the balance converted by the coin rate, and the remaining gap to the withdrawal threshold. These
 * are read from FeatureConfig once, inside initView. Both buttons dismiss the dialog first and
 * then call the negative or positive listener.
 */
package com.obraren.game.commongamenew.drama.dialog

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder
import unnamed.FeatureConfig
import unnamed.MoneyFormatter

class TurnRewardDoubleDialog(val activity:Activity,val money:String) : BaseDialog(activity,R.layout.dialog_turn_reward_double, false) {


    override fun initView() {

        setDimAmount(0.9f)
        val tvMoney = findViewById<TextView>(R.id.tv_money)
        val tvMoneyRemain = findViewById<TextView>(R.id.tv_money_remain)
        val tvWithdrawRemain = findViewById<TextView>(R.id.tv_withdraw_remain)
        val spannableString = SpannableString("+${money}元")
        // The span from index 1 to length-1 covers only the digits. The plus sign gets its own
        // smaller scale next, and the trailing unit character stays at normal size.
        spannableString.setSpan(RelativeSizeSpan(2.0476375f),1,spannableString.length-1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(RelativeSizeSpan(1.5701008f),0,1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvMoney?.text = spannableString
        // The Double conversion keeps the division from dropping the fraction. A balance of 2500
        // with a rate of 10000 yields 0.25 before formatting.
        tvMoneyRemain?.text = StringDecoder.decode("o9P+qNPvlc/i") + MoneyFormatter
                .format((FeatureConfig.balance().toDouble() / FeatureConfig.coinRate()), 2) + "元"
        // A balance equal to or above the threshold removes the hint line with GONE, so it takes
        // up no space.
        if (FeatureConfig.balance() >= FeatureConfig.withdrawThreshold()) {
            tvWithdrawRemain?.visibility = View.GONE
        } else {
            // For a threshold of 3000 and a balance of 2500 at a rate of 10000, the gap shown is
            // (3000 - 2500) / 10000 = 0.05, placed between two fixed text pieces.
            tvWithdrawRemain?.text = StringDecoder.decode("oujqqcTo") + MoneyFormatter
                    .format((FeatureConfig.withdrawThreshold().toDouble() - FeatureConfig.balance()) /
                            FeatureConfig.coinRate(), 2) + StringDecoder.decode("ouvkpP7dnPzojdeB")
        }

        val btnClose = findViewById<View>(R.id.btn_close)
        val btnContinue = findViewById<View>(R.id.btn_continue)

        btnClose?.setOnClickListener {
            dismiss()
            mNegativeListener?.run()
        }
        btnContinue?.setOnClickListener {
            dismiss()
            mPositiveListener?.run()
        }


    }
}
