/*
 * Presents a reward with two choices: the video button runs the positive listener, and the
 * underlined get text runs the negative listener. Neither click dismisses the dialog here, so
 * closing it is left to whatever those listeners do.
 */
package com.obraren.game.commongamenew.drama.dialog

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder

class TurnRewardDialog(val activity: Activity,val rewardMoney:String,val highMoney:String) : BaseDialog(
        activity,R.layout.dialog_turn_reward, false) {

    private lateinit var mTvTips: TextView
    private lateinit var mTvMoney : TextView
    private lateinit var mBtnGet: TextView


    override fun initView() {
        setDimAmount(0.9f)
        // The !! throws if the layout lacks these ids. These lateinit fields are assigned only in
        // initView, so nothing may read them before it runs.
        mTvTips = findViewById<TextView>(R.id.tv_tips)!!
        mTvMoney = findViewById<TextView>(R.id.tv_money)!!
        mBtnGet = findViewById<TextView>(R.id.btn_get)!!
        mTvTips.text = StringDecoder.decode("ofLnqNrqnczDj9m819/F083fjsbgm9juU1Jh1Lf5")

        val spString = SpannableString("+${rewardMoney}元")
        // The last unit character is left out, so only the plus sign and amount are enlarged 1.8
        // times.
        spString.setSpan(RelativeSizeSpan(1.8f),0,spString.length - 1,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mTvMoney.text = spString

        val spButton = SpannableString(StringDecoder.decode("oPXTp//Xk9H+j9an") + rewardMoney + "元")
        // The underline covers the whole button label, including the prefix and the unit
        // character.
        spButton.setSpan(UnderlineSpan(),0,spButton.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mBtnGet.text = spButton


        val button = findViewById<View>(R.id.btn_video)

        // Unlike the close buttons in the other dialogs, this one does not call dismiss before its
        // listener.
        button?.setOnClickListener {
            mPositiveListener?.run()
        }

        mBtnGet.setOnClickListener {
            mNegativeListener?.run()
        }
    }
}
