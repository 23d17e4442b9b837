/*
 * Shows a task reward amount, the current balance converted by the coin rate, and how much more is
 * needed to withdraw. Every value comes from FeatureConfig once, when initView runs, and is not
 * refreshed while the dialog is open. Close and continue both dismiss the dialog before running
 * their listener.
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

class TaskRewardDialog(val activity:Activity,val money:String) : BaseDialog(activity,R.layout.dialog_earn_task_reward, false) {


    override fun initView() {

        setDimAmount(0.9f)
        val tvMoney = findViewById<TextView>(R.id.tv_money)
        val tvMoneyRemain = findViewById<TextView>(R.id.tv_money_remain)
        val tvWithdrawRemain = findViewById<TextView>(R.id.tv_withdraw_remain)
        val spannableString = SpannableString("+${money}元")
        // Two spans scale the text differently: the digits from index 1 grow about 2.05 times, the
        // plus sign at index 0 grows about 1.57 times, and the last unit character is not scaled.
        spannableString.setSpan(RelativeSizeSpan(2.0476375f),1,spannableString.length-1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(RelativeSizeSpan(1.5701008f),0,1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvMoney?.text = spannableString
        // The balance is turned into a Double before dividing, so the fraction is kept. For
        // example, 1500 divided by 10000 gives 0.15 before it goes to MoneyFormatter.
        tvMoneyRemain?.text = StringDecoder.decode("o9P+qNPvlc/i") + MoneyFormatter
                .format((FeatureConfig.balance().toDouble() / FeatureConfig.coinRate()), 2) + "元"
        // Once the balance reaches the threshold, including being exactly equal to it, the hint
        // about what is left is hidden.
        if (FeatureConfig.balance() >= FeatureConfig.withdrawThreshold()) {
            tvWithdrawRemain?.visibility = View.GONE
        } else {
            // The amount still needed is the threshold minus the balance, converted by the same
            // rate. For example, (3000 - 1500) / 10000 = 0.15.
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
