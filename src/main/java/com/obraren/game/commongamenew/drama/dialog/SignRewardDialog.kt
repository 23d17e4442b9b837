/*
 * Shows the reward for signing in: the sign-in count placed between two fixed text pieces, and the
 * amount with its digits enlarged. Close and receive both dismiss the dialog, then run the
 * negative or positive listener.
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

class SignRewardDialog(val activity:Activity,val signCount:Int,val money:String) : BaseDialog(activity,R.layout.dialog_sign_reward, false) {


    override fun initView() {
        val tvSignCount = findViewById<TextView>(R.id.tv_sign_count)
        val tvMoney = findViewById<TextView>(R.id.tv_money)

        tvSignCount?.text = StringDecoder.decode("oNrIqd/Tnd7Gj9GB")+signCount+StringDecoder.decode("osrOrs3+kv3Pj+em19/F083f")

        val spannableString = SpannableString("+${money}元")
        // The span runs from 0 to length-1, so the plus sign and amount grow 1.8 times and only
        // the last unit character keeps its normal size. For money "0.5", the text "+0.5元" gets
        // the span over indices 0 to 4.
        spannableString.setSpan(RelativeSizeSpan(1.8f),0,spannableString.length-1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvMoney?.text = spannableString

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
